/*
 * Reads and writes spo2_24_data rows as SPO224Data through Room, with each call running as a
 * suspending coroutine. Writes go through two prepared adapters built once in the constructor, one
 * for insert and one for update, and each runs inside its own database transaction. Reads bind a
 * pooled query, map every cursor row to an SPO224Data and then release the query. insertOrUpdate
 * and searchData run the interface's default bodies with this DAO as receiver, so whatever those
 * bodies call comes back to the methods here.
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
 * Room data access for spo2_24_data, one row of SpO2 slots per account and day.
 */
public final class Spo2DaoImpl implements SPO224DataDao {
  public final RoomDatabase database;

  /**
   * Insert statement compiled from createQuery and reused for each insert; its six values bind by
   * position, in the column order of the query.
   */
  public final EntityInsertionAdapter<SPO224Data> insertionAdapter;

  /**
   * Update statement whose seventh placeholder is the WHERE key, so the row is found by the id the
   * item already carries.
   */
  public final EntityDeletionOrUpdateAdapter<SPO224Data> updateAdapter;

  public Spo2DaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SPO224Data>(database) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict makes the statement fail and the insert throw, rather
        // than replacing or skipping the row.
        return "INSERT OR ABORT INTO `spo2_24_data` (`id`,`account`,`date`,`spo2List`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SPO224Data entity) {
        // account, date and spo2List bind NULL when they are null; isHistory and isUpload are ints
        // and are always bound as numbers.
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
        if (entity.getSpo2List() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSpo2List());
        }
        statement.bindLong(5, entity.isHistory());
        statement.bindLong(6, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SPO224Data>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `spo2_24_data` SET `id` = ?,`account` = ?,`date` = ?,`spo2List` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SPO224Data entity) {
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
        if (entity.getSpo2List() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSpo2List());
        }
        statement.bindLong(5, entity.isHistory());
        statement.bindLong(6, entity.isUpload());
        // The id is bound a second time as the key; with a null id the WHERE clause compares with
        // NULL, matches no row, and nothing is updated.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final SPO224Data item, Continuation<? super Long> $completion) {
    // The true flag marks the block as a write, so Room runs it on its transaction executor and
    // resumes the caller with the row id.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(item);
          // This is reached only once the insert has returned; if the insert throws,
          // endTransaction rolls the write back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SPO224Data item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle binds the item and runs the UPDATE; the count of rows it changed is dropped.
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
  public Object insertOrUpdate(SPO224Data data, Continuation<? super Long> $completion) {
    // Runs the default body declared on SPO224DataDao, passing this DAO so that the body's own
    // calls reach these methods.
    return SPO224DataDao.DefaultImpls.insertOrUpdate(Spo2DaoImpl.this, data, $completion);
  }

  @Override
  public Object queryByAccountAndDate(String account, String date, Continuation<? super List<SPO224Data>> $completion) {
    final String _sql = "SELECT * FROM spo2_24_data WHERE account = ? AND date = ?";
    // acquire takes a pooled query sized for two arguments; release in the finally block gives it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null account or date binds NULL, and account = NULL never matches in SQL, so the result is
    // then an empty list.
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
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SPO224Data>>() {
      @Override
      public List<SPO224Data> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSpo2List = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2List");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // When no rows match, the result is an empty list, not null.
          final List<SPO224Data> _result = new ArrayList<SPO224Data>(_cursor.getCount());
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
            final String _tmpSpo2List;
            if (_cursor.isNull(_cursorIndexOfSpo2List)) {
              _tmpSpo2List = null;
            } else {
              _tmpSpo2List = _cursor.getString(_cursorIndexOfSpo2List);
            }
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new SPO224Data(_tmpId, _tmpAccount, _tmpDate, _tmpSpo2List, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping throws, so neither of
          // them leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object searchData(String account, LocalDateTime startDateTime, LocalDateTime endDateTime, Continuation<? super List<String>> $completion) {
    // Runs SPO224DataDao's default body with this DAO as receiver, in the same way as
    // insertOrUpdate.
    return SPO224DataDao.DefaultImpls.searchData(Spo2DaoImpl.this, account, startDateTime, endDateTime, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // There are no type converters: every column maps to a plain Long, String or int.
    return Collections.emptyList();
  }
}
