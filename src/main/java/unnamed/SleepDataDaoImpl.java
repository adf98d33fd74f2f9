/*
 * Implements SleepDataDao on a RoomDatabase. Inserts and updates go through reusable
 * prepared-statement adapters inside a write transaction, and the account-and-date query maps each
 * cursor row back to a SleepData. Every call runs through CoroutinesRoom.execute, so the suspended
 * caller resumes with the result. insertOrUpdate runs the interface's default body, which calls
 * the query and then update or insert on this same object.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for sleep_data, one row per account and night.
 */
public final class SleepDataDaoImpl implements SleepDataDao {
  public final RoomDatabase database;

  /**
   * Holds the INSERT statement, which every insert call reuses.
   */
  public final EntityInsertionAdapter<SleepData> insertionAdapter;

  /**
   * Holds the UPDATE statement, which every update call reuses.
   */
  public final EntityDeletionOrUpdateAdapter<SleepData> updateAdapter;

  public SleepDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SleepData>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint violation throw, so the surrounding transaction in insert
        // is rolled back.
        return "INSERT OR ABORT INTO `sleep_data` (`id`,`account`,`date`,`awakeTime`,`lightTime`,`deepTime`,`remTime`,`statusList`,`timeList`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SleepData entity) {
        // A null id binds SQL NULL; the value insert returns is the new row's rowid in either
        // case.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // bindString does not accept null, so account, date, statusList and timeList must be
        // non-null when writing, even though the query reads them as nullable.
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindLong(4, entity.getAwakeTime());
        statement.bindLong(5, entity.getLightTime());
        statement.bindLong(6, entity.getDeepTime());
        statement.bindLong(7, entity.getRemTime());
        statement.bindString(8, entity.getStatusList());
        statement.bindString(9, entity.getTimeList());
        statement.bindLong(10, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SleepData>(database) {
      @Override
      public String createQuery() {
        // The first argument writes id back to itself; the eleventh is the WHERE key, so the row
        // changed is the one whose id equals the entity's.
        return "UPDATE OR ABORT `sleep_data` SET `id` = ?,`account` = ?,`date` = ?,`awakeTime` = ?,`lightTime` = ?,`deepTime` = ?,`remTime` = ?,`statusList` = ?,`timeList` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SleepData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindLong(4, entity.getAwakeTime());
        statement.bindLong(5, entity.getLightTime());
        statement.bindLong(6, entity.getDeepTime());
        statement.bindLong(7, entity.getRemTime());
        statement.bindString(8, entity.getStatusList());
        statement.bindString(9, entity.getTimeList());
        statement.bindLong(10, entity.isUpload());
        // NULL in the WHERE never equals any id in SQL, so an entity without an id updates no row.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final SleepData item, Continuation<? super Long> $completion) {
    // true runs the callable as transactional work on Room's transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // setTransactionSuccessful is reached only after the insert returns; if the insert throws,
        // endTransaction in finally rolls the transaction back.
        database.beginTransaction();
        try {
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
  public Object update(final SleepData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // The number of changed rows is discarded, so updating an id that has no row completes
          // silently.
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
  public Object insertOrUpdate(SleepData data, Continuation<? super Long> $completion) {
    // Runs the interface body with this DAO as receiver, so the lookup and the write are the
    // methods above, each in its own transaction. Example: if the query finds a row with id 7,
    // data.id becomes 7, the update matches id 7 and 7 is returned; with no match, the new rowid
    // from insert is returned.
    return SleepDataDao.DefaultImpls.insertOrUpdate(SleepDataDaoImpl.this, data, $completion);
  }

  @Override
  public Object queryByAccountAndDate(String account, String date, Continuation<? super List<SleepData>> $completion) {
    final String _sql = "SELECT * FROM sleep_data WHERE account = ? AND date = ?";
    // Takes a pooled statement for two arguments; the finally block below releases it back to the
    // pool once the rows are mapped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument binds NULL, and "account = NULL" is never true in SQL, so the query then
    // returns an empty list.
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
    // Lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, run outside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SleepData>>() {
      @Override
      public List<SleepData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up by name once per query; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAwakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTime");
          final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
          final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
          final int _cursorIndexOfRemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remTime");
          final int _cursorIndexOfStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "statusList");
          final int _cursorIndexOfTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "timeList");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Sized from the row count; no matching rows gives an empty list, never null.
          final List<SleepData> _result = new ArrayList<SleepData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId;
            // The NULL check comes first because getLong would return 0 for a NULL column.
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
            // The four durations and isUpload are read with getInt without a NULL check, so a NULL
            // there comes back as 0.
            final int _tmpAwakeTime = _cursor.getInt(_cursorIndexOfAwakeTime);
            final int _tmpLightTime = _cursor.getInt(_cursorIndexOfLightTime);
            final int _tmpDeepTime = _cursor.getInt(_cursorIndexOfDeepTime);
            final int _tmpRemTime = _cursor.getInt(_cursorIndexOfRemTime);
            final String _tmpStatusList;
            if (_cursor.isNull(_cursorIndexOfStatusList)) {
              _tmpStatusList = null;
            } else {
              _tmpStatusList = _cursor.getString(_cursorIndexOfStatusList);
            }
            final String _tmpTimeList;
            if (_cursor.isNull(_cursorIndexOfTimeList)) {
              _tmpTimeList = null;
            } else {
              _tmpTimeList = _cursor.getString(_cursorIndexOfTimeList);
            }
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new SleepData(_tmpId, _tmpAccount, _tmpDate, _tmpAwakeTime, _tmpLightTime, _tmpDeepTime, _tmpRemTime, _tmpStatusList, _tmpTimeList, _tmpIsUpload));
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because every column is bound as a long or a string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
