/*
 * Reads and writes step_data rows as StepData through Room, with each call running as a suspending
 * coroutine. insert and update each run a prepared adapter inside their own transaction.
 * findByAccountAndDate binds a pooled query and maps each cursor row to a StepData. insertOrUpdate
 * runs the interface's default body, which calls findByAccountAndDate and then update or insert on
 * this DAO, so the lookup and the write happen in separate transactions rather than one.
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
 * Room data access for step_data, one row of step slots per account and day.
 */
public final class StepDataDaoImpl implements StepDataDao {
  public final RoomDatabase database;

  /**
   * Aborting insert whose six values bind by position, in the column order of the query.
   */
  public final EntityInsertionAdapter<StepData> insertionAdapter;

  /**
   * Update whose seventh placeholder is the WHERE key, so the row is found by the id the item
   * already carries.
   */
  public final EntityDeletionOrUpdateAdapter<StepData> updateAdapter;

  public StepDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<StepData>(database) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict makes the statement fail and the insert throw, rather
        // than replacing the row.
        return "INSERT OR ABORT INTO `step_data` (`id`,`account`,`date`,`stepList`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StepData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // account, date and stepList are bound without a NULL branch, since StepData declares them
        // non-null; only the id may be NULL.
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getStepList());
        statement.bindLong(5, entity.isHistory());
        statement.bindLong(6, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<StepData>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `step_data` SET `id` = ?,`account` = ?,`date` = ?,`stepList` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StepData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getStepList());
        statement.bindLong(5, entity.isHistory());
        statement.bindLong(6, entity.isUpload());
        // The id is bound again as the key; a null id compares with NULL, matches no row, and
        // nothing is updated.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final StepData item, Continuation<? super Long> $completion) {
    // The true flag runs the callable as a write transaction on Room's transaction executor and
    // resumes the caller with the new row id.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(item);
          // This is reached only if the insert returned; a throw skips it, and endTransaction
          // rolls the write back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final StepData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // The count of rows changed is dropped, so an id with no stored row passes silently.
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
  public Object insertOrUpdate(StepData data, Continuation<? super Long> $completion) {
    // Example: with a stored row of id 3 for the same account and date, the default body sets
    // data.id to 3, updates row 3 and returns 3. With no such row, it returns the new row id from
    // insert.
    return StepDataDao.DefaultImpls.insertOrUpdate(StepDataDaoImpl.this, data, $completion);
  }

  @Override
  public Object findByAccountAndDate(String account, String date, Continuation<? super List<StepData>> $completion) {
    final String _sql = "SELECT * FROM step_data WHERE account = ? AND date = ?";
    // Pooled query sized for two arguments, which release in the finally block gives back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null account or date binds NULL, which never equals anything in SQL, so the list comes
    // back empty.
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
    // Cancelling the awaiting coroutine fires this signal, which cancels the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<StepData>>() {
      @Override
      public List<StepData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop; a missing column throws instead
          // of mapping the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStepList = CursorUtil.getColumnIndexOrThrow(_cursor, "stepList");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final List<StepData> _result = new ArrayList<StepData>(_cursor.getCount());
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
            final String _tmpStepList;
            if (_cursor.isNull(_cursorIndexOfStepList)) {
              _tmpStepList = null;
            } else {
              _tmpStepList = _cursor.getString(_cursorIndexOfStepList);
            }
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new StepData(_tmpId, _tmpAccount, _tmpDate, _tmpStepList, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          // This runs whether the mapping succeeds or throws, so the cursor and the pooled query
          // do not leak.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // There are no type converters: each column maps to a Long, String or int.
    return Collections.emptyList();
  }
}
