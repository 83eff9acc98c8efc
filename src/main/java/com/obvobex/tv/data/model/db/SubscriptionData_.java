/*
 * Describes the SubscriptionData entity to ObjectBox: its names, model entity id, one Property per
 * field, the id getter and the cursor factory. The store reads these through the EntityInfo
 * methods on the single __INSTANCE. SubscriptionDataCursor takes its numeric property ids from
 * these Property fields when writing. Each Property records both its position in __ALL_PROPERTIES
 * and a separate property id, and the two need not match.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class SubscriptionData_ implements EntityInfo<SubscriptionData> {
  public static final String __DB_NAME = "SubscriptionData";

  public static final int __ENTITY_ID = 13;

  public static final String __ENTITY_NAME = "SubscriptionData";

  public static final Class<SubscriptionData> __ENTITY_CLASS = SubscriptionData.class;

  public static final CursorFactory<SubscriptionData> __CURSOR_FACTORY = new SubscriptionDataCursor.Factory();

  static final SubscriptionDataIdGetter __ID_GETTER = new SubscriptionDataIdGetter();

  /**
   * This field must be set up before the Property fields below. Static fields initialise in source
   * order and each Property is built with __INSTANCE, so if it were moved later they would receive
   * null.
   */
  public static final SubscriptionData_ __INSTANCE = new SubscriptionData_();

  /**
   * The arguments are entity info, ordinal, property id, type and name. The ordinal equals the
   * position in __ALL_PROPERTIES, while the id is what the cursor sends. For example, name has
   * ordinal 4 but id 6, and subscribed_channel_ids has ordinal 6 but id 5.
   */
  public static final Property<SubscriptionData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<SubscriptionData> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<SubscriptionData> message = new Property<>(__INSTANCE, 2, 3, String.class, "message");

  public static final Property<SubscriptionData> status = new Property<>(__INSTANCE, 3, 4, String.class, "status");

  public static final Property<SubscriptionData> name = new Property<>(__INSTANCE, 4, 6, String.class, "name");

  public static final Property<SubscriptionData> expiry_date = new Property<>(__INSTANCE, 5, 7, String.class, "expiry_date");

  public static final Property<SubscriptionData> subscribed_channel_ids = new Property<>(__INSTANCE, 6, 5, List.class, "subscribed_channel_ids");

  /**
   * Declared as a String column with FavouriteChannelListConverter and List as the object type.
   * This matches the cursor, which converts the list before storing it in a string slot.
   */
  public static final Property<SubscriptionData> favourite_channels = new Property<>(__INSTANCE, 7, 8, String.class, "favourite_channels", false, "favourite_channels", FavouriteChannelListConverter.class, List.class);

  public static final Property<SubscriptionData> landing_channel_id = new Property<>(__INSTANCE, 8, 9, String.class, "landing_channel_id");

  public static final Property<SubscriptionData>[] __ALL_PROPERTIES = new Property[]{
      id,
      uid,
      message,
      status,
      name,
      expiry_date,
      subscribed_channel_ids,
      favourite_channels,
      landing_channel_id
  };

  public static final Property<SubscriptionData> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<SubscriptionData> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<SubscriptionData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<SubscriptionData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<SubscriptionData> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<SubscriptionData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns the object's own id field. The cursor writes the assigned id back after each put, so
   * this returns that value afterwards.
   */
  static final class SubscriptionDataIdGetter implements IdGetter<SubscriptionData> {
    @Override
    public long getId(SubscriptionData object) {
      return object.getId();
    }
  }
}
