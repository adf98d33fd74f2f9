/*
 * Stores and reads medication_remind_data rows through a RoomDatabase for suspending callers. Two
 * inserts and one delete each run in a transaction of their own, using statement adapters built
 * once in the constructor; three queries filter by a narrowing set of keys (account and type, then
 * package, then reminder time) and map every row into a MedicationRemindData in the same way. Each
 * column maps to a nullable Long or String, so a SQL NULL comes back as a null field. checkInsert
 * hands this DAO to the interface's own body.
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
import com.galnoren.docter.data.db.entities.MedicationRemindData;

/**
 * Room data access for medication_remind_data, one row per reminder time of a medication package.
 */
public final class MedicationRemindDaoImpl implements MedicationRemindDataDao {
  /**
   * Shared by every method: the adapters bind to it and each call opens its transaction or query
   * on it.
   */
  public final RoomDatabase database;

  /**
   * Used by insert; on a constraint conflict, such as an id already in the table, the ABORT rule
   * makes the insert throw, which leaves insert's transaction unmarked so it rolls back.
   */
  public final EntityInsertionAdapter<MedicationRemindData> insertionAdapter;

  /**
   * Used by insertIfAbsent; on a conflict the IGNORE rule leaves the existing row untouched and
   * the insert returns -1 instead of throwing.
   */
  public final EntityInsertionAdapter<MedicationRemindData> ignoreAdapter;

  /**
   * Used by delete; it matches on id alone, so the entity's other fields play no part.
   */
  public final EntityDeletionOrUpdateAdapter<MedicationRemindData> deletionAdapter;

  /**
   * The three adapters are built once here, so their SQL and binding are reused by every call.
   */
  public MedicationRemindDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MedicationRemindData>(database) {
      @Override
      public String createQuery() {
        // The eight placeholders follow this column list and bind fills them by position 1 to 8,
        // so a column added or moved here must be moved in bind too.
        return "INSERT OR ABORT INTO `medication_remind_data` (`id`,`account`,`userName`,`type`,`packageId`,`packageName`,`endDate`,`remindTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MedicationRemindData entity) {
        // A null id binds NULL rather than 0, so the table's rule for a missing key applies
        // instead of a key of 0 being written.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // The text fields follow the same rule: null binds NULL, anything else binds its string,
        // an empty string included.
        if (entity.getAccount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccount());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserName());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getPackageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPackageId());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPackageName());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndDate());
        }
        if (entity.getRemindTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemindTime());
        }
      }
    };
    this.ignoreAdapter = new EntityInsertionAdapter<MedicationRemindData>(database) {
      @Override
      public String createQuery() {
        // Same columns and binding as insertionAdapter; only the conflict rule differs.
        return "INSERT OR IGNORE INTO `medication_remind_data` (`id`,`account`,`userName`,`type`,`packageId`,`packageName`,`endDate`,`remindTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MedicationRemindData entity) {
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
        if (entity.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserName());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getPackageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPackageId());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPackageName());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndDate());
        }
        if (entity.getRemindTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemindTime());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MedicationRemindData>(database) {
      @Override
      public String createQuery() {
        // Deletes the rows with this id; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `medication_remind_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MedicationRemindData entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so an entity without an id
        // deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  /**
   * Suspends until the row is written, then resumes with the row id SQLite assigned.
   */
  @Override
  public Object insert(final MedicationRemindData item, Continuation<? super Long> $completion) {
    // The true flag runs the Callable as a write in a transaction on Room's executor rather than
    // on the caller's thread.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // setTransactionSuccessful is reached only when the insert returns; if it throws,
        // endTransaction in finally rolls the insert back and the exception goes on to the caller.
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

  /**
   * Resumes with Unit once the statement has run, whether or not a row matched.
   */
  @Override
  public Object delete(final MedicationRemindData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle binds the id and runs the DELETE; the count of deleted rows it returns is
          // dropped, so the caller cannot tell whether a row matched.
          deletionAdapter.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIfAbsent(final MedicationRemindData item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // Gives the new row id, or -1 when the IGNORE rule skipped the row, so a caller can tell
          // that a matching row was already there.
          long _result = ignoreAdapter.insertAndReturnId(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All four keys must match, and reminder times compare as exact strings, so a time stored as
   * "08:00" is not found by "8:00".
   */
  @Override
  public Object getByRemindTime(String account, String type, String packageId, String remindTime, Continuation<? super List<MedicationRemindData>> $completion) {
    final String _sql = "SELECT * FROM medication_remind_data WHERE account = ? AND type = ? AND packageId = ? AND remindTime = ?";
    // 4 is the count of placeholders in _sql; acquire sizes its argument slots by it, so it must
    // change with the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null argument binds NULL, and account = NULL is never true, so any null key gives an empty
    // list rather than the rows whose column is null.
    if (account == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, account);
    }
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    if (packageId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, packageId);
    }
    if (remindTime == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, remindTime);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag asks for no transaction of its own, which a single SELECT does not need.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<MedicationRemindData>>() {
      @Override
      public List<MedicationRemindData> call() {
        // The false argument skips copying the cursor into memory first, so the cursor must stay
        // open while the loop reads it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Positions are looked up by name once, before the loop, as SELECT * fixes no order; a
          // missing column makes getColumnIndexOrThrow throw instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
          // Sized to the row count up front; no matching rows give an empty list, never null.
          final List<MedicationRemindData> _result = new ArrayList<MedicationRemindData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // isNull is checked first because getLong on a NULL gives 0; this way a missing id
            // stays null instead of reading as id 0.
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpRemindTime;
            if (_cursor.isNull(_cursorIndexOfRemindTime)) {
              _tmpRemindTime = null;
            } else {
              _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
            }
            // Arguments follow the insert's column order; swapping two String arguments would
            // still compile and quietly mix fields.
            _result.add(new MedicationRemindData(_tmpId, _tmpAccount, _tmpUserName, _tmpType, _tmpPackageId, _tmpPackageName, _tmpEndDate, _tmpRemindTime));
          }
          return _result;
        } finally {
          // finally closes the cursor and returns the statement to RoomSQLiteQuery's shared pool
          // even when mapping throws, so _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Drops the reminder-time filter of getByRemindTime and returns every reminder row of one
   * package for the account, with the same null and mapping rules.
   */
  @Override
  public Object getByPackage(String account, String type, String packageId, Continuation<? super List<MedicationRemindData>> $completion) {
    final String _sql = "SELECT * FROM medication_remind_data WHERE account = ? AND type = ? AND packageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (account == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, account);
    }
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    if (packageId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, packageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<MedicationRemindData>>() {
      @Override
      public List<MedicationRemindData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
          final List<MedicationRemindData> _result = new ArrayList<MedicationRemindData>(_cursor.getCount());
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpRemindTime;
            if (_cursor.isNull(_cursorIndexOfRemindTime)) {
              _tmpRemindTime = null;
            } else {
              _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
            }
            _result.add(new MedicationRemindData(_tmpId, _tmpAccount, _tmpUserName, _tmpType, _tmpPackageId, _tmpPackageName, _tmpEndDate, _tmpRemindTime));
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
   * The widest query: every reminder row of every package of one type for the account, in whatever
   * order SQLite returns, as there is no ORDER BY.
   */
  @Override
  public Object getByAccountAndType(String account, String type, Continuation<? super List<MedicationRemindData>> $completion) {
    final String _sql = "SELECT * FROM medication_remind_data WHERE account = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (account == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, account);
    }
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<MedicationRemindData>>() {
      @Override
      public List<MedicationRemindData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
          final List<MedicationRemindData> _result = new ArrayList<MedicationRemindData>(_cursor.getCount());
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpRemindTime;
            if (_cursor.isNull(_cursorIndexOfRemindTime)) {
              _tmpRemindTime = null;
            } else {
              _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
            }
            _result.add(new MedicationRemindData(_tmpId, _tmpAccount, _tmpUserName, _tmpType, _tmpPackageId, _tmpPackageName, _tmpEndDate, _tmpRemindTime));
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
   * checkInsert's body lives in MedicationRemindDataDao; passing this DAO along means whatever
   * that body calls runs against the inserts and queries here.
   */
  @Override
  public Object checkInsert(MedicationRemindData data, Continuation<? super Long> $completion) {
    return MedicationRemindDataDao.DefaultImpls.checkInsert(MedicationRemindDaoImpl.this, data, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, as every column maps to a Long or a String.
    return Collections.emptyList();
  }
}
