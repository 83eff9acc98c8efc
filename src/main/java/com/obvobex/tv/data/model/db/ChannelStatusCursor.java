/*
 * Writes ChannelStatus rows to the object store. ChannelStatus_ supplies the property ids and the
 * id getter. A put makes two string-list calls, because each call takes one list, and the second
 * call returns the row id.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for {@link ChannelStatus}.
 */
public final class ChannelStatusCursor extends Cursor<ChannelStatus> {
  private static final ChannelStatus_.ChannelStatusIdGetter ID_GETTER = ChannelStatus_.__ID_GETTER;

  /**
   * Cached from ChannelStatus_ when the class loads.
   */
  private static final int __ID_active = ChannelStatus_.active.id;
  private static final int __ID_inactive = ChannelStatus_.inactive.id;

  public ChannelStatusCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ChannelStatus_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ChannelStatus entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(ChannelStatus entity) {
    List<String> active = entity.getActive();
    // A null list sends property id 0, so the list is not written and is read back as null.
    int __id1 = active != null ? __ID_active : 0;

    // One string list per call: the first opens the record, the second completes it.
    collectStringList(cursor, 0, PUT_FLAG_FIRST, __id1, active);

    List<String> inactive = entity.getInactive();
    int __id2 = inactive != null ? __ID_inactive : 0;

    // Only this call passes the entity's id. An id of 0 makes the store assign a new one.
    long __assignedId = collectStringList(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id2, inactive);
    // Updates the entity, so a later put of the same object overwrites its row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Returned by ChannelStatus_.getCursorFactory.
   */
  static final class Factory implements CursorFactory<ChannelStatus> {
    @Override
    public Cursor<ChannelStatus> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ChannelStatusCursor(tx, cursor, boxStore);
    }
  }
}
