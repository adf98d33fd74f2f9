/*
 * Runs BloodSugarDataDao's calls as Room statements on SQLite: two lookups, an insert that skips
 * stored readings, an insert that writes over a stored reading, and an update by id. Three
 * statement adapters are built once in the constructor and reused. Each binds a BloodSugarData's
 * seven columns in the order of its SQL column list, and the update adapter binds the id again for
 * its WHERE clause. insert and insertReplace first ask storedId for a row with the same account,
 * date, time, slotCode and value, inside the same write transaction as the write that follows.
 * Reads rebuild each row into a new BloodSugarData.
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
 * Room data access for blood_sugar_data, one row per reading.
 */
public final class BloodSugarDataDaoImpl implements BloodSugarDataDao {
  /**
   * Every adapter, transaction and query in this class runs against this one database.
   */
  public final RoomDatabase database;

  /**
   * INSERT OR IGNORE. insert uses it only after storedId has found no matching row.
   */
  public final EntityInsertionAdapter<BloodSugarData> insertionAdapter;

  /**
   * INSERT OR REPLACE, used only by insertReplace.
   */
  public final EntityInsertionAdapter<BloodSugarData> replaceAdapter;

  /**
   * Update by id, used only by update.
   */
  public final EntityDeletionOrUpdateAdapter<BloodSugarData> updateAdapter;

  public BloodSugarDataDaoImpl(RoomDatabase database) {
    this.database = database;
    // Placeholder n receives column n of the INSERT list, so the bind order must follow that list.
    this.insertionAdapter = new EntityInsertionAdapter<BloodSugarData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `blood_sugar_data` (`id`,`account`,`date`,`time`,`slotCode`,`value`,`isUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BloodSugarData entity) {
        // bindNull covers the nullable id, account, date and time, because bindString and bindLong
        // take no null.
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
        // slotCode, value and isUpload are plain ints and are bound as longs with no null check.
        statement.bindLong(5, entity.getSlotCode());
        statement.bindLong(6, entity.getValue());
        statement.bindLong(7, entity.isUpload());
      }
    };
    // This adapter binds exactly like insertionAdapter; only the conflict clause differs. On a
    // conflict, SQLite deletes the clashing row and writes the new one.
    this.replaceAdapter = new EntityInsertionAdapter<BloodSugarData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `blood_sugar_data` (`id`,`account`,`date`,`time`,`slotCode`,`value`,`isUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BloodSugarData entity) {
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
        statement.bindLong(5, entity.getSlotCode());
        statement.bindLong(6, entity.getValue());
        statement.bindLong(7, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BloodSugarData>(database) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, including id with its own value. Under OR ABORT a
        // constraint failure throws.
        return "UPDATE OR ABORT `blood_sugar_data` SET `id` = ?,`account` = ?,`date` = ?,`time` = ?,`slotCode` = ?,`value` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BloodSugarData entity) {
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
        statement.bindLong(5, entity.getSlotCode());
        statement.bindLong(6, entity.getValue());
        statement.bindLong(7, entity.isUpload());
        // Slot 8 feeds WHERE `id` = ?. A null id matches no row, so nothing changes.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
  }

  /**
   * Returns every stored reading for one account on one date.
   */
  @Override
  public Object findByAccountAndDate(String account, String date, Continuation<? super List<BloodSugarData>> $completion) {
    final String _sql = "SELECT * FROM blood_sugar_data WHERE account = ? AND date = ?";
    // This is a pooled query with two bind slots. It goes back to the pool through release in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null account or date binds NULL. = NULL is never true in SQL, so the list is then empty.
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
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BloodSugarData>>() {
      @Override
      public List<BloodSugarData> call() {
        // The cursor is closed in the finally even when reading a row throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no order. A missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSlotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "slotCode");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Sized by the row count. No match gives an empty list, not null.
          final List<BloodSugarData> _result = new ArrayList<BloodSugarData>(_cursor.getCount());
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
            // slotCode, value and isUpload are read as ints without a null check.
            final int _tmpSlotCode = _cursor.getInt(_cursorIndexOfSlotCode);
            final int _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new BloodSugarData(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpSlotCode, _tmpValue, _tmpIsUpload));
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
   * Works like findByAccountAndDate, narrowed to one time. A null in any of the three arguments
   * leaves the result empty.
   */
  @Override
  public Object findByAccountDateAndTime(String account, String date, String time, Continuation<? super List<BloodSugarData>> $completion) {
    final String _sql = "SELECT * FROM blood_sugar_data WHERE account = ? AND date = ? AND time = ?";
    // This is a pooled query with three bind slots, released in the finally below.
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
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BloodSugarData>>() {
      @Override
      public List<BloodSugarData> call() {
        // The cursor is read and rebuilt the same way as in findByAccountAndDate.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSlotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "slotCode");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final List<BloodSugarData> _result = new ArrayList<BloodSugarData>(_cursor.getCount());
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
            final int _tmpSlotCode = _cursor.getInt(_cursorIndexOfSlotCode);
            final int _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new BloodSugarData(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpSlotCode, _tmpValue, _tmpIsUpload));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the new row id, or -1 when an identical reading is stored already. For example, saving
   * slotCode 2 with value 110 twice, for the same account, date and time, gives a row id and then
   * -1, and the table keeps one row.
   */
  @Override
  public Object insert(final BloodSugarData item, Continuation<? super Long> $completion) {
    // true runs the callable as a write on Room's transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // The lookup and the insert share one transaction. If either throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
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
  public Object update(final BloodSugarData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle's changed-row count is dropped. An item whose id matches no row returns
          // normally with nothing changed.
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
   * The caller's item is changed: on a match its id is set before the write. For example, if row 5
   * holds the same account, date, time, slotCode and value, an item with a null id leaves with id
   * 5, and the REPLACE writes over row 5. With no match, the item keeps whatever id it had.
   */
  @Override
  public Object insertReplace(final BloodSugarData item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // The lookup and the write commit together, or roll back together if either throws.
        database.beginTransaction();
        try {
          final Long _storedId = storedId(item);
          // An id the item already carries is overwritten by the stored one.
          if (_storedId != null) {
            // The reading is stored already: its row is replaced in place.
            item.setId(_storedId);
          }
          // Returns the row id the write reports.
          long _result = replaceAdapter.insertAndReturnId(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the default body that BloodSugarDataDao declares, with this DAO as its receiver, so any
   * DAO calls inside it reach the methods here.
   */
  @Override
  public Object checkInsert(BloodSugarData data, Continuation<? super Long> $completion) {
    return BloodSugarDataDao.DefaultImpls.checkInsert(BloodSugarDataDaoImpl.this, data, $completion);
  }

  /**
   * The id of the row that holds this reading already, or null: the row with the same
   * account, date, time, slotCode and value.
   */
  private Long storedId(BloodSugarData item) {
    // The five values fill the five placeholders in order. LIMIT 1 yields at most one id, even
    // when duplicates exist.
    return StoredReading.idOf(database, "SELECT `id` FROM `blood_sugar_data` WHERE `account` = ? AND `date` = ? AND `time` = ? AND `slotCode` = ? AND `value` = ? LIMIT 1",
        item.getAccount(), item.getDate(), item.getTime(), item.getSlotCode(), item.getValue());
  }

  /**
   * No type converters are needed: every column maps directly to a Long, String or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
