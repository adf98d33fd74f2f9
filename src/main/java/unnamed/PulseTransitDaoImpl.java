/*
 * Implements PulseTransitDao on Room. insert and update each run one prepared statement inside a
 * write transaction on Room's coroutine executor. findByAccountAndDate maps every matching row
 * into a PulseTransitTime24Data. searchData and insertOrUpdate delegate to the interface's default
 * bodies, which call back into findByAccountAndDate, insert and update. The adapters are built
 * once in the constructor and reused for every call, so their SQL and binding order must stay in
 * step with the entity's fields.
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
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for pulse_transit_time_24_data, one row of slots per account, day and type
 * (1 systolic, 0 diastolic).
 */
public final class PulseTransitDaoImpl implements PulseTransitDao {
  public final RoomDatabase database;

  /**
   * Binds the seven columns in the order the INSERT lists them; a null id is bound as NULL. On a
   * constraint conflict, OR ABORT undoes the statement and the call throws.
   */
  public final EntityInsertionAdapter<PulseTransitTime24Data> insertionAdapter;

  /**
   * Rewrites every column of the row whose id matches. Slot 8 repeats the id for the WHERE clause,
   * so an entity with a null id matches no row, since id = NULL is never true, and nothing
   * changes.
   */
  public final EntityDeletionOrUpdateAdapter<PulseTransitTime24Data> updateAdapter;

  public PulseTransitDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PulseTransitTime24Data>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `pulse_transit_time_24_data` (`id`,`account`,`date`,`type`,`pulseTransitTimeList`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PulseTransitTime24Data entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindLong(4, entity.getType());
        statement.bindString(5, entity.getPulseTransitTimeList());
        statement.bindLong(6, entity.isHistory());
        statement.bindLong(7, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PulseTransitTime24Data>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pulse_transit_time_24_data` SET `id` = ?,`account` = ?,`date` = ?,`type` = ?,`pulseTransitTimeList` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PulseTransitTime24Data entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindLong(4, entity.getType());
        statement.bindString(5, entity.getPulseTransitTimeList());
        statement.bindLong(6, entity.isHistory());
        statement.bindLong(7, entity.isUpload());
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final PulseTransitTime24Data item, Continuation<? super Long> $completion) {
    // The true flag marks this as a write, so Room runs it on its transaction executor and the
    // caller's coroutine suspends rather than blocks.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; an exception from the insert rolls back and propagates to the caller's
        // coroutine.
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
  public Object update(final PulseTransitTime24Data item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped here, so an update that
          // matches no row still completes normally.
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
  public Object insertOrUpdate(PulseTransitTime24Data data, Continuation<? super Long> $completion) {
    // The default body looks up account, date and type, then either updates under the found id or
    // inserts.
    return PulseTransitDao.DefaultImpls.insertOrUpdate(PulseTransitDaoImpl.this, data, $completion);
  }

  @Override
  public Object findByAccountAndDate(String account, String date, int type, Continuation<? super List<PulseTransitTime24Data>> $completion) {
    final String _sql = "SELECT * FROM pulse_transit_time_24_data WHERE account = ? AND date = ? AND type = ?";
    // Three placeholders: account, date and type. The statement comes from Room's pool and is
    // released in the finally block below, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null account or date binds NULL, and because account = NULL is never true in SQL, the
    // query then returns no rows.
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read with no transaction. The cancellation signal lets cancelling the
    // calling coroutine stop the running query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PulseTransitTime24Data>>() {
      @Override
      public List<PulseTransitTime24Data> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so the table's column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPulseTransitTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "pulseTransitTimeList");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // The query has no ORDER BY. When several rows share an account, date and type, a caller
          // taking index 0, as the default methods do, gets whichever one SQLite returns first.
          final List<PulseTransitTime24Data> _result = new ArrayList<PulseTransitTime24Data>(_cursor.getCount());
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
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpPulseTransitTimeList;
            if (_cursor.isNull(_cursorIndexOfPulseTransitTimeList)) {
              _tmpPulseTransitTimeList = null;
            } else {
              _tmpPulseTransitTimeList = _cursor.getString(_cursorIndexOfPulseTransitTimeList);
            }
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new PulseTransitTime24Data(_tmpId, _tmpAccount, _tmpDate, _tmpType, _tmpPulseTransitTimeList, _tmpIsHistory, _tmpIsUpload));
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
  public Object searchData(String account, LocalDateTime startDateTime, LocalDateTime endDateTime, int type, Continuation<? super List<String>> $completion) {
    // The default body calls findByAccountAndDate once for each day from the start date to the end
    // date.
    return PulseTransitDao.DefaultImpls.searchData(PulseTransitDaoImpl.this, account, startDateTime, endDateTime, type, $completion);
  }

  /**
   * Room asks for this list; it is empty because every column maps to a Long, String or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
