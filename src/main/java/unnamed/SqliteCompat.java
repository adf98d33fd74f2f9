/*
 * Static wrappers that forward to Android's SQLite classes and CancellationSignal, holding no
 * state of their own.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import java.io.File;

public final class SqliteCompat {
    public static void cancelSignal(CancellationSignal signal)
    {
        // Cancelling the signal handed to rawQuery requests that query's cancellation.
        signal.cancel();
        return;
    }

    public static CancellationSignal createCancellationSignal()
    {
        return new CancellationSignal();
    }

    public static boolean deleteDatabase(File file)
    {
        return SQLiteDatabase.deleteDatabase(file);
    }

    public static boolean isWriteAheadLoggingEnabled(SQLiteDatabase database)
    {
        return database.isWriteAheadLoggingEnabled();
    }

    /**
     * Reorders the arguments for rawQueryWithFactory, which takes the cursor factory first and the
     * cancellation signal last.
     */
    public static Cursor rawQuery(SQLiteDatabase database, String sql, String[] selectionArgs, String editTable, CancellationSignal signal, SQLiteDatabase.CursorFactory factory)
    {
        return database.rawQueryWithFactory(factory, sql, selectionArgs, editTable, signal);
    }

    public static void setWriteAheadLogging(SQLiteOpenHelper helper, boolean enabled)
    {
        helper.setWriteAheadLoggingEnabled(enabled);
        return;
    }
}
