/*
 * Writes a Fingerprint into the store: put spreads its ten non-id properties over two native
 * collect calls, the first opening the record and the second completing it and returning the id.
 * Property ids come from Fingerprint_, and Fingerprint_ hands out this class through Factory.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for {@link Fingerprint}.
 */
public final class FingerprintCursor extends Cursor<Fingerprint> {
  private static final Fingerprint_.FingerprintIdGetter ID_GETTER = Fingerprint_.__ID_GETTER;

  private static final int __ID_uid = Fingerprint_.uid.id;
  private static final int __ID_fp_type = Fingerprint_.fp_type.id;
  private static final int __ID_position_x = Fingerprint_.position_x.id;
  private static final int __ID_position_y = Fingerprint_.position_y.id;
  private static final int __ID_bg_color = Fingerprint_.bg_color.id;
  private static final int __ID_text_color = Fingerprint_.text_color.id;
  private static final int __ID_channel_id = Fingerprint_.channel_id.id;
  private static final int __ID_location = Fingerprint_.location.id;
  private static final int __ID_signature = Fingerprint_.signature.id;
  private static final int __ID_time = Fingerprint_.time.id;

  public FingerprintCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Fingerprint_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Fingerprint entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Fingerprint entity) {
    String uid = entity.getUid();
    // A zero property id leaves the slot unused, so a null string is left out of the record
    // instead of written; every string below follows the same pattern.
    int __id1 = uid != null ? __ID_uid : 0;
    String fp_type = entity.getFp_type();
    int __id2 = fp_type != null ? __ID_fp_type : 0;
    String bg_color = entity.getBg_color();
    int __id5 = bg_color != null ? __ID_bg_color : 0;
    String text_color = entity.getText_color();
    int __id6 = text_color != null ? __ID_text_color : 0;

    // The first call opens the record with PUT_FLAG_FIRST and key 0; the entity's id is passed
    // only to the completing call.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uid, __id2, fp_type, __id5, bg_color,
        __id6, text_color);

    String channel_id = entity.getChannel_id();
    int __id7 = channel_id != null ? __ID_channel_id : 0;
    String location = entity.getLocation();
    int __id8 = location != null ? __ID_location : 0;
    String signature = entity.getSignature();
    int __id9 = signature != null ? __ID_signature : 0;

    // The last three strings ride with the scalars: time and both positions in the long slots.
    long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
        __id7, channel_id, __id8, location, __id9, signature, 0, null,
        __ID_time, entity.getTime(), __ID_position_x, entity.getPosition_x(), __ID_position_y, entity.getPosition_y(),
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // The id returned by the completing call is written back, so an entity put with id 0 leaves
    // holding its new id and a later put of the same object updates that row.
    entity.setId(id);
    return id;
  }

  static final class Factory implements CursorFactory<Fingerprint> {
    @Override
    public Cursor<Fingerprint> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FingerprintCursor(tx, cursor, boxStore);
    }
  }
}
