/*
 * Stores and reads heart_risk_ppg_data rows through Room coroutines. getPpgRecords binds account
 * and date and maps each cursor row into a PpgRecord. insertPpgRecord first looks, inside the same
 * transaction, for a stored row with the same account, date, time, af and ve. When it finds one,
 * it copies that row's id onto the record, so the replacing adapter overwrites that row instead of
 * adding a second one; the row id is returned either way.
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
 * Room data access for heart_risk_ppg_data, one row per PPG heart-risk result.
 */
public final class HeartRiskPpgDataDaoImpl implements HeartRiskPpgDataDao {
  public final RoomDatabase database;

  /**
   * INSERT OR REPLACE over seven columns. The replacement is what lets the reused id in
   * insertPpgRecord rewrite a row rather than clash with it.
   */
  public final EntityInsertionAdapter<PpgRecord> insertionAdapter;

  public HeartRiskPpgDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PpgRecord>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `heart_risk_ppg_data` (`id`,`account`,`date`,`time`,`af`,`ve`,`isUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PpgRecord entity) {
        // Bind positions match the column order in createQuery; a null id or string binds SQL
        // NULL.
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
        // af, ve and isUpload are ints, so they are bound without a null check.
        statement.bindLong(5, entity.getAf());
        statement.bindLong(6, entity.getVe());
        statement.bindLong(7, entity.isUpload());
      }
    };
  }

  @Override
  public Object getPpgRecords(String account, String date, Continuation<? super List<PpgRecord>> $completion) {
    // Every record of that account on that date, in no set order, since the query has no ORDER BY.
    final String _sql = "SELECT * FROM heart_risk_ppg_data WHERE account = ? AND date = ?";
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
    // Cancelling the calling coroutine cancels the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, with no transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PpgRecord>>() {
      @Override
      public List<PpgRecord> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAf = CursorUtil.getColumnIndexOrThrow(_cursor, "af");
          final int _cursorIndexOfVe = CursorUtil.getColumnIndexOrThrow(_cursor, "ve");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // An empty result is an empty list, not null.
          final List<PpgRecord> _result = new ArrayList<PpgRecord>(_cursor.getCount());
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
            // A NULL in af, ve or isUpload would read as 0, as these columns have no isNull check.
            final int _tmpAf = _cursor.getInt(_cursorIndexOfAf);
            final int _tmpVe = _cursor.getInt(_cursorIndexOfVe);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result.add(new PpgRecord(_tmpId, _tmpAccount, _tmpDate, _tmpTime, _tmpAf, _tmpVe, _tmpIsUpload));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPpgRecord(final PpgRecord item, Continuation<? super Long> $completion) {
    // The lookup and the insert share one transaction, so no other write can land between finding
    // the id and replacing the row.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // Example: a stored row with id 7 holds the same account, date, time, af and ve. Then
          // _storedId is 7, the record takes id 7 and the call returns 7. If af differs, nothing
          // is found, the record keeps its own id and a new row is added.
          final Long _storedId = storedId(item);
          if (_storedId != null) {
            // The reading is stored already: its row is replaced in place.
            item.setId(_storedId);
          }
          // Returns the row id, whether the row was rewritten or newly added.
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
   * The id of the row that holds this reading already, or null: the row with the same
   * account, date, time, af and ve.
   */
  private Long storedId(PpgRecord item) {
    // LIMIT 1 keeps a single id even if several rows match.
    return StoredReading.idOf(database, "SELECT `id` FROM `heart_risk_ppg_data` WHERE `account` = ? AND `date` = ? AND `time` = ? AND `af` = ? AND `ve` = ? LIMIT 1",
        item.getAccount(), item.getDate(), item.getTime(), item.getAf(), item.getVe());
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
