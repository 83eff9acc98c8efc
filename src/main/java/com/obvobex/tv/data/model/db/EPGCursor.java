/*
 * Writes EPG rows to the object store. All eight fields besides the id are strings, so a put
 * splits them into two four-string calls. EPG_ supplies the property ids and the id getter, and
 * the Factory builds a cursor for each transaction.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for {@link EPG}.
 */
public final class EPGCursor extends Cursor<EPG> {
  private static final EPG_.EPGIdGetter ID_GETTER = EPG_.__ID_GETTER;

  /**
   * Each property id is cached from EPG_ when the class loads.
   */
  private static final int __ID_uid = EPG_.uid.id;
  private static final int __ID_channel_name = EPG_.channel_name.id;
  private static final int __ID_channel_id = EPG_.channel_id.id;
  private static final int __ID_start_time_ms = EPG_.start_time_ms.id;
  private static final int __ID_end_time_ms = EPG_.end_time_ms.id;
  private static final int __ID_program_name = EPG_.program_name.id;
  private static final int __ID_description = EPG_.description.id;
  private static final int __ID_display_time = EPG_.display_time.id;

  public EPGCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, EPG_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(EPG entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(EPG entity) {
    String uid = entity.getUid();
    // A null field sends property id 0, so its slot is skipped and it reads back as null.
    int __id1 = uid != null ? __ID_uid : 0;
    String channel_name = entity.getChannel_name();
    int __id2 = channel_name != null ? __ID_channel_name : 0;
    String channel_id = entity.getChannel_id();
    int __id3 = channel_id != null ? __ID_channel_id : 0;
    String start_time_ms = entity.getStart_time_ms();
    // Times are kept as strings, so they are stored as written and no number conversion happens
    // here.
    int __id4 = start_time_ms != null ? __ID_start_time_ms : 0;

    // Eight strings: two calls of four, the first opens the record and the second completes it.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uid, __id2, channel_name, __id3, channel_id,
        __id4, start_time_ms);

    String end_time_ms = entity.getEnd_time_ms();
    int __id5 = end_time_ms != null ? __ID_end_time_ms : 0;
    String program_name = entity.getProgram_name();
    int __id6 = program_name != null ? __ID_program_name : 0;
    String description = entity.getDescription();
    int __id7 = description != null ? __ID_description : 0;
    String display_time = entity.getDisplay_time();
    int __id8 = display_time != null ? __ID_display_time : 0;

    // Only this call passes the entity's id. With id 0 the store assigns one and returns it.
    long id = collect400000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, end_time_ms,
        __id6, program_name, __id7, description, __id8, display_time);
    // The entity now carries its row id, so putting it again updates the same row.
    entity.setId(id);
    return id;
  }

  /**
   * Returned by EPG_.getCursorFactory, and builds an EPGCursor for each transaction.
   */
  static final class Factory implements CursorFactory<EPG> {
    @Override
    public Cursor<EPG> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new EPGCursor(tx, cursor, boxStore);
    }
  }
}
