/*
 * Writes raw ECG rows to heart_risk_ecg_raw_data through Room's coroutine support. One replacing
 * insertion adapter binds the six columns. insert runs it inside a transaction and returns the row
 * id. This class has no query methods.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for heart_risk_ecg_raw_data, the ECG samples of one measurement.
 */
public final class HeartRiskEcgRawDataDaoImpl implements HeartRiskEcgRawDataDao {
  public final RoomDatabase database;

  /**
   * INSERT OR REPLACE: a row whose key already exists is deleted and written anew, not rejected.
   */
  public final EntityInsertionAdapter<HeartRiskEcgRawData> insertionAdapter;

  public HeartRiskEcgRawDataDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HeartRiskEcgRawData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `heart_risk_ecg_raw_data` (`id`,`account`,`date`,`time`,`dataList`,`isUpload`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeartRiskEcgRawData entity) {
        // A null id binds SQL NULL, and account, date, time and dataList follow the same null
        // rule. isUpload is an int and is bound directly.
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
        // dataList is stored as one string, however many samples it holds.
        if (entity.getDataList() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDataList());
        }
        statement.bindLong(6, entity.isUpload());
      }
    };
  }

  @Override
  public Object insert(final HeartRiskEcgRawData item, Continuation<? super Long> $completion) {
    // true runs the block on Room's transaction path. If the insert throws before
    // setTransactionSuccessful, endTransaction in finally rolls it back.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
