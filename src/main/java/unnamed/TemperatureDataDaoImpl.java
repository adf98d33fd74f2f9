/*
 * Carries out TemperatureDataDao's Room reads and writes for single temperature readings. Reads
 * bind account, date and, for one query, time into a pooled statement and map each cursor row to a
 * TemperatureRecord. Both insert paths first look for a stored row with the same account, date,
 * time and temperature within one transaction. insert then writes nothing and returns -1, while
 * insertOrIgnore takes that row's id so its OR REPLACE write overwrites it. delete works by id
 * alone, and checkInsert runs the interface's own body against this object.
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
 * Room data access for temperature_data, one row per temperature reading.
 */
public final class TemperatureDataDaoImpl implements TemperatureDataDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<TemperatureRecord> insertionAdapter;

  public final EntityInsertionAdapter<TemperatureRecord> replaceAdapter;

  public final EntityDeletionOrUpdateAdapter<TemperatureRecord> deletionAdapter;

  public TemperatureDataDaoImpl(RoomDatabase database) {
    this.database = database;
    // Used by insert only after storedId has found no matching reading, and a conflict on any
    // other constraint still throws under OR ABORT. Each object field is checked and bound as NULL
    // when absent.
    this.insertionAdapter = new EntityInsertionAdapter<TemperatureRecord>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `temperature_data` (`id`,`account`,`date`,`time`,`temperature`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TemperatureRecord entity) {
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
        // The float widens exactly to a double here and getFloat narrows it back on read, so a
        // stored temperature reads back as the same float.
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.isHistory());
        statement.bindLong(7, entity.isUpload());
      }
    };
    // Same columns and binding as insertionAdapter, but with OR REPLACE. On a key or unique
    // conflict SQLite deletes the clashing row and writes this one in its place, which
    // insertOrIgnore relies on after giving the item a stored id.
    this.replaceAdapter = new EntityInsertionAdapter<TemperatureRecord>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `temperature_data` (`id`,`account`,`date`,`time`,`temperature`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TemperatureRecord entity) {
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
        statement.bindDouble(5, entity.getTemperature());
        statement.bindLong(6, entity.isHistory());
        statement.bindLong(7, entity.isUpload());
      }
    };
    // Matches on id only, so the record's other fields play no part, and a null id matches no row.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TemperatureRecord>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `temperature_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TemperatureRecord entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object queryByDate(String account, String date, Continuation<? super List<TemperatureRecord>> $completion) {
    final String _sql = "SELECT * FROM temperature_data WHERE account = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read outside a transaction. The signal cancels the query
    // if the caller's coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TemperatureRecord>>() {
      @Override
      public List<TemperatureRecord> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Returns an empty list when nothing matches. One day can give several rows, one per
          // stored reading.
          final List<TemperatureRecord> _result = new ArrayList<TemperatureRecord>(_cursor.getCount());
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
            final float _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new TemperatureRecord(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpTemperature, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryByDateAndTime(String account, String date, String time, Continuation<? super List<TemperatureRecord>> $completion) {
    // time is compared as an exact string, so the caller must pass the same text that was stored:
    // 08:30 does not match 08:30:00.
    final String _sql = "SELECT * FROM temperature_data WHERE account = ? AND date = ? AND time = ?";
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
    if (time == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, time);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TemperatureRecord>>() {
      @Override
      public List<TemperatureRecord> call() {
        // The cursor is closed and the pooled statement released in the finally below on every
        // path, including a missing-column throw.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final List<TemperatureRecord> _result = new ArrayList<TemperatureRecord>(_cursor.getCount());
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
            final float _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new TemperatureRecord(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpTemperature, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TemperatureRecord item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // Deletes by the record's id. handle's count of deleted rows is dropped, so deleting an
          // unknown id is silent.
          deletionAdapter.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(final TemperatureRecord item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // The lookup and the write share this transaction, and the result is committed only if
          // both return without throwing.
          final Long _storedId = storedId(item);
          if (_storedId != null) {
            // The reading is stored already: its row is replaced in place.
            item.setId(_storedId);
          }
          // setId changes the caller's object, which keeps the stored id afterwards. With no match
          // the item's own id is bound as it stands. For example, the same account saving 36.5 at
          // 08:00:00 on one date twice leaves one row, rewritten with the second call's isHistory
          // and isUpload.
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
  public Object insert(final TemperatureRecord item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // -1, as for an ignored insert, when the reading is stored already.
          long _result = storedId(item) != null ? -1L : insertionAdapter.insertAndReturnId(item);
          // Reached only when the lookup and any insert returned. An OR ABORT conflict skips this
          // line, so endTransaction rolls back and the exception reaches the caller with nothing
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
  public Object checkInsert(TemperatureRecord data, Continuation<? super Long> $completion) {
    // Runs the interface's own body for checkInsert with this DAO as receiver, so any DAO calls
    // inside it land on the methods here.
    return TemperatureDataDao.DefaultImpls.checkInsert(TemperatureDataDaoImpl.this, data, $completion);
  }

  /**
   * The id of the row that holds this reading already, or null: the row with the same
   * account, date, time and temperature.
   */
  private Long storedId(TemperatureRecord item) {
    // Binds the item's account, date, time and temperature into the lookup. LIMIT 1 makes the
    // query yield at most one id even when the table already holds the same reading twice.
    return StoredReading.idOf(database, "SELECT `id` FROM `temperature_data` WHERE `account` = ? AND `date` = ? AND `time` = ? AND `temperature` = ? LIMIT 1",
        item.getAccount(), item.getDate(), item.getTime(), item.getTemperature());
  }

  /**
   * Empty, because columns map from Long, String, float and int directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
