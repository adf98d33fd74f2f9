/*
 * Runs BloodPressureDao's three suspend calls as Room work on SQLite. insert and update each run
 * as a write inside a transaction, and findAllByAccountAndDate runs as a plain read. The two
 * statement adapters are built once in the constructor and reused. Each binds a
 * BloodPressureData's eight columns in the order of its SQL column list, and the update adapter
 * binds the id a ninth time for its WHERE clause. Rows read back are rebuilt, column by column,
 * into new BloodPressureData objects.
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
 * Room data access for blood_pressure_data, one row per reading.
 */
public final class BloodPressureDaoImpl implements BloodPressureDao {
  /**
   * Every adapter, transaction and query in this class runs against this one database.
   */
  public final RoomDatabase database;

  /**
   * Used only by insert, and only after storedId has found no matching row.
   */
  public final EntityInsertionAdapter<BloodPressureData> insertionAdapter;

  /**
   * Used only by update; it finds the row by the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<BloodPressureData> updateAdapter;

  public BloodPressureDaoImpl(RoomDatabase database) {
    this.database = database;
    // Placeholder n receives column n of the INSERT list, so the bind order below must follow that
    // list exactly.
    this.insertionAdapter = new EntityInsertionAdapter<BloodPressureData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `blood_pressure_data` (`id`,`account`,`date`,`time`,`sys`,`dia`,`heartRate`,`isUpload`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BloodPressureData entity) {
        // The nullable id, account, date and time go through bindNull, because bindString and
        // bindLong take no null. A null field is therefore stored as SQL NULL.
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
        // sys, dia, heartRate and isUpload are plain ints and are bound as longs with no null
        // check.
        statement.bindLong(5, entity.getSys());
        statement.bindLong(6, entity.getDia());
        statement.bindLong(7, entity.getHeartRate());
        statement.bindLong(8, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BloodPressureData>(database) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, including id with its own value. Under OR ABORT a
        // constraint failure throws out of the statement.
        return "UPDATE OR ABORT `blood_pressure_data` SET `id` = ?,`account` = ?,`date` = ?,`time` = ?,`sys` = ?,`dia` = ?,`heartRate` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BloodPressureData entity) {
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
        statement.bindLong(5, entity.getSys());
        statement.bindLong(6, entity.getDia());
        statement.bindLong(7, entity.getHeartRate());
        statement.bindLong(8, entity.isUpload());
        // Slot 9 feeds WHERE `id` = ?. A null id makes that test never true, so no row changes.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }
    };
  }

  /**
   * Returns the new row id, or -1 when an identical reading is stored already. For example,
   * calling it twice with sys 120, dia 80, heartRate 70 and the same account, date and time gives
   * a row id first and -1 second, and the table keeps one row.
   */
  @Override
  public Object insert(final BloodPressureData item, Continuation<? super Long> $completion) {
    // true runs the callable as a write on Room's transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // The lookup and the insert share one transaction, so they commit together. If either
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        database.beginTransaction();
        try {
          // -1, as for an ignored insert, when the reading is stored already.
          long _result = storedId(item) != null ? -1L : insertionAdapter.insertAndReturnId(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes every column of the row whose id equals item's id.
   */
  @Override
  public Object update(final BloodPressureData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle's changed-row count is dropped. An item whose id matches no row therefore
          // returns normally with nothing changed.
          updateAdapter.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every stored reading for one account on one date, in the order SQLite yields them.
   */
  @Override
  public Object findAllByAccountAndDate(String account, String date, Continuation<? super List<BloodPressureData>> $completion) {
    final String _sql = "SELECT * FROM blood_pressure_data WHERE account = ? AND date = ?";
    // This is a pooled query with two bind slots. It goes back to the pool through release in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null account or date binds NULL, and = NULL is never true in SQL, so the list is then
    // empty.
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
    // false: a read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BloodPressureData>>() {
      @Override
      public List<BloodPressureData> call() {
        // The cursor is closed in the finally below even when reading a row throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no order. A missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Sized by the row count. No match gives an empty list, not null.
          final List<BloodPressureData> _result = new ArrayList<BloodPressureData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId;
            // Checking isNull first keeps a NULL id, account, date or time as null in the rebuilt
            // object.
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
            // The four int columns are read without a null check.
            final int _tmpSys = _cursor.getInt(_cursorIndexOfSys);
            final int _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new BloodPressureData(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpSys, _tmpDia, _tmpHeartRate, _tmpIsUpload));
          }
          return _result;
        } finally {
          // Both steps run whether reading succeeds or throws. After release the statement must
          // not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The id of the row that holds this reading already, or null: the row with the same
   * account, date, time, sys, dia and heartRate.
   */
  private Long storedId(BloodPressureData item) {
    // The six values fill the six placeholders in order. LIMIT 1 yields at most one id, even when
    // several identical rows exist.
    return StoredReading.idOf(database, "SELECT `id` FROM `blood_pressure_data` WHERE `account` = ? AND `date` = ? AND `time` = ? AND `sys` = ? AND `dia` = ? AND `heartRate` = ? LIMIT 1",
        item.getAccount(), item.getDate(), item.getTime(), item.getSys(), item.getDia(), item.getHeartRate());
  }

  /**
   * No type converters are needed: every column maps directly to a Long, String or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
