/*
 * Stores and reads `adc_data` rows for Room through the AdcDao interface. The constructor builds
 * two statement adapters on the shared RoomDatabase. One is an INSERT OR REPLACE adapter, and the
 * other is an UPDATE OR ABORT adapter keyed by id; each binds an AdcRecord field by field.
 * insertAdcData runs the insert adapter inside a transaction on Room's coroutine executor and
 * resumes the caller with the new row id. queryAdcData binds account, date and time into a one-row
 * SELECT and maps the cursor back into AdcRecord objects. upsertAdcData runs no statement itself
 * and hands this instance to the interface's default implementation.
 */
package unnamed;

import android.database.Cursor;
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
import kotlin.coroutines.Continuation;

public final class AdcDataDaoImpl implements AdcDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<AdcRecord> __insertionAdapterOfAdcData;
    public final EntityDeletionOrUpdateAdapter<AdcRecord> __updateAdapterOfAdcData;

    public AdcDataDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Parameters 1 to 6 follow the INSERT column list. Null objects are bound through bindNull, and
        // isUpload is primitive so it is always bound. With OR REPLACE, a row that conflicts on a
        // key is replaced instead of failing.
        this.__insertionAdapterOfAdcData = new EntityInsertionAdapter<AdcRecord>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, AdcRecord adcRecord) {
                if (adcRecord.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, adcRecord.getId().longValue());
                }
                if (adcRecord.getAccount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, adcRecord.getAccount());
                }
                if (adcRecord.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, adcRecord.getDate());
                }
                if (adcRecord.getTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, adcRecord.getTime());
                }
                if (adcRecord.getDataList() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, adcRecord.getDataList());
                }
                statement.bindLong(6, adcRecord.isUpload());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `adc_data` (`id`,`account`,`date`,`time`,`dataList`,`isUpload`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Binds seven parameters: 1 to 6 fill the SET list in the same order as the insert, and 7
        // is the id for the WHERE clause. With OR ABORT, a constraint conflict aborts the
        // statement instead of replacing a row. A record whose id is null binds NULL at 7, and `id
        // = NULL` matches no row in SQL, so nothing is updated.
        this.__updateAdapterOfAdcData = new EntityDeletionOrUpdateAdapter<AdcRecord>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, AdcRecord adcRecord) {
                if (adcRecord.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, adcRecord.getId().longValue());
                }
                if (adcRecord.getAccount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, adcRecord.getAccount());
                }
                if (adcRecord.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, adcRecord.getDate());
                }
                if (adcRecord.getTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, adcRecord.getTime());
                }
                if (adcRecord.getDataList() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, adcRecord.getDataList());
                }
                statement.bindLong(6, adcRecord.isUpload());
                // The id is bound a second time because the WHERE placeholder is a separate
                // parameter; with id 42, both parameter 1 and parameter 7 receive 42, so the row
                // keeps its key.
                if (adcRecord.getId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, adcRecord.getId().longValue());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `adc_data` SET `id` = ?,`account` = ?,`date` = ?,`time` = ?,`dataList` = ?,`isUpload` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Delegates to the interface's default implementation, passing this instance as the receiver
     * and forwarding the continuation unchanged.
     */
    @Override
    public Object upsertAdcData(final AdcRecord adcRecord, Continuation<? super Long> continuation) {
        return AdcDao.DefaultImpls.upsertAdcData(this, adcRecord, continuation);
    }

    @Override
    public Object insertAdcData(final AdcRecord adcRecord, Continuation<? super Long> continuation) {
        // The true argument makes Room run the callable in its transaction context; the Long it
        // returns resumes the suspended caller.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // endTransaction() sits in finally, so it runs even when the insert throws.
                // setTransactionSuccessful() is reached only after the insert returns.
                AdcDataDaoImpl.this.__db.beginTransaction();
                try {
                    // Binds the record through the insert adapter built in the constructor and
                    // returns the SQLite row id of the row written.
                    long id = AdcDataDaoImpl.this.__insertionAdapterOfAdcData.insertAndReturnId(adcRecord);
                    AdcDataDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    AdcDataDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryAdcData(String account, String date, String time, Continuation<? super List<AdcRecord>> continuation) {
        // Taken from Room's shared query pool with three argument slots; the finally block below
        // releases it after the cursor closes. LIMIT 1 means the returned list holds zero or one
        // record.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM adc_data WHERE account = ? AND date = ? AND time = ? LIMIT 1", 3);
        // A null argument is bound as NULL, and `account = NULL` is never true in SQL, so null for
        // any of the three arguments gives an empty list rather than matching rows whose column is
        // null.
        if (account == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, account);
        }
        if (date == null) {
            roomQuery.bindNull(2);
        } else {
            roomQuery.bindString(2, date);
        }
        if (time == null) {
            roomQuery.bindNull(3);
        } else {
            roomQuery.bindString(3, time);
        }
        // false runs the read outside a transaction; the cancellation signal lets a cancelled
        // coroutine stop the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<AdcRecord>>() {
            @Override
            public List<AdcRecord> call() throws Exception {
                Cursor cursor = DBUtil.query(AdcDataDaoImpl.this.__db, roomQuery, false, null);
                try {
                    // Indices are resolved by name once per query; getColumnIndexOrThrow throws
                    // when a column is absent, so a table lacking any of these six fails here
                    // before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int accountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int dataListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataList");
                    int isUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUpload");
                    ArrayList<AdcRecord> records = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each nullable column is checked with isNull so SQL NULL becomes a Java
                        // null; isUpload goes straight through getInt because the record takes a
                        // primitive.
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        String rowAccount = cursor.isNull(accountIndex) ? null : cursor.getString(accountIndex);
                        String rowDate = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String rowTime = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        records.add(new AdcRecord(id, rowAccount, rowDate, rowTime, cursor.isNull(dataListIndex) ? null : cursor.getString(dataListIndex), cursor.getInt(isUploadIndex)));
                    }
                    return records;
                } finally {
                    // The query object goes back to the pool only after its cursor is closed, and
                    // both steps run even when mapping a row throws.
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because every column maps to Long, String or int, which Room stores without a type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
