/*
 * ObjectBox cursor that writes FavouriteChannel entities into the store. The property IDs are read
 * once from FavouriteChannel_ when the class loads, and put() uses them to tag each value. put()
 * splits the write across two native calls: the first carries four strings, and the second carries
 * the remaining strings plus the int, boolean and float fields and returns the stored ID.
 * FavouriteChannel_ exposes the nested Factory so the library can create this cursor for a
 * transaction.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for {@link FavouriteChannel}.
 */
public final class FavouriteChannelCursor extends Cursor<FavouriteChannel> {
  private static final FavouriteChannel_.FavouriteChannelIdGetter ID_GETTER = FavouriteChannel_.__ID_GETTER;

  private static final int __ID_uid = FavouriteChannel_.uid.id;
  private static final int __ID_channel_id = FavouriteChannel_.channel_id.id;
  private static final int __ID_channel_name = FavouriteChannel_.channel_name.id;
  private static final int __ID_lcn = FavouriteChannel_.lcn.id;
  private static final int __ID_channel_cost = FavouriteChannel_.channel_cost.id;
  private static final int __ID_channel_type = FavouriteChannel_.channel_type.id;
  private static final int __ID_iptv = FavouriteChannel_.iptv.id;
  private static final int __ID_channel_logo = FavouriteChannel_.channel_logo.id;
  private static final int __ID_media_url = FavouriteChannel_.media_url.id;

  public FavouriteChannelCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FavouriteChannel_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(FavouriteChannel entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(FavouriteChannel entity) {
    String uid = entity.getUid();
    // A null string is sent with property ID 0 instead of its real ID, so the native side treats
    // that slot as empty rather than storing a value.
    int __id1 = uid != null ? __ID_uid : 0;
    String channel_id = entity.getChannel_id();
    int __id2 = channel_id != null ? __ID_channel_id : 0;
    String channel_name = entity.getChannel_name();
    int __id3 = channel_name != null ? __ID_channel_name : 0;
    String channel_type = entity.getChannel_type();
    int __id5 = channel_type != null ? __ID_channel_type : 0;

    // Flag 1 marks the opening batch of a multi-call put, and the ID argument stays 0 because the
    // object is not complete until the last call.
    collect400000(cursor, 0, 1, __id1, uid, __id2, channel_id, __id3, channel_name,
        __id5, channel_type);

    String channel_logo = entity.getChannel_logo();
    int __id8 = channel_logo != null ? __ID_channel_logo : 0;
    String media_url = entity.getMedia_url();
    int __id9 = media_url != null ? __ID_media_url : 0;

    // Flag 2 closes the put. The entity's current ID goes in, unused string slots are padded with
    // 0/null, and iptv becomes 1 or 0. The returned ID is the one the store assigned, which is new
    // when the entity had ID 0.
    long id = collect313311(cursor, entity.getId(),
    2, __id8, channel_logo, __id9, media_url, 0, null, 0, null,
          __ID_lcn, entity.getLcn(), __ID_iptv, entity.getIptv() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_channel_cost, entity.getChannel_cost(), 0, 0);
    // Writing the ID back keeps the Java object matched to its record, so a later put updates that
    // record instead of inserting another.
    entity.setId(id);
    return id;
  }

  /**
   * Returned by FavouriteChannel_.getCursorFactory(); the library calls it to obtain this cursor
   * for a transaction.
   */
  static final class Factory implements CursorFactory<FavouriteChannel> {
    @Override
    public Cursor<FavouriteChannel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FavouriteChannelCursor(tx, cursor, boxStore);
    }
  }
}
