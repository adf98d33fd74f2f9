/*
 * Stores and reads exercise sessions through Room. Two statement adapters are built once in the
 * constructor; they turn an ExerciseData into bound SQL parameters for insert and update. The
 * query method maps cursor rows back into ExerciseData objects. Every call is suspending and goes
 * through CoroutinesRoom.execute, which suspends the caller until the callable returns or throws.
 * Both writes wrap their statement in a transaction that is rolled back if the statement throws.
 * The column lists, bind indices and ExerciseData constructor order must stay in step with one
 * another.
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
 * Room data access for exercise_data, one row per exercise session.
 */
public final class ExerciseDataDaoImpl implements ExerciseDataDao {
  /**
   * Owns the connection that both adapters compile their statements against, and the transactions
   * that the write methods open.
   */
  public final RoomDatabase database;

  /**
   * Compiles the INSERT OR IGNORE statement once and binds one row into it per call; a row that
   * conflicts with an existing one is skipped instead of failing.
   */
  public final EntityInsertionAdapter<ExerciseData> insertionAdapter;

  /**
   * Rewrites every column of the row whose id matches the entity's id; the entity's id is bound
   * twice, as the new id and as the WHERE key.
   */
  public final EntityDeletionOrUpdateAdapter<ExerciseData> updateAdapter;

  public ExerciseDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ExerciseData>(database) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 14 follow this column list, and bind below fills them in the same
        // order, so adding a column means changing both.
        return "INSERT OR IGNORE INTO `exercise_data` (`id`,`account`,`type`,`startDate`,`startTime`,`duration`,`step`,`mileage`,`calorie`,`maxHeartRate`,`averageHeartRate`,`averageSpeed`,`heartRateList`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseData entity) {
        // Nullable fields bind SQL NULL when absent; the Int fields such as type, duration and
        // isUpload are always bound as numbers.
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
        statement.bindLong(3, entity.getType());
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStartTime());
        }
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getStep());
        statement.bindLong(8, entity.getMileage());
        statement.bindLong(9, entity.getCalorie());
        statement.bindLong(10, entity.getMaxHeartRate());
        statement.bindLong(11, entity.getAverageHeartRate());
        statement.bindLong(12, entity.getAverageSpeed());
        if (entity.getHeartRateList() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHeartRateList());
        }
        statement.bindLong(14, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExerciseData>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure, such as setting id to a key another row already
        // has, undo this statement and throw.
        return "UPDATE OR ABORT `exercise_data` SET `id` = ?,`account` = ?,`type` = ?,`startDate` = ?,`startTime` = ?,`duration` = ?,`step` = ?,`mileage` = ?,`calorie` = ?,`maxHeartRate` = ?,`averageHeartRate` = ?,`averageSpeed` = ?,`heartRateList` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseData entity) {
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
        statement.bindLong(3, entity.getType());
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStartTime());
        }
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getStep());
        statement.bindLong(8, entity.getMileage());
        statement.bindLong(9, entity.getCalorie());
        statement.bindLong(10, entity.getMaxHeartRate());
        statement.bindLong(11, entity.getAverageHeartRate());
        statement.bindLong(12, entity.getAverageSpeed());
        if (entity.getHeartRateList() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHeartRateList());
        }
        statement.bindLong(14, entity.isUpload());
        // Parameter 15 repeats the id for the WHERE clause; NULL never equals NULL in SQL, so an
        // entity whose id is null updates no row.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insertExercise(final ExerciseData item, Continuation<? super Long> $completion) {
    // The true flag tells Room that the callable writes inside a transaction.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // insertAndReturnId returns the new row id, or -1 when OR IGNORE skipped the row because
          // of a conflict.
          long _result = insertionAdapter.insertAndReturnId(item);
          // The transaction is marked successful only after the insert returns; if the insert
          // throws, endTransaction below rolls the write back and the exception reaches the
          // caller.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateExercise(final ExerciseData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle returns the number of rows changed, but it is dropped here, so an update that
          // matches no row still completes with Unit.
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
  public Object queryByDate(String account, String date, Continuation<? super List<ExerciseData>> $completion) {
    // startDate is matched as exact text, so date must be spelled as it was stored; there is no
    // range or partial match.
    final String _sql = "SELECT * FROM exercise_data WHERE account = ? AND startDate = ?";
    // The statement comes from Room's shared pool with 2 parameter slots and must be released
    // after use, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null account or date binds NULL, and account = NULL is never true in SQL, so the query
    // then returns an empty list.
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
    // The signal lets cancelling the calling coroutine stop a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this is a read, so no transaction is opened.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ExerciseData>>() {
      @Override
      public List<ExerciseData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
          final int _cursorIndexOfAverageHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeartRate");
          final int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
          final int _cursorIndexOfHeartRateList = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateList");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // The list is presized to the row count; when nothing matches, the loop never runs and
          // an empty list, not null, is returned.
          final List<ExerciseData> _result = new ArrayList<ExerciseData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId;
            // Nullable columns are checked with isNull first, so an absent value comes back as
            // null rather than as a default.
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
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            final int _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final int _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            final int _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
            final int _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
            final int _tmpAverageSpeed = _cursor.getInt(_cursorIndexOfAverageSpeed);
            final String _tmpHeartRateList;
            if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
              _tmpHeartRateList = null;
            } else {
              _tmpHeartRateList = _cursor.getString(_cursorIndexOfHeartRateList);
            }
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            // The argument order must match ExerciseData's constructor, which follows the same
            // column order as the INSERT.
            _result.add(new ExerciseData(_tmpId, _tmpAccount, _tmpType, _tmpStartDate, _tmpStartTime, _tmpDuration, _tmpStep, _tmpMileage, _tmpCalorie, _tmpMaxHeartRate, _tmpAverageHeartRate, _tmpAverageSpeed, _tmpHeartRateList, _tmpIsUpload));
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even when mapping throws;
          // the statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column maps directly to a Long, Int or String
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
