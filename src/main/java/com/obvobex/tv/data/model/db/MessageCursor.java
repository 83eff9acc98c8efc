/*
 * Writes a Message row in one native call that both opens and completes the record, then stores
 * the returned id back into the entity. Property ids come from Message_.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for {@link Message}.
 */
public final class MessageCursor extends Cursor<Message> {
  private static final Message_.MessageIdGetter ID_GETTER = Message_.__ID_GETTER;

  private static final int __ID_uid = Message_.uid.id;
  private static final int __ID_message = Message_.message.id;
  private static final int __ID_scroll = Message_.scroll.id;
  private static final int __ID_forced = Message_.forced.id;
  private static final int __ID_time = Message_.time.id;

  public MessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Message_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Message entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Message entity) {
    String uid = entity.getUid();
    int __id1 = uid != null ? __ID_uid : 0;
    String message = entity.getMessage();
    // A null message gives property id 0 so the text slot is skipped; uid is handled the same way.
    int __id2 = message != null ? __ID_message : 0;

    // time takes a long slot; scroll and forced are stored as 1 or 0.
    long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id1, uid, __id2, message, 0, null, 0, null,
        __ID_time, entity.getTime(), __ID_scroll, entity.getScroll() ? 1 : 0, __ID_forced, entity.getForced() ? 1 : 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(id);
    return id;
  }

  static final class Factory implements CursorFactory<Message> {
    @Override
    public Cursor<Message> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MessageCursor(tx, cursor, boxStore);
    }
  }
}
