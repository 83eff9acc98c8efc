/*
 * Static ObjectBox metadata for the Live entity: its name, class, entity ID 6, eighteen
 * properties, the ID getter and the cursor factory. Each Property records an ordinal, a model
 * property ID, a Java type and a DB name. LiveCursor reads the IDs to tag values in put(), and the
 * same Property fields can be used to build queries. The EntityInfo methods only return these
 * static fields, so both routes see the same objects.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Live". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Live_ implements EntityInfo<Live> {

  public static final int __ENTITY_ID = 6;
  public static final String __ENTITY_NAME = "Live";
  public static final Class<Live> __ENTITY_CLASS = Live.class;
  public static final String __DB_NAME = "Live";
  public static final CursorFactory<Live> __CURSOR_FACTORY = new LiveCursor.Factory();

  static final LiveIdGetter __ID_GETTER = new LiveIdGetter();

  /**
   * Must stay above the Property fields, because each is constructed with __INSTANCE and static
   * fields initialise top to bottom; moved lower, they would receive null.
   */
  public static final Live_ __INSTANCE = new Live_();

  /**
   * The true argument flags id as the ID property, at ordinal 0 with property ID 1.
   */
  public static final Property<Live> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Live> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<Live> channel_id =
      new Property<>(__INSTANCE, 2, 3, String.class, "channel_id");

  public static final Property<Live> channel_logo =
      new Property<>(__INSTANCE, 3, 4, String.class, "channel_logo");

  public static final Property<Live> channel_name =
      new Property<>(__INSTANCE, 4, 5, String.class, "channel_name");

  public static final Property<Live> channel_type =
      new Property<>(__INSTANCE, 5, 6, String.class, "channel_type");

  public static final Property<Live> deeplink_url =
      new Property<>(__INSTANCE, 6, 7, String.class, "deeplink_url");

  /**
   * Ordinal 7 but property ID 17. The ordinal fixes the position in __ALL_PROPERTIES, while 17 is
   * the tag LiveCursor writes for status.
   */
  public static final Property<Live> status =
      new Property<>(__INSTANCE, 7, 17, String.class, "status");

  /**
   * From here through iptv the ordinal and property ID are equal, for example genres is 9 and 9.
   */
  public static final Property<Live> encrypted_content_id =
      new Property<>(__INSTANCE, 8, 8, String.class, "encrypted_content_id");

  public static final Property<Live> genres =
      new Property<>(__INSTANCE, 9, 9, String.class, "genres");

  public static final Property<Live> invoking_type =
      new Property<>(__INSTANCE, 10, 10, String.class, "invoking_type");

  public static final Property<Live> language =
      new Property<>(__INSTANCE, 11, 11, String.class, "language");

  public static final Property<Live> media_url =
      new Property<>(__INSTANCE, 12, 12, String.class, "media_url");

  public static final Property<Live> provider_id =
      new Property<>(__INSTANCE, 13, 13, String.class, "provider_id");

  public static final Property<Live> lcn =
      new Property<>(__INSTANCE, 14, 14, int.class, "lcn");

  public static final Property<Live> channel_cost =
      new Property<>(__INSTANCE, 15, 15, float.class, "channel_cost");

  public static final Property<Live> iptv =
      new Property<>(__INSTANCE, 16, 16, boolean.class, "iptv");

  /**
   * Ordinal 17 and property ID 18; status's ID 17 belongs to the other numbering, so the two do
   * not collide.
   */
  public static final Property<Live> isFavourite =
      new Property<>(__INSTANCE, 17, 18, boolean.class, "isFavourite");

  /**
   * Entries are listed by ordinal, so status is at index 7 and isFavourite at index 17.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Live>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    channel_id,
    channel_logo,
    channel_name,
    channel_type,
    deeplink_url,
    status,
    encrypted_content_id,
    genres,
    invoking_type,
    language,
    media_url,
    provider_id,
    lcn,
    channel_cost,
    iptv,
    isFavourite
  };

  public static final Property<Live> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "Live";
  }

  @Override
  public Class<Live> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<Live>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Live> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<Live> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Live> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final String getDbName() {
    return __DB_NAME;
  }

  /**
   * Reads the entity's stored ID; LiveCursor.getId reaches it through __ID_GETTER.
   */
  static final class LiveIdGetter implements IdGetter<Live> {
    @Override
    public long getId(Live object) {
      return object.getId();
    }
  }
}
