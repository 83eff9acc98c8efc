/*
 * Describes the Language entity to ObjectBox under entity id 14: its names, cursor factory, id
 * getter and five Property handles used by queries and by LanguageCursor. The property ids 1 to 5
 * and the entity id have to match buildEntityLanguage in MyObjectBox, which also marks uid as a
 * unique hashed index.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Language". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Language_ implements EntityInfo<Language> {

  public static final int __ENTITY_ID = 14;
  public static final String __ENTITY_NAME = "Language";
  public static final Class<Language> __ENTITY_CLASS = Language.class;
  public static final String __DB_NAME = "Language";
  public static final CursorFactory<Language> __CURSOR_FACTORY = new LanguageCursor.Factory();

  static final LanguageIdGetter __ID_GETTER = new LanguageIdGetter();

  /**
   * Built before the Property fields, since each of them is given this instance as its entity.
   */
  public static final Language_ __INSTANCE = new Language_();

  public static final Property<Language> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Language> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<Language> name =
      new Property<>(__INSTANCE, 2, 3, String.class, "name");

  public static final Property<Language> latency =
      new Property<>(__INSTANCE, 3, 4, String.class, "latency");

  /**
   * All four String properties can be null except uid on the Kotlin side; the store keeps a null
   * by not writing the slot.
   */
  public static final Property<Language> edgeIp =
      new Property<>(__INSTANCE, 4, 5, String.class, "edgeIp");

  /**
   * Indexed by each Property's ordinal, so the order here must stay id, uid, name, latency,
   * edgeIp.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Language>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    name,
    latency,
    edgeIp
  };

  public static final Property<Language> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "Language";
  }

  @Override
  public Class<Language> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<Language>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Language> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<Language> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Language> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final String getDbName() {
    return __DB_NAME;
  }

  static final class LanguageIdGetter implements IdGetter<Language> {
    @Override
    public long getId(Language object) {
      return object.getId();
    }
  }
}
