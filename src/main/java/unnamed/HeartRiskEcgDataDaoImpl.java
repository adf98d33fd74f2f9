/*
 * Reads and writes heart_risk_ecg_data rows through Room, running each query and insert as a
 * suspending call through CoroutinesRoom.execute. Two insertion adapters share one column binding
 * but differ in conflict handling: insert uses the replacing one and insertData the aborting one.
 * Both inserts run inside a transaction and return the row id. The two finders share queryEcgData,
 * which binds account, date and time and maps each cursor row back into HeartRiskEcgData; they
 * differ only in comparing time with > or =.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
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
 * Room data access for heart_risk_ecg_data, one row per ECG heart-risk result.
 */
public final class HeartRiskEcgDataDaoImpl implements HeartRiskECGDataDao {
  public final RoomDatabase database;

  /**
   * INSERT OR ABORT: a clash on a key makes the statement fail, and that failure surfaces as an
   * exception from insertData.
   */
  public final EntityInsertionAdapter<HeartRiskEcgData> insertionAdapter;

  /**
   * Same columns and binding as insertionAdapter, but a row that clashes on a key is deleted and
   * replaced instead of failing.
   */
  public final EntityInsertionAdapter<HeartRiskEcgData> replaceAdapter;

  public HeartRiskEcgDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HeartRiskEcgData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `heart_risk_ecg_data` (`id`,`account`,`date`,`time`,`hbr`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeartRiskEcgData entity) {
        // Positions 1 to 6 follow the column list in createQuery. A null id binds SQL NULL.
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
        // hbr and isUpload are plain ints, so they are bound without a null check.
        statement.bindLong(5, entity.getHbr());
        statement.bindLong(6, entity.isUpload());
      }
    };
    this.replaceAdapter = new EntityInsertionAdapter<HeartRiskEcgData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `heart_risk_ecg_data` (`id`,`account`,`date`,`time`,`hbr`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeartRiskEcgData entity) {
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
        statement.bindLong(5, entity.getHbr());
        statement.bindLong(6, entity.isUpload());
      }
    };
  }

  /**
   * The second argument, true, runs the block on Room's transaction path. If the insert throws
   * before setTransactionSuccessful, endTransaction in finally rolls it back.
   */
  @Override
  public Object insert(final HeartRiskEcgData item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // OR REPLACE: inserting a reading whose id already exists overwrites that row.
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
  public Object findEcgData(String account, String date, String time, Continuation<? super List<HeartRiskEcgData>> $completion) {
    // Matches rows strictly later than the given time on that date. The time is bound as text, so
    // zero-padded HH:mm:ss values compare in clock order, e.g. "09:05:00" > "08:59:59"; the given
    // time itself is left out.
    return queryEcgData("SELECT * FROM heart_risk_ecg_data WHERE account = ? AND date = ? AND time > ?", account, date, time, $completion);
  }

  /** Runs a query whose three parameters are account, date and time, and reads its rows. */
  private Object queryEcgData(String _sql, String account, String date, String time, Continuation<? super List<HeartRiskEcgData>> $completion) {
    // The pooled statement is released in the callable's finally block, after the cursor closes.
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
    // The second argument, false, makes this a plain read: no transaction is opened.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<HeartRiskEcgData>>() {
      @Override
      public List<HeartRiskEcgData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so the SELECT * column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfHbr = CursorUtil.getColumnIndexOrThrow(_cursor, "hbr");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // The list is sized to the row count; no match gives an empty list, never null.
          final List<HeartRiskEcgData> _result = new ArrayList<HeartRiskEcgData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId;
            // Nullable columns are checked with isNull first, since getLong would turn NULL into
            // 0.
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
            // No null check here, so a NULL hbr or isUpload reads as 0.
            final int _tmpHbr = _cursor.getInt(_cursorIndexOfHbr);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new HeartRiskEcgData(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpHbr, _tmpIsUpload));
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
  public Object findSameEcgData(String account, String date, String time, Continuation<? super List<HeartRiskEcgData>> $completion) {
    // Exact match on time, so this finds only rows stored under that very time string; an empty
    // list means none.
    return queryEcgData("SELECT * FROM heart_risk_ecg_data WHERE account = ? AND date = ? AND time = ?", account, date, time, $completion);
  }

  @Override
  public Object insertData(final HeartRiskEcgData item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // OR ABORT: unlike insert, a clash with an existing key fails the call instead of
          // overwriting the row.
          long _result = insertionAdapter.insertAndReturnId(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object checkInsert(HeartRiskEcgData data, Continuation<? super Long> $completion) {
    // Passes this DAO as the receiver of the interface's default body.
    return HeartRiskECGDataDao.DefaultImpls.checkInsert(HeartRiskEcgDataDaoImpl.this, data, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column maps to a plain Long, String or int.
    return Collections.emptyList();
  }
}
