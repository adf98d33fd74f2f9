package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;

/**
 * The measurement tables are keyed only by their autoincrement id, so their DAOs look a reading up
 * by the columns that hold it before storing it: a reading fetched again, or sent and fetched back,
 * is stored once.
 */
final class StoredReading {
  private StoredReading() {
  }

  /**
   * The id of the first row that sql (SELECT `id` ... WHERE ... = ?) finds for args, or null when
   * the table holds none.
   */
  static Long idOf(RoomDatabase database, String sql, Object... args) {
    final Cursor _cursor = database.query(sql, args);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
    }
  }
}
