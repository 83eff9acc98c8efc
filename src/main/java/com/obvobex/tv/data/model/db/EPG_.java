/*
 * Describes the EPG entity to the object store: names, entity id, an id property followed by eight
 * string properties, and the factory that builds EPGCursor. The cursor reads the property ids and
 * the id getter from these static fields. Each interface method returns the matching field, so
 * each getter returns the same objects as its static field.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "EPG". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EPG_ implements EntityInfo<EPG> {

  /**
   * The entity's id in the store's model. Stored EPG rows are found by it.
   */
  public static final int __ENTITY_ID = 12;
  public static final String __ENTITY_NAME = "EPG";
  public static final Class<EPG> __ENTITY_CLASS = EPG.class;
  public static final String __DB_NAME = "EPG";
  public static final CursorFactory<EPG> __CURSOR_FACTORY = new EPGCursor.Factory();

  /**
   * Set before __INSTANCE, and read by EPGCursor's ID_GETTER.
   */
  static final EPGIdGetter __ID_GETTER = new EPGIdGetter();

  public static final EPG_ __INSTANCE = new EPG_();

  /**
   * Ordinal 0, property id 1, marked as the id. Each later property adds one to both numbers.
   */
  public static final Property<EPG> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<EPG> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<EPG> channel_name =
      new Property<>(__INSTANCE, 2, 3, String.class, "channel_name");

  public static final Property<EPG> channel_id =
      new Property<>(__INSTANCE, 3, 4, String.class, "channel_id");

  /**
   * start_time_ms and end_time_ms are strings. Queries on them compare text, not numbers.
   */
  public static final Property<EPG> start_time_ms =
      new Property<>(__INSTANCE, 4, 5, String.class, "start_time_ms");

  public static final Property<EPG> end_time_ms =
      new Property<>(__INSTANCE, 5, 6, String.class, "end_time_ms");

  public static final Property<EPG> program_name =
      new Property<>(__INSTANCE, 6, 7, String.class, "program_name");

  public static final Property<EPG> description =
      new Property<>(__INSTANCE, 7, 8, String.class, "description");

  public static final Property<EPG> display_time =
      new Property<>(__INSTANCE, 8, 9, String.class, "display_time");

  /**
   * Must list the properties in ordinal order, from 0 to 8.
   */
  @SuppressWarnings("unchecked")
  public static final Property<EPG>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    channel_name,
    channel_id,
    start_time_ms,
    end_time_ms,
    program_name,
    description,
    display_time
  };

  public static final Property<EPG> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "EPG";
  }

  @Override
  public Class<EPG> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<EPG>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<EPG> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<EPG> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<EPG> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final String getDbName() {
    return __DB_NAME;
  }

  /**
   * Reads the id from the entity, which is 0 for a row not yet put.
   */
  static final class EPGIdGetter implements IdGetter<EPG> {
    @Override
    public long getId(EPG object) {
      return object.getId();
    }
  }
}
