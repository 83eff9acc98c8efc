/*
 * Describes the Message entity to ObjectBox: entity id 16, its names, the cursor factory for
 * MessageCursor, the id getter and six Property handles. MessageCursor reads property ids from
 * here to lay out a record, and MyObjectBox registers __INSTANCE; entity id 16 is also the highest
 * in the model, so the lastEntityId there refers to this entity.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Message". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Message_ implements EntityInfo<Message> {

  public static final int __ENTITY_ID = 16;
  public static final String __ENTITY_NAME = "Message";
  public static final Class<Message> __ENTITY_CLASS = Message.class;
  public static final String __DB_NAME = "Message";
  public static final CursorFactory<Message> __CURSOR_FACTORY = new MessageCursor.Factory();

  static final MessageIdGetter __ID_GETTER = new MessageIdGetter();

  /**
   * Declared before the Property fields, each of which takes this instance; with the order swapped
   * they would be built around null.
   */
  public static final Message_ __INSTANCE = new Message_();

  public static final Property<Message> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Message> uid =
      new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<Message> message =
      new Property<>(__INSTANCE, 2, 3, String.class, "message");

  /**
   * scroll and forced are primitive booleans, which the model flags NOT_NULL, so a Message never
   * stores either as null.
   */
  public static final Property<Message> scroll =
      new Property<>(__INSTANCE, 3, 4, boolean.class, "scroll");

  public static final Property<Message> forced =
      new Property<>(__INSTANCE, 4, 5, boolean.class, "forced");

  /**
   * Property id 6 here is the lastPropertyId that buildEntityMessage declares.
   */
  public static final Property<Message> time =
      new Property<>(__INSTANCE, 5, 6, long.class, "time");

  @SuppressWarnings("unchecked")
  public static final Property<Message>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    message,
    scroll,
    forced,
    time
  };

  public static final Property<Message> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "Message";
  }

  @Override
  public Class<Message> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<Message>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Message> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<Message> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Message> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final String getDbName() {
    return __DB_NAME;
  }

  static final class MessageIdGetter implements IdGetter<Message> {
    @Override
    public long getId(Message object) {
      return object.getId();
    }
  }
}
