/*
 * Stores and reads calorie_data rows through Room, one row per account and day, each holding a
 * calorie list and two integer flags. The constructor builds an insert adapter and an update
 * adapter that bind a CalorieData's six fields to SQL placeholders in column order. insert and
 * update run those adapters inside a write transaction on Room's coroutine executor.
 * findByAccountAndDate runs a parameterized SELECT and maps each cursor row back to CalorieData.
 * insertOrUpdate hands off to the interface's default body, which calls findByAccountAndDate first
 * and then update or insert, so it acts as an upsert keyed on account and date.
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
 * Room data access for calorie_data, one row of calorie slots per account and day.
 */
public final class CalorieDaoImpl implements CalorieDao {
  /**
   * The database that every statement, transaction and query of this DAO runs against.
   */
  public final RoomDatabase database;

  /**
   * Builds and binds the INSERT statement; it is created once in the constructor and reused for
   * each insert.
   */
  public final EntityInsertionAdapter<CalorieData> insertionAdapter;

  /**
   * Binds the UPDATE statement, which matches the target row by id.
   */
  public final EntityDeletionOrUpdateAdapter<CalorieData> updateAdapter;

  public CalorieDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CalorieData>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail and abort the statement, so insert raises an
        // error instead of replacing or skipping a row.
        return "INSERT OR ABORT INTO `calorie_data` (`id`,`account`,`date`,`calorieList`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalorieData entity) {
        // A null id binds NULL to the id column rather than a number.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // account, date and calorieList are non-null types in CalorieData, so they are bound
        // without null checks.
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getCalorieList());
        // The flags are bound as integers because CalorieData holds them as Int, not Boolean.
        statement.bindLong(5, entity.isHistory());
        statement.bindLong(6, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CalorieData>(database) {
      @Override
      public String createQuery() {
        // The id appears twice: placeholder 1 sets it and placeholder 7 selects the row, so an
        // update keeps the row at the id it already has.
        return "UPDATE OR ABORT `calorie_data` SET `id` = ?,`account` = ?,`date` = ?,`calorieList` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalorieData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getCalorieList());
        statement.bindLong(5, entity.isHistory());
        statement.bindLong(6, entity.isUpload());
        // Placeholder 7 feeds the WHERE clause; with a null id, WHERE id = NULL is never true, so
        // that entity updates no row.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final CalorieData item, Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction executor, and the explicit begin and
    // end below wrap the single insert.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // Returns the id SQLite gives the new row.
          long _result = insertionAdapter.insertAndReturnId(item);
          // Without this mark, endTransaction in the finally block rolls the insert back, so an
          // exception before it leaves the table unchanged.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CalorieData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE; an id that matches no row simply
          // changes nothing.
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
  public Object insertOrUpdate(CalorieData data, Continuation<? super Long> $completion) {
    // Runs the interface's default body. It looks up the account and date, and if a row exists it
    // copies that row's id into data, updates, and returns the id; otherwise it inserts and
    // returns the new id. Example: a row with id 7 already holds the same account and date, so
    // data.id becomes 7, the update rewrites row 7, and 7 is returned.
    return CalorieDao.DefaultImpls.insertOrUpdate(CalorieDaoImpl.this, data, $completion);
  }

  @Override
  public Object findByAccountAndDate(String account, String date, Continuation<? super List<CalorieData>> $completion) {
    final String _sql = "SELECT * FROM calorie_data WHERE account = ? AND date = ?";
    // acquire takes a pooled statement sized for two arguments, and the release in the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The null branches bind SQL NULL, and account = NULL never matches, so a null argument yields
    // an empty list.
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
    // The signal lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CalorieData>>() {
      @Override
      public List<CalorieData> call() {
        // Column indexes are resolved once by name before the loop, and getColumnIndexOrThrow
        // fails if a column is missing.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCalorieList = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieList");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // The list is presized to the cursor's row count; a query with no matches returns an
          // empty list, not null.
          final List<CalorieData> _result = new ArrayList<CalorieData>(_cursor.getCount());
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
            final String _tmpCalorieList;
            if (_cursor.isNull(_cursorIndexOfCalorieList)) {
              _tmpCalorieList = null;
            } else {
              _tmpCalorieList = _cursor.getString(_cursorIndexOfCalorieList);
            }
            // Integer columns are read directly, without the null check used for the id and text
            // columns.
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new CalorieData(_tmpId, _tmpAccount, _tmpDate, _tmpCalorieList, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, since each field maps straight to an SQLite integer or text
   * column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
