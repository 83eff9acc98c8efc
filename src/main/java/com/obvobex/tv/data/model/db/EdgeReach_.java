/*
 * Describes the EdgeReach entity to ObjectBox: its entity id, names, cursor factory, id getter and
 * the three Property handles that queries and the store use. MyObjectBox registers __INSTANCE, and
 * the entity id and property ids here have to agree with buildEntityEdgeReach there. The store
 * reaches the id getter and cursor factory through the EntityInfo methods below.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "EdgeReach". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EdgeReach_ implements EntityInfo<EdgeReach> {

  public static final int __ENTITY_ID = 11;
  public static final String __ENTITY_NAME = "EdgeReach";
  public static final Class<EdgeReach> __ENTITY_CLASS = EdgeReach.class;
  public static final String __DB_NAME = "EdgeReach";
  public static final CursorFactory<EdgeReach> __CURSOR_FACTORY = new EdgeReachCursor.Factory();

  static final EdgeReachIdGetter __ID_GETTER = new EdgeReachIdGetter();

  /**
   * Created before the Property fields because static initializers run in source order; each
   * Property is passed this instance, which would still be null if it were declared later.
   */
  public static final EdgeReach_ __INSTANCE = new EdgeReach_();

  public static final Property<EdgeReach> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<EdgeReach> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  /**
   * Boxed Boolean, so edgeReach may be null; the model flags it NON_PRIMITIVE_TYPE rather than
   * NOT_NULL.
   */
  public static final Property<EdgeReach> edgeReach =
      new Property<>(__INSTANCE, 2, 3, Boolean.class, "edgeReach");

  @SuppressWarnings("unchecked")
  public static final Property<EdgeReach>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    edgeReach
  };

  public static final Property<EdgeReach> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "EdgeReach";
  }

  @Override
  public Class<EdgeReach> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<EdgeReach>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<EdgeReach> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<EdgeReach> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<EdgeReach> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final String getDbName() {
    return __DB_NAME;
  }

  static final class EdgeReachIdGetter implements IdGetter<EdgeReach> {
    @Override
    public long getId(EdgeReach object) {
      return object.getId();
    }
  }
}
