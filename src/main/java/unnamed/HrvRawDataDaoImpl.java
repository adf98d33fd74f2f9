/*
 * Reads and writes per-day HRV spectrum rows through Room. Each row keeps five list columns as
 * strings, along with history and upload flags. insert() and update() run their adapters inside
 * write transactions. queryByAccountAndDate and fetchByAccountAndDate run the same SELECT and map
 * each cursor row to an HrvRawData the same way. insertOrUpdate delegates to the default body in
 * HrvRawDataDao, which receives this instance. Every method suspends its caller through
 * CoroutinesRoom.execute.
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
 * Room data access for hrv_raw_data, one row of HRV spectra per account and day.
 */
public final class HrvRawDataDaoImpl implements HrvRawDataDao {
  /**
   * Shared by both adapters and every query; the transactions and pooled statements used here come
   * from it.
   */
  public final RoomDatabase database;

  /**
   * Holds the INSERT used by insert(); Room reuses its compiled statement across calls.
   */
  public final EntityInsertionAdapter<HrvRawData> insertionAdapter;

  /**
   * Holds the UPDATE used by update(); rows are matched by id.
   */
  public final EntityDeletionOrUpdateAdapter<HrvRawData> updateAdapter;

  /**
   * Both adapters are built once here and bound per call, so their SQL never changes after
   * construction.
   */
  public HrvRawDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HrvRawData>(database) {
      @Override
      public String createQuery() {
        // OR ABORT means that on a constraint conflict the statement fails and insertAndReturnId
        // throws, instead of replacing the existing row.
        return "INSERT OR ABORT INTO `hrv_raw_data` (`id`,`account`,`date`,`sdnnList`,`tpList`,`lfList`,`hfList`,`vlfList`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HrvRawData entity) {
        // Placeholder numbers are 1-based and must line up with the column list. For example,
        // sdnnList is the fourth column and is bound at placeholder 4.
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
        // Each list column is bound as one string, and a null binds NULL, so a row can hold some
        // lists and lack others.
        if (entity.getSdnnList() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSdnnList());
        }
        if (entity.getTpList() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTpList());
        }
        if (entity.getLfList() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLfList());
        }
        if (entity.getHfList() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHfList());
        }
        if (entity.getVlfList() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVlfList());
        }
        // The two flags are bound as longs without a null check, so their getters must not yield
        // null.
        statement.bindLong(9, entity.isHistory());
        statement.bindLong(10, entity.isUpload());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HrvRawData>(database) {
      @Override
      public String createQuery() {
        // There are eleven placeholders: ten for the SET list and an eleventh that holds the id
        // choosing the row.
        return "UPDATE OR ABORT `hrv_raw_data` SET `id` = ?,`account` = ?,`date` = ?,`sdnnList` = ?,`tpList` = ?,`lfList` = ?,`hfList` = ?,`vlfList` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HrvRawData entity) {
        // SET id = ? and WHERE id = ? both take getId, so the matched row keeps its id.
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
        if (entity.getSdnnList() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSdnnList());
        }
        if (entity.getTpList() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTpList());
        }
        if (entity.getLfList() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLfList());
        }
        if (entity.getHfList() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHfList());
        }
        if (entity.getVlfList() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVlfList());
        }
        statement.bindLong(9, entity.isHistory());
        statement.bindLong(10, entity.isUpload());
        // A null id binds NULL into WHERE id = ?, which matches no row, so such an update changes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
      }
    };
  }

  /**
   * Suspends until the write commits, then returns the new row id.
   */
  @Override
  public Object insert(final HrvRawData item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // The value returned is SQLite's row id for the inserted row.
          long _result = insertionAdapter.insertAndReturnId(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs even when the insert throws; without setTransactionSuccessful the transaction
          // rolls back.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row for the account and date. No limit is applied, so if several rows share one
   * day, all of them come back.
   */
  @Override
  public Object queryByAccountAndDate(String account, String date, Continuation<? super List<HrvRawData>> $completion) {
    final String _sql = "SELECT * FROM hrv_raw_data WHERE account = ? AND date = ?";
    // Acquires a pooled query with two arguments; the finally block releases it once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null account or date is bound as NULL, and column = NULL never matches, so the list is
    // then empty rather than an error.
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
    // Ties the query to the calling coroutine, so cancelling the caller cancels the SQL.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read runs without a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<HrvRawData>>() {
      @Override
      public List<HrvRawData> call() {
        // The false argument means the cursor is used as returned and is not copied into memory
        // first.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name once per query. A column missing from the result throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSdnnList = CursorUtil.getColumnIndexOrThrow(_cursor, "sdnnList");
          final int _cursorIndexOfTpList = CursorUtil.getColumnIndexOrThrow(_cursor, "tpList");
          final int _cursorIndexOfLfList = CursorUtil.getColumnIndexOrThrow(_cursor, "lfList");
          final int _cursorIndexOfHfList = CursorUtil.getColumnIndexOrThrow(_cursor, "hfList");
          final int _cursorIndexOfVlfList = CursorUtil.getColumnIndexOrThrow(_cursor, "vlfList");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Preallocated to the row count, so zero rows give an empty list and never null.
          final List<HrvRawData> _result = new ArrayList<HrvRawData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId;
            // id is read as a Long, so a NULL stays null rather than becoming 0.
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
            final String _tmpSdnnList;
            if (_cursor.isNull(_cursorIndexOfSdnnList)) {
              _tmpSdnnList = null;
            } else {
              _tmpSdnnList = _cursor.getString(_cursorIndexOfSdnnList);
            }
            final String _tmpTpList;
            if (_cursor.isNull(_cursorIndexOfTpList)) {
              _tmpTpList = null;
            } else {
              _tmpTpList = _cursor.getString(_cursorIndexOfTpList);
            }
            final String _tmpLfList;
            if (_cursor.isNull(_cursorIndexOfLfList)) {
              _tmpLfList = null;
            } else {
              _tmpLfList = _cursor.getString(_cursorIndexOfLfList);
            }
            final String _tmpHfList;
            if (_cursor.isNull(_cursorIndexOfHfList)) {
              _tmpHfList = null;
            } else {
              _tmpHfList = _cursor.getString(_cursorIndexOfHfList);
            }
            final String _tmpVlfList;
            if (_cursor.isNull(_cursorIndexOfVlfList)) {
              _tmpVlfList = null;
            } else {
              _tmpVlfList = _cursor.getString(_cursorIndexOfVlfList);
            }
            // The flags are read as plain ints without a null check, matching how they are bound.
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            // Argument order follows the constructor: id, account, date, the five lists in sdnn,
            // tp, lf, hf, vlf order, then isHistory and isUpload.
            _result.add(new HrvRawData(_tmpId, _tmpAccount, _tmpDate, _tmpSdnnList, _tmpTpList, _tmpLfList, _tmpHfList, _tmpVlfList, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Writes every field of the entity over the row with the same id, inside a transaction.
   */
  @Override
  public Object update(final HrvRawData item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle's count of changed rows is dropped, so an update that matches nothing returns
          // normally.
          updateAdapter.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Rolls back unless setTransactionSuccessful was reached.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The logic lives in HrvRawDataDao's default implementation, which receives this instance.
   */
  @Override
  public Object insertOrUpdate(HrvRawData hrvRawData, Continuation<? super Long> $completion) {
    return HrvRawDataDao.DefaultImpls.insertOrUpdate(HrvRawDataDaoImpl.this, hrvRawData, $completion);
  }

  /**
   * Runs the same SQL and row mapping as queryByAccountAndDate, so both return equal lists for
   * equal arguments.
   */
  @Override
  public Object fetchByAccountAndDate(String account, String date, Continuation<? super List<HrvRawData>> $completion) {
    final String _sql = "SELECT * FROM hrv_raw_data WHERE account = ? AND date = ?";
    // A fresh pooled statement is acquired per call and released in the finally block below.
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
    // As in the other query, cancelling the calling coroutine cancels the SQL.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<HrvRawData>>() {
      @Override
      public List<HrvRawData> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSdnnList = CursorUtil.getColumnIndexOrThrow(_cursor, "sdnnList");
          final int _cursorIndexOfTpList = CursorUtil.getColumnIndexOrThrow(_cursor, "tpList");
          final int _cursorIndexOfLfList = CursorUtil.getColumnIndexOrThrow(_cursor, "lfList");
          final int _cursorIndexOfHfList = CursorUtil.getColumnIndexOrThrow(_cursor, "hfList");
          final int _cursorIndexOfVlfList = CursorUtil.getColumnIndexOrThrow(_cursor, "vlfList");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // Zero rows give an empty list.
          final List<HrvRawData> _result = new ArrayList<HrvRawData>(_cursor.getCount());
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
            final String _tmpSdnnList;
            if (_cursor.isNull(_cursorIndexOfSdnnList)) {
              _tmpSdnnList = null;
            } else {
              _tmpSdnnList = _cursor.getString(_cursorIndexOfSdnnList);
            }
            final String _tmpTpList;
            if (_cursor.isNull(_cursorIndexOfTpList)) {
              _tmpTpList = null;
            } else {
              _tmpTpList = _cursor.getString(_cursorIndexOfTpList);
            }
            final String _tmpLfList;
            if (_cursor.isNull(_cursorIndexOfLfList)) {
              _tmpLfList = null;
            } else {
              _tmpLfList = _cursor.getString(_cursorIndexOfLfList);
            }
            final String _tmpHfList;
            if (_cursor.isNull(_cursorIndexOfHfList)) {
              _tmpHfList = null;
            } else {
              _tmpHfList = _cursor.getString(_cursorIndexOfHfList);
            }
            final String _tmpVlfList;
            if (_cursor.isNull(_cursorIndexOfVlfList)) {
              _tmpVlfList = null;
            } else {
              _tmpVlfList = _cursor.getString(_cursorIndexOfVlfList);
            }
            final int _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
            final int _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            // Same field order as the other query: id, account, date, sdnnList, tpList, lfList,
            // hfList, vlfList, isHistory, isUpload.
            _result.add(new HrvRawData(_tmpId, _tmpAccount, _tmpDate, _tmpSdnnList, _tmpTpList, _tmpLfList, _tmpHfList, _tmpVlfList, _tmpIsHistory, _tmpIsUpload));
          }
          return _result;
        } finally {
          // Frees the cursor and the pooled statement whether or not mapping succeeded.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because this DAO needs no Room type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
