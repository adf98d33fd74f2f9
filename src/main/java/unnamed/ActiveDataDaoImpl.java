/*
 * Room data access for active_data that turns ActiveData objects into SQL rows and back. Three
 * statement adapters are built once in the constructor and reused: insert-or-abort,
 * insert-or-replace, and update-by-id. Each write runs the matching adapter inside its own
 * transaction. The two lookups by account and date run through CoroutinesRoom with a cancellation
 * signal and map every cursor row to a new ActiveData. insertOrUpdate has no SQL of its own and
 * hands off to the interface's default body.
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
 * Room data access for active_data, one row of activity totals per account and day.
 */
public final class ActiveDataDaoImpl implements ActiveDataDao {
  /**
   * Shared by the three adapters and both queries, and every write opens and closes its
   * transaction on it.
   */
  public final RoomDatabase database;

  /**
   * With OR ABORT, a row whose key already exists fails the statement with a constraint error
   * instead of overwriting the stored row.
   */
  public final EntityInsertionAdapter<ActiveData> insertionAdapter;

  /**
   * With OR REPLACE, a conflicting row is deleted and the new values are written in its place, so
   * passing a stored id overwrites that row.
   */
  public final EntityInsertionAdapter<ActiveData> replaceAdapter;

  /**
   * Writes every column of the row whose id matches the entity's id, and binds id both in SET and
   * in WHERE.
   */
  public final EntityDeletionOrUpdateAdapter<ActiveData> updateAdapter;

  public ActiveDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ActiveData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `active_data` (`id`,`account`,`date`,`step`,`calorie`,`mileage`,`movementTime`,`movementCalorie`,`sitTime`,`sitCalorie`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActiveData entity) {
        // Parameter positions 1 to 12 follow the column order in createQuery, so reordering either
        // side shifts every value into the wrong column. A null id is bound as SQL NULL.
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
        // Kotlin Int fields are widened to long by bindLong, so no value is lost.
        statement.bindLong(4, entity.getStep());
        statement.bindLong(5, entity.getCalorie());
        statement.bindLong(6, entity.getMileage());
        statement.bindLong(7, entity.getMovementTime());
        statement.bindLong(8, entity.getMovementCalorie());
        statement.bindLong(9, entity.getSitTime());
        statement.bindLong(10, entity.getSitCalorie());
        statement.bindLong(11, entity.isHistory());
        statement.bindLong(12, entity.isUpload());
      }
    };
    this.replaceAdapter = new EntityInsertionAdapter<ActiveData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `active_data` (`id`,`account`,`date`,`step`,`calorie`,`mileage`,`movementTime`,`movementCalorie`,`sitTime`,`sitCalorie`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActiveData entity) {
        // Binds exactly like the insert adapter; only the conflict clause in createQuery differs.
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
        statement.bindLong(4, entity.getStep());
        statement.bindLong(5, entity.getCalorie());
        statement.bindLong(6, entity.getMileage());
        statement.bindLong(7, entity.getMovementTime());
        statement.bindLong(8, entity.getMovementCalorie());
        statement.bindLong(9, entity.getSitTime());
        statement.bindLong(10, entity.getSitCalorie());
        statement.bindLong(11, entity.isHistory());
        statement.bindLong(12, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ActiveData>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `active_data` SET `id` = ?,`account` = ?,`date` = ?,`step` = ?,`calorie` = ?,`mileage` = ?,`movementTime` = ?,`movementCalorie` = ?,`sitTime` = ?,`sitCalorie` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActiveData entity) {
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
        statement.bindLong(4, entity.getStep());
        statement.bindLong(5, entity.getCalorie());
        statement.bindLong(6, entity.getMileage());
        statement.bindLong(7, entity.getMovementTime());
        statement.bindLong(8, entity.getMovementCalorie());
        statement.bindLong(9, entity.getSitTime());
        statement.bindLong(10, entity.getSitCalorie());
        statement.bindLong(11, entity.isHistory());
        statement.bindLong(12, entity.isUpload());
        // Parameter 13 fills WHERE id = ?. For an unsaved entity with a null id this binds NULL,
        // and since id = NULL is never true in SQL, no row is updated and no error is raised.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getId());
        }
      }
    };
  }

  @Override
  public Object findByAccountAndDate(String account, String date, Continuation<? super List<ActiveData>> $completion) {
    // LIMIT 1 returns a list of zero or one row. With no ORDER BY, which row comes back when
    // several match is up to SQLite. A null argument binds NULL, and account = NULL matches
    // nothing, so the list is empty.
    final String _sql = "SELECT * FROM active_data WHERE account = ? AND date = ? LIMIT 1";
    // The statement is taken from Room's pool with two argument slots, and the finally block below
    // gives it back.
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
    // Lets cancelling the calling coroutine stop the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed for a read, so Room moves the Callable off the caller
    // onto its own query executor and resumes $completion with the list.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ActiveData>>() {
      @Override
      public List<ActiveData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop. If the table lacks a
          // column, this throws rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMovementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movementTime");
          final int _cursorIndexOfMovementCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "movementCalorie");
          final int _cursorIndexOfSitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sitTime");
          final int _cursorIndexOfSitCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "sitCalorie");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Sized to the cursor's row count, so the list never grows while filling.
          final List<ActiveData> _result = new ArrayList<ActiveData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId;
            // id, account and date are read through isNull so that a stored NULL becomes null
            // instead of 0 or an empty value.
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
            final int _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            final int _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            final int _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final int _tmpMovementTime = _cursor.getInt(_cursorIndexOfMovementTime);
            final int _tmpMovementCalorie = _cursor.getInt(_cursorIndexOfMovementCalorie);
            final int _tmpSitTime = _cursor.getInt(_cursorIndexOfSitTime);
            final int _tmpSitCalorie = _cursor.getInt(_cursorIndexOfSitCalorie);
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            // The arguments follow ActiveData's constructor order; a mismatch would compile
            // wherever two fields share a type and silently swap them.
            _result.add(new ActiveData(_tmpId, _tmpAccount, _tmpDate, _tmpStep, _tmpCalorie, _tmpMileage, _tmpMovementTime, _tmpMovementCalorie, _tmpSitTime, _tmpSitCalorie, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor is always closed and the pooled statement
          // always released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findAllByAccountAndDate(String account, String date, Continuation<? super List<ActiveData>> $completion) {
    // Same query as findByAccountAndDate without LIMIT, so every row for that account and day
    // comes back in SQLite's order. Callers can use this to see duplicate rows for one day.
    final String _sql = "SELECT * FROM active_data WHERE account = ? AND date = ?";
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
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ActiveData>>() {
      @Override
      public List<ActiveData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMovementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movementTime");
          final int _cursorIndexOfMovementCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "movementCalorie");
          final int _cursorIndexOfSitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sitTime");
          final int _cursorIndexOfSitCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "sitCalorie");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final List<ActiveData> _result = new ArrayList<ActiveData>(_cursor.getCount());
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
            final int _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            final int _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            final int _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final int _tmpMovementTime = _cursor.getInt(_cursorIndexOfMovementTime);
            final int _tmpMovementCalorie = _cursor.getInt(_cursorIndexOfMovementCalorie);
            final int _tmpSitTime = _cursor.getInt(_cursorIndexOfSitTime);
            final int _tmpSitCalorie = _cursor.getInt(_cursorIndexOfSitCalorie);
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new ActiveData(_tmpId, _tmpAccount, _tmpDate, _tmpStep, _tmpCalorie, _tmpMileage, _tmpMovementTime, _tmpMovementCalorie, _tmpSitTime, _tmpSitCalorie, _tmpIsHistory, _tmpIsUpload));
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
  public Object update(final ActiveData item, Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // change back, and the exception reaches the caller's coroutine.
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
  public Object insertOrReplace(final ActiveData item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // Returns the rowid SQLite reports for the written row. When a stored row was replaced,
          // this is the rowid of the new row written in its place.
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
  public Object insert(final ActiveData item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // A key conflict here throws from the ABORT clause. The transaction then ends without
          // being marked successful, so nothing is kept.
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
  public Object insertOrUpdate(ActiveData activeData, Continuation<? super Long> $completion) {
    // Passes this instance so that the default body's own DAO calls run through the queries and
    // adapters above.
    return ActiveDataDao.DefaultImpls.insertOrUpdate(ActiveDataDaoImpl.this, activeData, $completion);
  }

  /**
   * Room needs no type converters here because every column maps straight to a Long, String or
   * int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
