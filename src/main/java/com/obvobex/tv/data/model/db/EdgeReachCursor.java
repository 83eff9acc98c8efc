/*
 * Writes EdgeReach rows to the object store. EdgeReach_ supplies the property ids and the id
 * getter. One native call writes uid and the nullable flag, and returns the row id.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for {@link EdgeReach}.
 */
public final class EdgeReachCursor extends Cursor<EdgeReach> {
  private static final EdgeReach_.EdgeReachIdGetter ID_GETTER = EdgeReach_.__ID_GETTER;

  private static final int __ID_uid = EdgeReach_.uid.id;
  /**
   * Cached when the class loads.
   */
  private static final int __ID_edgeReach = EdgeReach_.edgeReach.id;

  public EdgeReachCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, EdgeReach_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(EdgeReach entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(EdgeReach entity) {
    String uid = entity.getUid();
    int __id1 = uid != null ? __ID_uid : 0;
    // Nullable, so a missing value stays distinct from false.
    Boolean edgeReach = entity.getEdgeReach();
    int __id2 = edgeReach != null ? __ID_edgeReach : 0;

    // A null Boolean sends id 0, so nothing is stored and it reads back as null.
    long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id1, uid, 0, null, 0, null, 0, null,
        __id2, __id2 != 0 && edgeReach ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Keeps the assigned id on the entity, so a repeated put updates the same row.
    entity.setId(id);
    return id;
  }

  /**
   * Builds an EdgeReachCursor for a transaction.
   */
  static final class Factory implements CursorFactory<EdgeReach> {
    @Override
    public Cursor<EdgeReach> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new EdgeReachCursor(tx, cursor, boxStore);
    }
  }
}
