/*
 * Stores and reads cholesterol_data rows through Room, one row per reading with account, date,
 * time, value and an upload flag. The constructor builds an insert adapter and an update adapter
 * that bind a reading's six fields in column order, binding NULL for any missing id or text field.
 * insert first asks storedId whether an identical reading exists and inserts only when none does,
 * so delivering the same reading again leaves a single row. update rewrites a row by id, and
 * getByAccountAndDate maps every reading of an account's day back to CholesterolData.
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
 * Room data access for cholesterol_data, one row per reading.
 */
public final class CholesterolDaoImpl implements CholesterolDao {
  /**
   * The database that all statements, transactions and the duplicate lookup run against.
   */
  public final RoomDatabase database;

  /**
   * Binds the INSERT OR IGNORE statement; it is built once and reused for each insert.
   */
  public final EntityInsertionAdapter<CholesterolData> insertionAdapter;

  /**
   * Binds the UPDATE statement, which picks its row by id.
   */
  public final EntityDeletionOrUpdateAdapter<CholesterolData> updateAdapter;

  public CholesterolDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CholesterolData>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint, and the insert then reports -1
        // instead of a new id.
        return "INSERT OR IGNORE INTO `cholesterol_data` (`id`,`account`,`date`,`time`,`value`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CholesterolData entity) {
        // Every text field here is null-checked and binds NULL when absent, as the id does.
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
        // value is an Int and is bound as a long.
        statement.bindLong(5, entity.getValue());
        statement.bindLong(6, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CholesterolData>(database) {
      @Override
      public String createQuery() {
        // id sets placeholder 1 and selects the row at placeholder 7, so the updated row keeps its
        // id.
        return "UPDATE OR ABORT `cholesterol_data` SET `id` = ?,`account` = ?,`date` = ?,`time` = ?,`value` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CholesterolData entity) {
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
        statement.bindLong(5, entity.getValue());
        statement.bindLong(6, entity.isUpload());
        // With a null id, WHERE id = NULL is never true, so the update changes no row.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public Object getByAccountAndDate(String account, String date, Continuation<? super List<CholesterolData>> $completion) {
    final String _sql = "SELECT * FROM cholesterol_data WHERE account = ? AND date = ?";
    // A pooled statement for two arguments, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null account or date binds NULL, which equals nothing in SQL, so the result is an empty
    // list.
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
    // Lets a cancelled coroutine stop the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CholesterolData>>() {
      @Override
      public List<CholesterolData> call() {
        // The query runs without a transaction (false above), and the cursor is closed in the
        // finally block.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // The list is presized to the row count; no match gives an empty list.
          final List<CholesterolData> _result = new ArrayList<CholesterolData>(_cursor.getCount());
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
            // Integer columns are read without the null check applied to the id and text columns.
            final int _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new CholesterolData(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpValue, _tmpIsUpload));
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
  public Object insert(final CholesterolData item, Continuation<? super Long> $completion) {
    // true runs the callable on Room's transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // The duplicate lookup runs inside the same transaction as the insert. Example: a reading
        // with the same account and date at time 08:00:00 with value 180 is already stored as id
        // 12, so storedId returns 12 and nothing is written. A reading at that same time with
        // value 190 counts as new and gets its own id.
        database.beginTransaction();
        try {
          // -1, as for an ignored insert, when the reading is stored already.
          long _result = storedId(item) != null ? -1L : insertionAdapter.insertAndReturnId(item);
          // Marking success before endTransaction commits the work; if the lookup or the insert
          // throws, this is skipped and the transaction rolls back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CholesterolData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE for its id.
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
   * The id of the row that holds this reading already, or null: the row with the same
   * account, date, time and value.
   */
  private Long storedId(CholesterolData item) {
    // All four of account, date, time and value must match, and LIMIT 1 stops at the first such
    // row.
    return StoredReading.idOf(database, "SELECT `id` FROM `cholesterol_data` WHERE `account` = ? AND `date` = ? AND `time` = ? AND `value` = ? LIMIT 1",
        item.getAccount(), item.getDate(), item.getTime(), item.getValue());
  }

  /**
   * No type converters are needed, since every field is a plain integer or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
