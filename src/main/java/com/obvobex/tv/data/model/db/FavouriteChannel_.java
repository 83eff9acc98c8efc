/*
 * Static ObjectBox metadata for the FavouriteChannel entity: its name, class, numeric entity ID,
 * property list, ID getter and cursor factory. Each Property pairs an ordinal position with a
 * model property ID, a Java type and a DB name. FavouriteChannelCursor reads those property IDs to
 * tag values in put(). The instance methods return the static fields, so the library reaches the
 * same objects through the EntityInfo interface.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FavouriteChannel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FavouriteChannel_ implements EntityInfo<FavouriteChannel> {

  /**
   * Numeric ID under which this entity appears in the store's model; getEntityId() returns it.
   */
  public static final int __ENTITY_ID = 15;
  public static final String __ENTITY_NAME = "FavouriteChannel";
  public static final Class<FavouriteChannel> __ENTITY_CLASS = FavouriteChannel.class;
  public static final String __DB_NAME = "FavouriteChannel";
  public static final CursorFactory<FavouriteChannel> __CURSOR_FACTORY = new FavouriteChannelCursor.Factory();

  static final FavouriteChannelIdGetter __ID_GETTER = new FavouriteChannelIdGetter();

  /**
   * Static fields initialise in textual order and every Property below is built with __INSTANCE,
   * so this line must stay above them or they would receive null.
   */
  public static final FavouriteChannel_ __INSTANCE = new FavouriteChannel_();

  /**
   * The extra true argument marks id as the ID property; it sits at ordinal 0 with property ID 1.
   */
  public static final Property<FavouriteChannel> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * The second number is the property ID that FavouriteChannelCursor sends with the value. Here it
   * is always one more than the ordinal, for example uid is ordinal 1 and ID 2.
   */
  public static final Property<FavouriteChannel> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<FavouriteChannel> channel_id =
      new Property<>(__INSTANCE, 2, 3, String.class, "channel_id");

  public static final Property<FavouriteChannel> channel_name =
      new Property<>(__INSTANCE, 3, 4, String.class, "channel_name");

  /**
   * lcn and channel_cost are primitives, so the cursor always sends them and never needs a null
   * check.
   */
  public static final Property<FavouriteChannel> lcn =
      new Property<>(__INSTANCE, 4, 5, int.class, "lcn");

  public static final Property<FavouriteChannel> channel_cost =
      new Property<>(__INSTANCE, 5, 6, float.class, "channel_cost");

  public static final Property<FavouriteChannel> channel_type =
      new Property<>(__INSTANCE, 6, 7, String.class, "channel_type");

  public static final Property<FavouriteChannel> iptv =
      new Property<>(__INSTANCE, 7, 8, boolean.class, "iptv");

  public static final Property<FavouriteChannel> channel_logo =
      new Property<>(__INSTANCE, 8, 9, String.class, "channel_logo");

  public static final Property<FavouriteChannel> media_url =
      new Property<>(__INSTANCE, 9, 10, String.class, "media_url");

  /**
   * Array order follows the ordinals, so index 0 is id and index 4 is lcn; reordering it would
   * break that correspondence.
   */
  @SuppressWarnings("unchecked")
  public static final Property<FavouriteChannel>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    channel_id,
    channel_name,
    lcn,
    channel_cost,
    channel_type,
    iptv,
    channel_logo,
    media_url
  };

  /**
   * Same object as id, which getIdProperty() returns.
   */
  public static final Property<FavouriteChannel> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "FavouriteChannel";
  }

  @Override
  public Class<FavouriteChannel> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<FavouriteChannel>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<FavouriteChannel> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<FavouriteChannel> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<FavouriteChannel> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final String getDbName() {
    return __DB_NAME;
  }

  /**
   * Supplies the entity's ID for FavouriteChannelCursor.getId through __ID_GETTER.
   */
  static final class FavouriteChannelIdGetter implements IdGetter<FavouriteChannel> {
    @Override
    public long getId(FavouriteChannel object) {
      return object.getId();
    }
  }
}
