/*
 * Stores and reads rows of the heart_rate_data table through Room. Two adapters built in the
 * constructor bind an entity's six fields to an insert statement and an update statement, and each
 * write runs in its own transaction through CoroutinesRoom.execute. The single query binds account
 * and date, maps each cursor row back into an entity and returns the pooled query afterwards.
 * queryDates and save hand off to the interface's DefaultImpls, passing this DAO as the receiver.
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

public final class HeartRateDao
   implements HeartRateDataDao {
   private final RoomDatabase db;
   private final EntityInsertionAdapter<HeartRateEntity> insertionAdapter;
   private final EntityDeletionOrUpdateAdapter<HeartRateEntity> updateAdapter;

   public HeartRateDao(RoomDatabase database) {
      this.db = database;
      this.insertionAdapter = new EntityInsertionAdapter<HeartRateEntity>(database) {
         @Override
         public String createQuery() {
            // With INSERT OR REPLACE, a row that clashes with an existing key replaces that row
            // instead of failing. Placeholders 1 to 6 follow the column order bound below.
            return "INSERT OR REPLACE INTO `heart_rate_data` (`id`,`account`,`date`,`heartRateList`,`isHistory`,`isUpload`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, HeartRateEntity entity) {
            // Each nullable field binds SQL NULL when it is absent, while the two flag columns at
            // 5 and 6 are always bound as numbers.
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

            if (entity.getHeartRateList() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getHeartRateList());
            }

            statement.bindLong(5, entity.isHistory());
            statement.bindLong(6, entity.isUpload());
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<HeartRateEntity>(database) {
         @Override
         public String createQuery() {
            // UPDATE OR ABORT aborts this statement on a constraint clash. The id appears twice:
            // as the new value at 1 and as the WHERE key at 7.
            return "UPDATE OR ABORT `heart_rate_data` SET `id` = ?,`account` = ?,`date` = ?,`heartRateList` = ?,`isHistory` = ?,`isUpload` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, HeartRateEntity entity) {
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

            if (entity.getHeartRateList() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getHeartRateList());
            }

            statement.bindLong(5, entity.isHistory());
            statement.bindLong(6, entity.isUpload());
            // With a null id, placeholder 7 binds NULL, and WHERE id = NULL matches no row, so
            // nothing is updated.
            if (entity.getId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, entity.getId());
            }

         }
      };
   }

   @Override
   public Object insertHeartRate(final HeartRateEntity entity, Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
         @Override
         public Long call() {
            HeartRateDao.this.db.beginTransaction();

            long rowId;
            try {
               // insertAndReturnId returns the row id of the inserted or replacing row.
               rowId = HeartRateDao.this.insertionAdapter.insertAndReturnId(entity);
               // The transaction is marked successful only after the insert returns. If the insert
               // throws, endTransaction in finally rolls it back and the exception propagates.
               HeartRateDao.this.db.setTransactionSuccessful();
               return rowId;
            } finally {
               HeartRateDao.this.db.endTransaction();
            }

         }
      }, continuation);
   }

   @Override
   public Object updateHeartRate(final HeartRateEntity entity, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            HeartRateDao.this.db.beginTransaction();

            Unit result;
            try {
               // handle runs the bound update. If no row has this id, nothing changes and no error
               // is raised.
               HeartRateDao.this.updateAdapter.handle(entity);
               HeartRateDao.this.db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               HeartRateDao.this.db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object queryHeartRateData(String account, String date, Continuation<? super List<HeartRateEntity>> continuation) {
      // LIMIT 1 caps the result list at one entity, and no match gives an empty list. The 2 is the
      // number of bind arguments.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM heart_rate_data WHERE account = ? AND date = ? LIMIT 1", 2);
      // A null account or date binds NULL, and "= NULL" is never true in SQL, so such a call
      // returns an empty list.
      if (account == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, account);
      }

      if (date == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, date);
      }

      // The signal lets a cancelled coroutine abort the read.
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, signal, new Callable<List<HeartRateEntity>>() {
         @Override
         public List<HeartRateEntity> call() {
            Cursor cursor = DBUtil.query(HeartRateDao.this.db, query, false, null);

            List<HeartRateEntity> result;
            try {
               // getColumnIndexOrThrow throws if the SELECT * result lacks a column, so a schema
               // mismatch fails here instead of yielding wrong fields.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int accountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account");
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               int heartRateListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartRateList");
               int isHistoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHistory");
               int isUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUpload");
               // getCount sizes the list up front, and with LIMIT 1 it is 0 or 1.
               result = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  Long id;
                  if (cursor.isNull(idIndex)) {
                     id = null;
                  } else {
                     id = cursor.getLong(idIndex);
                  }

                  String rowAccount;
                  if (cursor.isNull(accountIndex)) {
                     rowAccount = null;
                  } else {
                     rowAccount = cursor.getString(accountIndex);
                  }

                  String rowDate;
                  if (cursor.isNull(dateIndex)) {
                     rowDate = null;
                  } else {
                     rowDate = cursor.getString(dateIndex);
                  }

                  String heartRateList;
                  if (cursor.isNull(heartRateListIndex)) {
                     heartRateList = null;
                  } else {
                     heartRateList = cursor.getString(heartRateListIndex);
                  }

                  // isHistory and isUpload are read with getInt and no null check, unlike the four
                  // columns above.
                  result.add(new HeartRateEntity(id, rowAccount, rowDate, heartRateList, cursor.getInt(isHistoryIndex), cursor.getInt(isUploadIndex)));
               }
            } finally {
               // Closing the cursor and releasing the query run even when mapping throws. release
               // hands the query back to Room's pool, so it must not be touched afterwards.
               cursor.close();
               query.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object queryDates(String account, LocalDateTime start, LocalDateTime end, Continuation<? super List<String>> continuation) {
      return HeartRateDataDao.DefaultImpls.queryDates(this, account, start, end, continuation);
   }

   @Override
   public Object save(HeartRateEntity entity, Continuation<? super Long> continuation) {
      return HeartRateDataDao.DefaultImpls.save(this, entity, continuation);
   }

   /**
    * No type converters are needed, since each column is bound and read as a long, an int or a
    * String.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

}
