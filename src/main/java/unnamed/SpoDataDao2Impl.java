/*
 * Stores and reads single SpO2 readings in spo2_data through Room, with each call running as a
 * suspending coroutine. Three prepared adapters are built once in the constructor: an aborting
 * insert, an insert-or-replace, and an update keyed by id. Before writing, insert and replace look
 * for a stored row with the same account, date, time and spo2 through storedId, inside the same
 * transaction as the write. When such a row exists, insert skips the reading and returns -1, and
 * replace overwrites that row. Reads bind a pooled query, map each cursor row to a Spo2Record and
 * then release the query.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for spo2_data, one row per SpO2 reading.
 */
public final class SpoDataDao2Impl implements SPO2DataDao {
  public final RoomDatabase database;

  /**
   * Plain insert whose conflicts make the statement fail; insert uses it only once storedId finds
   * no match.
   */
  public final EntityInsertionAdapter<Spo2Record> insertionAdapter;

  /**
   * Uses the same columns and bindings as insertionAdapter, but OR REPLACE deletes a conflicting
   * row before writing, which lets replace overwrite a row by id.
   */
  public final EntityInsertionAdapter<Spo2Record> replaceAdapter;

  /**
   * Update whose eighth placeholder is the WHERE key, so the row is found by the id the item
   * already carries.
   */
  public final EntityDeletionOrUpdateAdapter<Spo2Record> updateAdapter;

  public SpoDataDao2Impl(RoomDatabase database) {
    this.database = database;
    // Compiled from createQuery on use and reused after that; its seven values bind by position,
    // in the column order of the query.
    this.insertionAdapter = new EntityInsertionAdapter<Spo2Record>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `spo2_data` (`id`,`account`,`date`,`time`,`spo2`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Spo2Record entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccount());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTime());
        }
        // spo2, isHistory and isUpload are ints and are always bound as numbers; only the id and
        // the text columns can be NULL.
        statement.bindLong(5, entity.getSpo2());
        statement.bindLong(6, entity.isHistory());
        statement.bindLong(7, entity.isUpload());
      }
    };
    this.replaceAdapter = new EntityInsertionAdapter<Spo2Record>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE: a stored row that conflicts with this one on a unique key is deleted, and
        // this one is written in its place.
        return "INSERT OR REPLACE INTO `spo2_data` (`id`,`account`,`date`,`time`,`spo2`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Spo2Record entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccount());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTime());
        }
        statement.bindLong(5, entity.getSpo2());
        statement.bindLong(6, entity.isHistory());
        statement.bindLong(7, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Spo2Record>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `spo2_data` SET `id` = ?,`account` = ?,`date` = ?,`time` = ?,`spo2` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Spo2Record entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccount());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTime());
        }
        statement.bindLong(5, entity.getSpo2());
        statement.bindLong(6, entity.isHistory());
        statement.bindLong(7, entity.isUpload());
        // The id is bound again as the key; a null id compares with NULL in the WHERE clause,
        // matches no row, and the update does nothing.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
  }

  @Override
  public Object getRecordsByAccountAndDate(String account, String date, Continuation<? super List<Spo2Record>> $completion) {
    final String _sql = "SELECT * FROM spo2_data WHERE account = ? AND date = ?";
    // Pooled query for two arguments, which release in the finally block returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null account or date binds NULL; account = NULL is never true in SQL, so nothing matches
    // and the list comes back empty.
    if (account == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, account);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    // Cancelling the awaiting coroutine fires this signal, which stops the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Spo2Record>>() {
      @Override
      public List<Spo2Record> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop; a missing column throws rather
          // than mapping the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final List<Spo2Record> _result = new ArrayList<Spo2Record>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final int _tmpSpo2 = _cursor.getInt(_cursorIndexOfSpo2);
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new Spo2Record(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpSpo2, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released even when a row fails to map, so neither
          // leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecordsByAccountDateAndTime(String account, String date, String time, Continuation<? super List<Spo2Record>> $completion) {
    // The match is exact on all three texts, so a time stored as "08:00:00" is not found by
    // "08:00".
    final String _sql = "SELECT * FROM spo2_data WHERE account = ? AND date = ? AND time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (account == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, account);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    // A null time binds NULL and, like a null account or date, makes the result empty.
    if (time == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, time);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Spo2Record>>() {
      @Override
      public List<Spo2Record> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final List<Spo2Record> _result = new ArrayList<Spo2Record>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final int _tmpSpo2 = _cursor.getInt(_cursorIndexOfSpo2);
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new Spo2Record(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpSpo2, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, whether the mapping succeeds
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Spo2Record item, Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a write transaction on Room's transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle binds the item and runs the UPDATE; the count of rows changed is dropped, so an
          // id with no stored row is not reported.
          updateAdapter.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Spo2Record item, Continuation<? super Long> $completion) {
    // storedId and the insert run in one transaction, so both see the same rows. Because spo2 is
    // part of the match, a second reading of 97 at the same account, date and time returns -1. A
    // reading of 98 at that time is stored as a new row.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // -1, as for an ignored insert, when the reading is stored already.
          long _result = storedId(item) != null ? -1L : insertionAdapter.insertAndReturnId(item);
          // The transaction is committed even when the insert is skipped; in that case nothing was
          // written.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replace(final Spo2Record item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // The lookup and the write share this transaction, so no other write can land between
        // them.
        database.beginTransaction();
        try {
          // Example: if the same account, date, time and spo2 is stored as id 5, the item takes id
          // 5, the OR REPLACE write lands on row 5, and the call returns 5. setId changes the
          // caller's own item, which still holds id 5 after the call. With no match, the item is
          // written with whatever id it already carries.
          final Long _storedId = storedId(item);
          if (_storedId != null) {
            // The reading is stored already: its row is replaced in place.
            item.setId(_storedId);
          }
          // Returns the row id that the insert-or-replace wrote.
          long _result = replaceAdapter.insertAndReturnId(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object checkInsert(Spo2Record data, Continuation<? super Long> $completion) {
    // Runs the default body declared on SPO2DataDao, passing this DAO so that the body's calls
    // come back to the methods here.
    return SPO2DataDao.DefaultImpls.checkInsert(SpoDataDao2Impl.this, data, $completion);
  }

  /**
   * The id of the row that holds this reading already, or null: the row with the same
   * account, date, time and spo2.
   */
  private Long storedId(Spo2Record item) {
    // The four values fill the placeholders in order; LIMIT 1 returns at most one id when several
    // rows hold the same reading.
    return StoredReading.idOf(database, "SELECT `id` FROM `spo2_data` WHERE `account` = ? AND `date` = ? AND `time` = ? AND `spo2` = ? LIMIT 1",
        item.getAccount(), item.getDate(), item.getTime(), item.getSpo2());
  }

  public static List<Class<?>> getRequiredConverters() {
    // There are no type converters: every column maps to a Long, String or int.
    return Collections.emptyList();
  }
}
