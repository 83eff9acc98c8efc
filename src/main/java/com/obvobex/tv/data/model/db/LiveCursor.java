/*
 * ObjectBox cursor that writes Live entities, which carry thirteen string fields plus an int, a
 * float and two booleans. put() sends the strings four at a time in three collect400000 calls,
 * then finishes with one collect313311 call. That last call holds provider_id together with lcn,
 * iptv, isFavourite and channel_cost, and returns the stored ID. Property IDs are cached from
 * Live_ when the class loads, and the nested Factory lets Live_ give ObjectBox a way to build this
 * cursor.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for {@link Live}.
 */
public final class LiveCursor extends Cursor<Live> {
  private static final Live_.LiveIdGetter ID_GETTER = Live_.__ID_GETTER;

  private static final int __ID_uid = Live_.uid.id;
  private static final int __ID_channel_id = Live_.channel_id.id;
  private static final int __ID_channel_logo = Live_.channel_logo.id;
  private static final int __ID_channel_name = Live_.channel_name.id;
  private static final int __ID_channel_type = Live_.channel_type.id;
  private static final int __ID_deeplink_url = Live_.deeplink_url.id;
  /**
   * Live_.status has property ID 17 although it sits at ordinal 7, so these IDs do not follow
   * field order; always read them from Live_.
   */
  private static final int __ID_status = Live_.status.id;
  private static final int __ID_encrypted_content_id = Live_.encrypted_content_id.id;
  private static final int __ID_genres = Live_.genres.id;
  private static final int __ID_invoking_type = Live_.invoking_type.id;
  private static final int __ID_language = Live_.language.id;
  private static final int __ID_media_url = Live_.media_url.id;
  private static final int __ID_provider_id = Live_.provider_id.id;
  private static final int __ID_lcn = Live_.lcn.id;
  private static final int __ID_channel_cost = Live_.channel_cost.id;
  private static final int __ID_iptv = Live_.iptv.id;
  /**
   * isFavourite's property ID is 18, the highest one used by this entity.
   */
  private static final int __ID_isFavourite = Live_.isFavourite.id;

  public LiveCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Live_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Live entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Live entity) {
    String uid = entity.getUid();
    // Null strings are tagged with ID 0 so the native side skips that slot instead of storing a
    // value.
    int __id1 = uid != null ? __ID_uid : 0;
    String channel_id = entity.getChannel_id();
    int __id2 = channel_id != null ? __ID_channel_id : 0;
    String channel_logo = entity.getChannel_logo();
    int __id3 = channel_logo != null ? __ID_channel_logo : 0;
    String channel_name = entity.getChannel_name();
    int __id4 = channel_name != null ? __ID_channel_name : 0;

    // Flag 1 opens the multi-call put; the ID argument is 0 until the closing call.
    collect400000(cursor, 0, 1, __id1, uid, __id2, channel_id, __id3, channel_logo,
        __id4, channel_name);

    String channel_type = entity.getChannel_type();
    int __id5 = channel_type != null ? __ID_channel_type : 0;
    String deeplink_url = entity.getDeeplink_url();
    int __id6 = deeplink_url != null ? __ID_deeplink_url : 0;
    String status = entity.getStatus();
    int __id7 = status != null ? __ID_status : 0;
    String encrypted_content_id = entity.getEncrypted_content_id();
    int __id8 = encrypted_content_id != null ? __ID_encrypted_content_id : 0;

    // Flag 0 marks a middle batch, neither first nor last; this one carries channel_type through
    // encrypted_content_id.
    collect400000(cursor, 0, 0, __id5, channel_type, __id6, deeplink_url, __id7, status,
        __id8, encrypted_content_id);

    String genres = entity.getGenres();
    int __id9 = genres != null ? __ID_genres : 0;
    String invoking_type = entity.getInvoking_type();
    int __id10 = invoking_type != null ? __ID_invoking_type : 0;
    String language = entity.getLanguage();
    int __id11 = language != null ? __ID_language : 0;
    String media_url = entity.getMedia_url();
    int __id12 = media_url != null ? __ID_media_url : 0;

    // Third and final string batch, genres through media_url, again with flag 0.
    collect400000(cursor, 0, 0, __id9, genres, __id10, invoking_type, __id11, language,
        __id12, media_url);

    String provider_id = entity.getProvider_id();
    int __id13 = provider_id != null ? __ID_provider_id : 0;

    // Flag 2 closes the put with the entity's current ID. Three unused string slots are padded
    // with 0/null, and both booleans are sent as 1 or 0; isFavourite is read through isFavourite()
    // rather than a get-prefixed method. The returned ID is the one the store assigned.
    long id = collect313311(cursor, entity.getId(),
    2, __id13, provider_id, 0, null, 0, null, 0, null,
          __ID_lcn, entity.getLcn(), __ID_iptv, entity.getIptv() ? 1 : 0, __ID_isFavourite, entity.isFavourite() ? 1 : 0, 0, 0, 0, 0, 0, 0, __ID_channel_cost, entity.getChannel_cost(), 0, 0);
    // Storing the returned ID on the entity makes a later put update the same record instead of
    // inserting a new one.
    entity.setId(id);
    return id;
  }

  /**
   * Returned by Live_.getCursorFactory() so ObjectBox can construct this cursor for a transaction.
   */
  static final class Factory implements CursorFactory<Live> {
    @Override
    public Cursor<Live> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new LiveCursor(tx, cursor, boxStore);
    }
  }
}
