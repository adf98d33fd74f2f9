/*
 * Reads and writes HRV rows through Room. Inserts use an adapter that aborts on conflict, and
 * updates rewrite every column of the row whose id matches. fetchRecords selects by account, date
 * and type. Each of these runs through CoroutinesRoom.execute, so callers suspend while the work
 * runs on Room's executor. searchData, checkAndInsert and insertOrUpdate delegate to the default
 * bodies declared in HrvDataDao, which receive this instance.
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
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for hrv_data, one row of HRV slots per account, day and type.
 */
public final class HrvDataDaoImpl implements HrvDataDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<HrvData> insertionAdapter;

  /**
   * Used only by update(); it picks the row by the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<HrvData> updateAdapter;

  public HrvDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HrvData>(database) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict makes insertAndReturnId throw, and the enclosing
        // transaction then rolls back.
        return "INSERT OR ABORT INTO `hrv_data` (`id`,`account`,`date`,`type`,`hrvList`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HrvData entity) {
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
        // type, isHistory and isUpload are bound without null checks, so their getters must not
        // yield null.
        statement.bindLong(4, entity.getType());
        if (entity.getHrvList() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHrvList());
        }
        statement.bindLong(6, entity.isHistory());
        statement.bindLong(7, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HrvData>(database) {
      @Override
      public String createQuery() {
        // The SET list repeats id, so placeholder 1 is the id written and placeholder 8 is the id
        // that picks the row.
        return "UPDATE OR ABORT `hrv_data` SET `id` = ?,`account` = ?,`date` = ?,`type` = ?,`hrvList` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HrvData entity) {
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
        statement.bindLong(4, entity.getType());
        if (entity.getHrvList() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHrvList());
        }
        statement.bindLong(6, entity.isHistory());
        statement.bindLong(7, entity.isUpload());
        // A null id binds NULL into the WHERE clause. In SQL, id = NULL is never true, so the
        // update then changes no row.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
  }

  /**
   * A null account or date is bound as NULL, and column = NULL never matches, so the result is
   * then an empty list rather than an error.
   */
  @Override
  public Object fetchRecords(String account, String date, int type, Continuation<? super List<HrvData>> $completion) {
    final String _sql = "SELECT * FROM hrv_data WHERE account = ? AND date = ? AND type = ?";
    // The statement comes from Room's pool and must be released; the finally block does this after
    // closing the cursor.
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
    _statement.bindLong(3, type);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read runs outside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<HrvData>>() {
      @Override
      public List<HrvData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so SELECT * still maps correctly if column order
          // differs. A missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHrvList = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvList");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Sized to the row count; zero rows give an empty list, never null.
          final List<HrvData> _result = new ArrayList<HrvData>(_cursor.getCount());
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
            // type is read as a plain int with no null check, matching how it is bound.
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpHrvList;
            if (_cursor.isNull(_cursorIndexOfHrvList)) {
              _tmpHrvList = null;
            } else {
              _tmpHrvList = _cursor.getString(_cursorIndexOfHrvList);
            }
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            // Constructor arguments follow the entity's field order: id, account, date, type,
            // hrvList, isHistory, isUpload.
            _result.add(new HrvData(_tmpId, _tmpAccount, _tmpDate, _tmpType, _tmpHrvList, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          // Both cleanup steps run even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final HrvData item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // Returns the new row's SQLite row id.
          long _result = insertionAdapter.insertAndReturnId(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert leaves
          // no row.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HrvData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped here. An id that matches
          // nothing therefore completes normally.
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
   * The body lives in HrvDataDao's default implementation, which receives this instance.
   */
  @Override
  public Object searchData(String account, LocalDateTime startDateTime, LocalDateTime endDateTime, int type, Continuation<? super List<String>> $completion) {
    return HrvDataDao.DefaultImpls.searchData(HrvDataDaoImpl.this, account, startDateTime, endDateTime, type, $completion);
  }

  @Override
  public Object checkAndInsert(HrvData data, Continuation<? super Object> $completion) {
    // Delegates to HrvDataDao's default body with this instance.
    return HrvDataDao.DefaultImpls.checkAndInsert(HrvDataDaoImpl.this, data, $completion);
  }

  @Override
  public Object insertOrUpdate(HrvData data, Continuation<? super Long> $completion) {
    // Delegates to HrvDataDao's default body with this instance.
    return HrvDataDao.DefaultImpls.insertOrUpdate(HrvDataDaoImpl.this, data, $completion);
  }

  /**
   * Empty because no column of this table needs a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
