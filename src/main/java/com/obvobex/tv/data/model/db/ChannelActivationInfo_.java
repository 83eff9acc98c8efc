/*
 * Describes the ChannelActivationInfo entity to the object store: its names, entity id, the four
 * properties with their ordinals and ids, the id property, and the factory for its cursor. The
 * static fields are read by ChannelActivationInfoCursor and by queries. The interface methods only
 * return these same fields, so the fields and the getters always agree.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ChannelActivationInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChannelActivationInfo_ implements EntityInfo<ChannelActivationInfo> {

  /**
   * The entity's id in the store's model. Changing it breaks the link to the stored data.
   */
  public static final int __ENTITY_ID = 9;
  public static final String __ENTITY_NAME = "ChannelActivationInfo";
  public static final Class<ChannelActivationInfo> __ENTITY_CLASS = ChannelActivationInfo.class;
  public static final String __DB_NAME = "ChannelActivationInfo";
  public static final CursorFactory<ChannelActivationInfo> __CURSOR_FACTORY = new ChannelActivationInfoCursor.Factory();

  /**
   * Created before __INSTANCE, and read by the cursor's static ID_GETTER.
   */
  static final ChannelActivationInfoIdGetter __ID_GETTER = new ChannelActivationInfoIdGetter();

  public static final ChannelActivationInfo_ __INSTANCE = new ChannelActivationInfo_();

  /**
   * Ordinal 0 and property id 1. The true marks this property as the id. The following properties
   * count up the same way.
   */
  public static final Property<ChannelActivationInfo> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<ChannelActivationInfo> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  /**
   * An int, which the cursor writes in a long slot.
   */
  public static final Property<ChannelActivationInfo> days =
      new Property<>(__INSTANCE, 2, 3, int.class, "days");

  public static final Property<ChannelActivationInfo> price =
      new Property<>(__INSTANCE, 3, 4, String.class, "price");

  /**
   * Listed in ordinal order, to match the second argument of each Property.
   */
  @SuppressWarnings("unchecked")
  public static final Property<ChannelActivationInfo>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    days,
    price
  };

  public static final Property<ChannelActivationInfo> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "ChannelActivationInfo";
  }

  @Override
  public Class<ChannelActivationInfo> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<ChannelActivationInfo>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ChannelActivationInfo> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<ChannelActivationInfo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ChannelActivationInfo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final String getDbName() {
    return __DB_NAME;
  }

  /**
   * Reads the id straight from the entity. It is 0 until the row is put.
   */
  static final class ChannelActivationInfoIdGetter implements IdGetter<ChannelActivationInfo> {
    @Override
    public long getId(ChannelActivationInfo object) {
      return object.getId();
    }
  }
}
