/*
 * Carries out TemperatureDao2's Room reads and writes for day rows of temperature slots. Each
 * write runs its adapter inside an explicit transaction on Room's transaction executor. The read
 * binds account and date into a pooled query and maps each cursor row back to a Temperature24Data.
 * insertOrUpdate and queryDates run the interface's own bodies with this object as receiver, so
 * their calls come back to queryByDate, insert and update here.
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
 * Room data access for temperature_24_data, one row of temperature slots per account and day.
 */
public final class TemperatureDao2Impl implements TemperatureDao2 {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Temperature24Data> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Temperature24Data> updateAdapter;

  public TemperatureDao2Impl(RoomDatabase database) {
    this.database = database;
    // Binds the six columns in the order the INSERT lists them, and a null id is bound as SQL
    // NULL. Under OR ABORT a constraint conflict throws instead of replacing a row.
    this.insertionAdapter = new EntityInsertionAdapter<Temperature24Data>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `temperature_24_data` (`id`,`account`,`date`,`temperatureList`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Temperature24Data entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getTemperatureList());
        statement.bindLong(5, entity.isHistory());
        statement.bindLong(6, entity.isUpload());
      }
    };
    // The id fills both the SET list (slot 1) and the WHERE key (slot 7), so a row is found by its
    // current id. A null id binds NULL to the WHERE, which equals nothing in SQL, so the update
    // then touches no row. That is why insertOrUpdate copies the stored id onto the data before
    // calling update.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Temperature24Data>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `temperature_24_data` SET `id` = ?,`account` = ?,`date` = ?,`temperatureList` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Temperature24Data entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getTemperatureList());
        statement.bindLong(5, entity.isHistory());
        statement.bindLong(6, entity.isUpload());
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final Temperature24Data item, Continuation<? super Long> $completion) {
    // The true flag runs this on Room's transaction executor. setTransactionSuccessful is reached
    // only if the insert returns, so a thrown conflict leaves endTransaction to roll back. On
    // success the result is the id Room reports for the new row.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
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
  public Object update(final Temperature24Data item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle returns the count of changed rows, which is dropped here, so an unmatched id
          // changes nothing and raises no error.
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
  public Object insertOrUpdate(Temperature24Data data, Continuation<? super Long> $completion) {
    // Runs the interface's body with this DAO. It takes the first row for the account and date
    // from queryByDate, then either updates that row under its id or inserts the data as a new
    // row.
    return TemperatureDao2.DefaultImpls.insertOrUpdate(TemperatureDao2Impl.this, data, $completion);
  }

  @Override
  public Object queryByDate(String account, String date, Continuation<? super List<Temperature24Data>> $completion) {
    final String _sql = "SELECT * FROM temperature_24_data WHERE account = ? AND date = ?";
    // The statement comes from Room's pool and is released in the finally below, after the cursor
    // closes, whether the mapping succeeds or throws.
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
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Temperature24Data>>() {
      @Override
      public List<Temperature24Data> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTemperatureList = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureList");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Each matching row becomes one entry, in cursor order. No match gives an empty list,
          // which insertOrUpdate and queryDates read through getOrNull(0) as null.
          final List<Temperature24Data> _result = new ArrayList<Temperature24Data>(_cursor.getCount());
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
            final String _tmpTemperatureList;
            if (_cursor.isNull(_cursorIndexOfTemperatureList)) {
              _tmpTemperatureList = null;
            } else {
              _tmpTemperatureList = _cursor.getString(_cursorIndexOfTemperatureList);
            }
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new Temperature24Data(_tmpId, _tmpAccount, _tmpDate, _tmpTemperatureList, _tmpIsHistory, _tmpIsUpload));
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
  public Object queryDates(String account, LocalDateTime startDateTime, LocalDateTime endDateTime, Continuation<? super List<String>> $completion) {
    // Runs the interface's body with this DAO. For 08:07 to 09:00 on one day, dayCount is 0,
    // startIdx is 8*12+7/5 = 97 and endIdx is 9*12+0 = 108, so slots 97 through 107 come back. An
    // end minute off a five-minute mark rounds the end up by one slot.
    return TemperatureDao2.DefaultImpls.queryDates(TemperatureDao2Impl.this, account, startDateTime, endDateTime, $completion);
  }

  /**
   * Empty, because every column maps from Long, String or int without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
