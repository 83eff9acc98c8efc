/*
 * Describes the ChannelStatus entity to the object store: names, entity id, the id property and
 * two list properties, and the cursor factory. ChannelStatusCursor reads the property ids and the
 * id getter from here. Each interface method returns one of the static fields.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "ChannelStatus". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChannelStatus_ implements EntityInfo<ChannelStatus> {

  /**
   * The entity's id in the store's model, which must stay the same for stored data to be found.
   */
  public static final int __ENTITY_ID = 7;
  public static final String __ENTITY_NAME = "ChannelStatus";
  public static final Class<ChannelStatus> __ENTITY_CLASS = ChannelStatus.class;
  public static final String __DB_NAME = "ChannelStatus";
  public static final CursorFactory<ChannelStatus> __CURSOR_FACTORY = new ChannelStatusCursor.Factory();

  /**
   * Initialised before __INSTANCE, and used through ChannelStatusCursor's ID_GETTER.
   */
  static final ChannelStatusIdGetter __ID_GETTER = new ChannelStatusIdGetter();

  public static final ChannelStatus_ __INSTANCE = new ChannelStatus_();

  public static final Property<ChannelStatus> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Declared as List. The cursor writes it as a list of strings.
   */
  public static final Property<ChannelStatus> active =
      new Property<>(__INSTANCE, 1, 2, List.class, "active");

  public static final Property<ChannelStatus> inactive =
      new Property<>(__INSTANCE, 2, 3, List.class, "inactive");

  /**
   * In ordinal order: 0 for id, 1 for active and 2 for inactive.
   */
  @SuppressWarnings("unchecked")
  public static final Property<ChannelStatus>[] __ALL_PROPERTIES = new Property[]{
    id,
    active,
    inactive
  };

  public static final Property<ChannelStatus> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "ChannelStatus";
  }

  @Override
  public Class<ChannelStatus> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<ChannelStatus>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ChannelStatus> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<ChannelStatus> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ChannelStatus> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final String getDbName() {
    return __DB_NAME;
  }

  /**
   * Returns the entity's id, which is 0 before its first put.
   */
  static final class ChannelStatusIdGetter implements IdGetter<ChannelStatus> {
    @Override
    public long getId(ChannelStatus object) {
      return object.getId();
    }
  }
}
