/*
 * Writes ChannelActivationInfo rows to the object store. ChannelActivationInfo_ supplies the
 * property ids and the id getter, and its Factory builds this cursor for each transaction. A
 * single native call per put writes uid, price and days and hands back the row id.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for {@link ChannelActivationInfo}.
 */
public final class ChannelActivationInfoCursor extends Cursor<ChannelActivationInfo> {
  /**
   * Reads the entity's id through the getter from ChannelActivationInfo_.
   */
  private static final ChannelActivationInfo_.ChannelActivationInfoIdGetter ID_GETTER = ChannelActivationInfo_.__ID_GETTER;

  /**
   * Property ids are cached once from the entity info, so they match the ids declared there.
   */
  private static final int __ID_uid = ChannelActivationInfo_.uid.id;
  private static final int __ID_days = ChannelActivationInfo_.days.id;
  private static final int __ID_price = ChannelActivationInfo_.price.id;

  public ChannelActivationInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ChannelActivationInfo_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ChannelActivationInfo entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(ChannelActivationInfo entity) {
    String uid = entity.getUid();
    // A null string sends property id 0, so that slot is not written.
    int __id1 = uid != null ? __ID_uid : 0;
    String price = entity.getPrice();
    int __id3 = price != null ? __ID_price : 0;

    // One call opens and completes the record; days takes the first long slot.
    long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id1, uid, __id3, price, 0, null, 0, null,
        __ID_days, entity.getDays(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Writes the returned id back, so a new row (id 0) leaves with its assigned id.
    entity.setId(id);
    return id;
  }

  /**
   * Returned by ChannelActivationInfo_.getCursorFactory, and builds a new cursor for each
   * transaction.
   */
  static final class Factory implements CursorFactory<ChannelActivationInfo> {
    @Override
    public Cursor<ChannelActivationInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ChannelActivationInfoCursor(tx, cursor, boxStore);
    }
  }
}
