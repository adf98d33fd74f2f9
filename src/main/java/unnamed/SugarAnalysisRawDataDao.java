/*
 * Room-backed data access for the sugar_analysis_raw_data table, where each operation is a
 * suspending call run through CoroutinesRoom.execute. Inserts and updates go through two statement
 * adapters built once in the constructor, and both bind the six columns in the same order. The
 * update adapter binds the id a second time for its WHERE clause. Writes run inside a transaction
 * that commits only if the adapter call returns, and the lookup maps each cursor row back into a
 * SugarAnalysisRawData.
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

public final class SugarAnalysisRawDataDao implements SugarAnalysisDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<SugarAnalysisRawData> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<SugarAnalysisRawData> updateAdapter;

  public SugarAnalysisRawDataDao(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means a row that conflicts on a unique key is replaced rather than
    // rejected.
    this.insertionAdapter = new EntityInsertionAdapter<SugarAnalysisRawData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sugar_analysis_raw_data` (`id`,`account`,`date`,`time`,`dataList`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SugarAnalysisRawData entity) {
        // Nullable properties are checked one by one and bound as SQL NULL when absent.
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
        if (entity.getDataList() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDataList());
        }
        // isUpload is a primitive int, so it is bound without a null check.
        statement.bindLong(6, entity.isUpload());
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint conflict. Rows are matched on the id,
    // which is bound again at slot 7.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SugarAnalysisRawData>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sugar_analysis_raw_data` SET `id` = ?,`account` = ?,`date` = ?,`time` = ?,`dataList` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SugarAnalysisRawData entity) {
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
        if (entity.getDataList() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDataList());
        }
        statement.bindLong(6, entity.isUpload());
        // A null id produces WHERE id = NULL, which SQL never treats as true, so such an update
        // changes no rows.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final SugarAnalysisRawData item, Continuation<? super Long> $completion) {
    // The second argument, true, tells Room that this work runs in a transaction.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        database.beginTransaction();
        try {
          // The new row's id is returned to the suspended caller.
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
  public Object upsert(final SugarAnalysisRawData item, Continuation<? super Long> $completion) {
    // Passes this DAO to the interface's default body, which holds the upsert logic.
    return SugarAnalysisDao.DefaultImpls.upsert(SugarAnalysisRawDataDao.this, item, $completion);
  }

  @Override
  public Object update(final SugarAnalysisRawData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // The count of updated rows from handle is discarded, and the caller receives only Unit.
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
  public Object findByAccountDateTime(String account, String date, String time,
      Continuation<? super List<SugarAnalysisRawData>> $completion) {
    // LIMIT 1 keeps the list at zero or one element, and no match gives an empty list.
    final String _sql = "SELECT * FROM sugar_analysis_raw_data WHERE account = ? AND date = ? AND time = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null argument binds NULL, and a comparison with NULL is never true in SQL, so it also
    // yields an empty list.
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
    // The signal lets cancelling the coroutine stop the running query. The false argument means no
    // transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SugarAnalysisRawData>>() {
      @Override
      public List<SugarAnalysisRawData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by name once, before the loop, because SELECT * leaves the
          // column order to the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndex(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
          final int _cursorIndexOfDataList = CursorUtil.getColumnIndex(_cursor, "dataList");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndex(_cursor, "isUpload");
          // Capacity comes from the row count, which is at most one here.
          final List<SugarAnalysisRawData> _result = new ArrayList<SugarAnalysisRawData>(_cursor.getCount());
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
            final String _tmpDataList;
            if (_cursor.isNull(_cursorIndexOfDataList)) {
              _tmpDataList = null;
            } else {
              _tmpDataList = _cursor.getString(_cursorIndexOfDataList);
            }
            final int _tmpIsUpload;
            // Read as a plain int with no null check, matching the primitive property.
            _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new SugarAnalysisRawData(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpDataList, _tmpIsUpload));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally returns both even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because every column here maps to a type that Room handles without converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
