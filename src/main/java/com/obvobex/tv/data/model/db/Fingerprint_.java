/*
 * Describes the Fingerprint entity to ObjectBox: entity id 8, its names, the cursor factory that
 * builds FingerprintCursor, the id getter and one Property per stored field. FingerprintCursor
 * reads the property ids from here when it lays out a record, and MyObjectBox registers
 * __INSTANCE; the entity id and property ids 1 to 11 must agree with buildEntityFingerprint there.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Fingerprint". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Fingerprint_ implements EntityInfo<Fingerprint> {

  public static final int __ENTITY_ID = 8;
  public static final String __ENTITY_NAME = "Fingerprint";
  public static final Class<Fingerprint> __ENTITY_CLASS = Fingerprint.class;
  public static final String __DB_NAME = "Fingerprint";
  public static final CursorFactory<Fingerprint> __CURSOR_FACTORY = new FingerprintCursor.Factory();

  static final FingerprintIdGetter __ID_GETTER = new FingerprintIdGetter();

  /**
   * Has to be initialised ahead of the Property fields below, which all pass it as their owner;
   * static fields initialise top to bottom.
   */
  public static final Fingerprint_ __INSTANCE = new Fingerprint_();

  /**
   * Arguments are the owning entity, the position in __ALL_PROPERTIES, the property id used in the
   * model, the Java type and the name; the trailing true and "id" mark this as the id property
   * under the database name id.
   */
  public static final Property<Fingerprint> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Fingerprint> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<Fingerprint> fp_type =
      new Property<>(__INSTANCE, 2, 3, String.class, "fp_type");

  /**
   * Primitive int, so position_x and position_y are never null; the model flags them NOT_NULL and
   * FingerprintCursor writes them through long slots.
   */
  public static final Property<Fingerprint> position_x =
      new Property<>(__INSTANCE, 3, 4, int.class, "position_x");

  public static final Property<Fingerprint> position_y =
      new Property<>(__INSTANCE, 4, 5, int.class, "position_y");

  public static final Property<Fingerprint> bg_color =
      new Property<>(__INSTANCE, 5, 6, String.class, "bg_color");

  public static final Property<Fingerprint> text_color =
      new Property<>(__INSTANCE, 6, 7, String.class, "text_color");

  public static final Property<Fingerprint> channel_id =
      new Property<>(__INSTANCE, 7, 8, String.class, "channel_id");

  public static final Property<Fingerprint> location =
      new Property<>(__INSTANCE, 8, 9, String.class, "location");

  public static final Property<Fingerprint> signature =
      new Property<>(__INSTANCE, 9, 10, String.class, "signature");

  public static final Property<Fingerprint> time =
      new Property<>(__INSTANCE, 10, 11, long.class, "time");

  /**
   * The order follows each Property's ordinal, from id at position 0 up to time at position 10.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Fingerprint>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    fp_type,
    position_x,
    position_y,
    bg_color,
    text_color,
    channel_id,
    location,
    signature,
    time
  };

  public static final Property<Fingerprint> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "Fingerprint";
  }

  @Override
  public Class<Fingerprint> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<Fingerprint>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Fingerprint> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<Fingerprint> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Fingerprint> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final String getDbName() {
    return __DB_NAME;
  }

  static final class FingerprintIdGetter implements IdGetter<Fingerprint> {
    @Override
    public long getId(Fingerprint object) {
      return object.getId();
    }
  }
}
