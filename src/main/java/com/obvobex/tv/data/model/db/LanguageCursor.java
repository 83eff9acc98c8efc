/*
 * Writes a Language row in a single native call carrying its four strings, and passes back the id
 * the store assigns; the property ids come from Language_.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for {@link Language}.
 */
public final class LanguageCursor extends Cursor<Language> {
  private static final Language_.LanguageIdGetter ID_GETTER = Language_.__ID_GETTER;

  private static final int __ID_uid = Language_.uid.id;
  private static final int __ID_name = Language_.name.id;
  private static final int __ID_latency = Language_.latency.id;
  private static final int __ID_edgeIp = Language_.edgeIp.id;

  public LanguageCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Language_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Language entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Language entity) {
    String uid = entity.getUid();
    // When a string is null its property id becomes 0, which tells the collect call to skip that
    // slot; name, latency and edgeIp may all be null this way.
    int __id1 = uid != null ? __ID_uid : 0;
    String name = entity.getName();
    int __id2 = name != null ? __ID_name : 0;
    String latency = entity.getLatency();
    int __id3 = latency != null ? __ID_latency : 0;
    String edgeIp = entity.getEdgeIp();
    int __id4 = edgeIp != null ? __ID_edgeIp : 0;

    // The four strings fit one call, which opens and completes the record.
    long id = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id1, uid, __id2, name, __id3, latency, __id4, edgeIp);
    // Example: a new Language with id 0 is stored, the returned id replaces the 0 in the object,
    // and the next put of it overwrites the same row.
    entity.setId(id);
    return id;
  }

  static final class Factory implements CursorFactory<Language> {
    @Override
    public Cursor<Language> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new LanguageCursor(tx, cursor, boxStore);
    }
  }
}
