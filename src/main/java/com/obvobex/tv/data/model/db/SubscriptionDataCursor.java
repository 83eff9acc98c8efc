/*
 * Writes SubscriptionData objects into the ObjectBox store in three native calls. The channel id
 * list goes first with PUT_FLAG_FIRST, then four strings, then a completing call with the
 * remaining strings that returns the stored id. The favourite channel list has no native type
 * here, so put turns it into a string with FavouriteChannelListConverter before passing it on. The
 * nested Factory makes a new cursor for each transaction, as SubscriptionData_ declares.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class SubscriptionDataCursor extends Cursor<SubscriptionData> {
  private static final SubscriptionData_.SubscriptionDataIdGetter ID_GETTER = SubscriptionData_.__ID_GETTER;

  private static final int __ID_uid = SubscriptionData_.uid.id;
  private static final int __ID_message = SubscriptionData_.message.id;
  private static final int __ID_status = SubscriptionData_.status.id;
  private static final int __ID_name = SubscriptionData_.name.id;
  private static final int __ID_expiry_date = SubscriptionData_.expiry_date.id;
  private static final int __ID_subscribed_channel_ids = SubscriptionData_.subscribed_channel_ids.id;
  private static final int __ID_favourite_channels = SubscriptionData_.favourite_channels.id;
  private static final int __ID_landing_channel_id = SubscriptionData_.landing_channel_id.id;

  /**
   * One converter per cursor, used only for non-null favourite lists. A null list gets id 0 and a
   * null value, so the converter is never called with null.
   */
  private final FavouriteChannelListConverter favourite_channelsConverter = new FavouriteChannelListConverter();

  public SubscriptionDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SubscriptionData_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(SubscriptionData entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(SubscriptionData entity) {
    // The string list goes alone in the opening call because collectStringList carries one list. A
    // null list gets id 0 and is skipped.
    List<String> subscribed_channel_ids = entity.getSubscribed_channel_ids();
    int __id6 = subscribed_channel_ids != null ? __ID_subscribed_channel_ids : 0;

    collectStringList(cursor, 0, PUT_FLAG_FIRST, __id6, subscribed_channel_ids);

    String uid = entity.getUid();
    int __id1 = uid != null ? __ID_uid : 0;
    String message = entity.getMessage();
    int __id2 = message != null ? __ID_message : 0;
    String status = entity.getStatus();
    int __id3 = status != null ? __ID_status : 0;
    String name = entity.getName();
    int __id5 = name != null ? __ID_name : 0;

    collect400000(cursor, 0, 0, __id1, uid, __id2, message, __id3, status, __id5, name);

    String expiry_date = entity.getExpiry_date();
    int __id7 = expiry_date != null ? __ID_expiry_date : 0;
    List<FavouriteChannel> favourite_channels = entity.getFavourite_channels();
    int __id8 = favourite_channels != null ? __ID_favourite_channels : 0;
    String landing_channel_id = entity.getLanding_channel_id();
    int __id9 = landing_channel_id != null ? __ID_landing_channel_id : 0;

    // Three string slots are used: expiry_date, the converted favourites and landing_channel_id,
    // and every other slot has id 0. Passing entity.getId() with PUT_FLAG_COMPLETE finishes the
    // put, and the returned id is written back so later puts update the same object.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id7, expiry_date, __id8, __id8 != 0 ? favourite_channelsConverter.convertToDatabaseValue(favourite_channels) : null, __id9, landing_channel_id, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);

    return __assignedId;
  }

  static final class Factory implements CursorFactory<SubscriptionData> {
    @Override
    public Cursor<SubscriptionData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SubscriptionDataCursor(tx, cursor, boxStore);
    }
  }
}
