/*
 * Reads and writes sugar_analysis_data rows for SugarAnalysisDataDao. insert writes one
 * SugarAnalysisData inside a transaction and returns its row id, and findByAccountAndDate turns
 * every row matching both account and date into a SugarAnalysisData. Both hand their work to
 * CoroutinesRoom.execute, which runs it on a Room executor and resumes the suspended caller with
 * the result. The insertion adapter made in the constructor owns the SQL and the column binding,
 * so its column list and bind must keep the same order.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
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
 * Room data access for sugar_analysis_data, one row per analysed blood sugar value.
 */
public final class SugarAnalysisDataDaoImpl implements SugarAnalysisDataDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<SugarAnalysisData> insertionAdapter;

  public SugarAnalysisDataDaoImpl(RoomDatabase database) {
    this.database = database;
    // One adapter reuses its compiled statement across inserts: createQuery gives the SQL and bind
    // fills its nine placeholders for each entity.
    this.insertionAdapter = new EntityInsertionAdapter<SugarAnalysisData>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key, such as an existing id, is deleted and
        // written anew instead of failing, so inserting an object read back with its id overwrites
        // that row.
        return "INSERT OR REPLACE INTO `sugar_analysis_data` (`id`,`account`,`date`,`time`,`slotCode`,`bloodSugar`,`CON`,`VAR`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SugarAnalysisData entity) {
        // A null id binds NULL and lets SQLite assign the next id; a set id targets that row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getAccount());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getTime());
        statement.bindLong(5, entity.getSlotCode());
        statement.bindLong(6, entity.getBloodSugar());
        statement.bindString(7, entity.getCON());
        statement.bindString(8, entity.getVAR());
        statement.bindLong(9, entity.isUpload());
      }
    };
  }

  @Override
  public Object insert(final SugarAnalysisData item, Continuation<? super Long> $completion) {
    // true runs the callable on Room's transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // The explicit transaction makes the insert all-or-nothing: if insertAndReturnId throws,
        // setTransactionSuccessful is skipped and the endTransaction in finally rolls back.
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
  public Object findByAccountAndDate(String account, String date, Continuation<? super List<SugarAnalysisData>> $completion) {
    final String _sql = "SELECT * FROM sugar_analysis_data WHERE account = ? AND date = ?";
    // The query object comes from a shared pool, sized here for two arguments, and must go back
    // through release once read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument binds NULL, and since account = NULL is never true in SQL, the call then
    // returns an empty list.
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
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SugarAnalysisData>>() {
      @Override
      public List<SugarAnalysisData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and a missing column
          // throws rather than reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSlotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "slotCode");
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
          final int _cursorIndexOfCON = CursorUtil.getColumnIndexOrThrow(_cursor, "CON");
          final int _cursorIndexOfVAR = CursorUtil.getColumnIndexOrThrow(_cursor, "VAR");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Sized from the row count so the list needn't grow; when nothing matches the list is
          // empty, never null.
          final List<SugarAnalysisData> _result = new ArrayList<SugarAnalysisData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId;
            // Id and text columns map SQL NULL to null explicitly; the three integer columns are
            // read straight with getInt.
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
            final int _tmpBloodSugar = _cursor.getInt(_cursorIndexOfBloodSugar);
            final String _tmpCON;
            if (_cursor.isNull(_cursorIndexOfCON)) {
              _tmpCON = null;
            } else {
              _tmpCON = _cursor.getString(_cursorIndexOfCON);
            }
            final String _tmpVAR;
            if (_cursor.isNull(_cursorIndexOfVAR)) {
              _tmpVAR = null;
            } else {
              _tmpVAR = _cursor.getString(_cursorIndexOfVAR);
            }
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new SugarAnalysisData(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpSlotCode, _tmpBloodSugar, _tmpCON, _tmpVAR, _tmpIsUpload));
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing the cursor and releasing the statement in finally frees both even when a read
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No column needs a type converter: every field maps to an integer or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
