package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the adc_data table. Statement parameters are 1-based and follow the column order of
 * each SQL string.
 */
public final class AdcDataDaoImpl implements AdcDao {
    public final zc3 __db;
    public final en0<AdcRecord> __insertionAdapterOfAdcData;
    public final dn0<AdcRecord> __updateAdapterOfAdcData;

    public AdcDataDaoImpl(zc3 __db) {
        this.__db = __db;
        // Parameters 1 to 6 follow the INSERT column list. Null objects are bound through o0, and
        // isUpload is primitive so it is always bound. With OR REPLACE, a row that conflicts on a
        // key is replaced instead of failing.
        this.__insertionAdapterOfAdcData = new en0<AdcRecord>(__db) {
            @Override
            public void g(ix3 statement, AdcRecord adcRecord) {
                if (adcRecord.getId() == null) {
                    statement.o0(1);
                } else {
                    statement.L(1, adcRecord.getId().longValue());
                }
                if (adcRecord.getAccount() == null) {
                    statement.o0(2);
                } else {
                    statement.p(2, adcRecord.getAccount());
                }
                if (adcRecord.getDate() == null) {
                    statement.o0(3);
                } else {
                    statement.p(3, adcRecord.getDate());
                }
                if (adcRecord.getTime() == null) {
                    statement.o0(4);
                } else {
                    statement.p(4, adcRecord.getTime());
                }
                if (adcRecord.getDataList() == null) {
                    statement.o0(5);
                } else {
                    statement.p(5, adcRecord.getDataList());
                }
                statement.L(6, adcRecord.getIsUpload());
            }

            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `adc_data` (`id`,`account`,`date`,`time`,`dataList`,`isUpload`) VALUES (?,?,?,?,?,?)";
            }
        };
        // The id is bound twice. Parameter 1 sets the column and parameter 7 is the WHERE key. A
        // null id gives WHERE id = NULL, which matches no row in SQL.
        this.__updateAdapterOfAdcData = new dn0<AdcRecord>(__db) {
            @Override
            public void g(ix3 statement, AdcRecord adcRecord) {
                if (adcRecord.getId() == null) {
                    statement.o0(1);
                } else {
                    statement.L(1, adcRecord.getId().longValue());
                }
                if (adcRecord.getAccount() == null) {
                    statement.o0(2);
                } else {
                    statement.p(2, adcRecord.getAccount());
                }
                if (adcRecord.getDate() == null) {
                    statement.o0(3);
                } else {
                    statement.p(3, adcRecord.getDate());
                }
                if (adcRecord.getTime() == null) {
                    statement.o0(4);
                } else {
                    statement.p(4, adcRecord.getTime());
                }
                if (adcRecord.getDataList() == null) {
                    statement.o0(5);
                } else {
                    statement.p(5, adcRecord.getDataList());
                }
                statement.L(6, adcRecord.getIsUpload());
                if (adcRecord.getId() == null) {
                    statement.o0(7);
                } else {
                    statement.L(7, adcRecord.getId().longValue());
                }
            }

            @Override
            public String d() {
                return "UPDATE OR ABORT `adc_data` SET `id` = ?,`account` = ?,`date` = ?,`time` = ?,`dataList` = ?,`isUpload` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object upsertAdcData(final AdcRecord adcRecord, l00<? super Long> continuation) {
        // Upsert logic lives in AdcDao.DefaultImpls and is not implemented here.
        return AdcDao.DefaultImpls.upsertAdcData(this, adcRecord, continuation);
    }

    @Override
    public Object insertAdcData(final AdcRecord adcRecord, l00<? super Long> continuation) {
        return o10.b(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // i() sits in finally, so it runs even when h throws. C() is reached only after h
                // returns.
                AdcDataDaoImpl.this.__db.e();
                try {
                    long id = AdcDataDaoImpl.this.__insertionAdapterOfAdcData.h(adcRecord);
                    AdcDataDaoImpl.this.__db.C();
                    return Long.valueOf(id);
                } finally {
                    AdcDataDaoImpl.this.__db.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryAdcData(String account, String date, String time, l00<? super List<AdcRecord>> continuation) {
        // 3 is the placeholder count. LIMIT 1 makes the result hold zero or one record. A null
        // argument binds NULL, and = NULL never matches, so it yields an empty list.
        final cd3 roomQuery = cd3.c("SELECT * FROM adc_data WHERE account = ? AND date = ? AND time = ? LIMIT 1", 3);
        if (account == null) {
            roomQuery.o0(1);
        } else {
            roomQuery.p(1, account);
        }
        if (date == null) {
            roomQuery.o0(2);
        } else {
            roomQuery.p(2, date);
        }
        if (time == null) {
            roomQuery.o0(3);
        } else {
            roomQuery.p(3, time);
        }
        return o10.a(this.__db, false, c30.a(), new Callable<List<AdcRecord>>() {
            @Override
            public List<AdcRecord> call() throws Exception {
                Cursor cursor = c30.c(AdcDataDaoImpl.this.__db, roomQuery, false, null);
                try {
                    // Column positions are looked up by name, so the SELECT * column order does
                    // not matter.
                    int idIndex = j20.e(cursor, "id");
                    int accountIndex = j20.e(cursor, "account");
                    int dateIndex = j20.e(cursor, "date");
                    int timeIndex = j20.e(cursor, "time");
                    int dataListIndex = j20.e(cursor, "dataList");
                    int isUploadIndex = j20.e(cursor, "isUpload");
                    ArrayList<AdcRecord> records = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        String rowAccount = cursor.isNull(accountIndex) ? null : cursor.getString(accountIndex);
                        String rowDate = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String rowTime = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        records.add(new AdcRecord(id, rowAccount, rowDate, rowTime, cursor.isNull(dataListIndex) ? null : cursor.getString(dataListIndex), cursor.getInt(isUploadIndex)));
                    }
                    return records;
                } finally {
                    // The cursor is closed and the query released even if reading a row throws.
                    cursor.close();
                    roomQuery.q();
                }
            }
        }, continuation);
    }

    /**
     * Every column is a plain type, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
