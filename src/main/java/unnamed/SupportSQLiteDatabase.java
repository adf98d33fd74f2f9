/*
 * Declares a Closeable database handle offering Cursor queries, from raw SQL or query objects,
 * with an optional CancellationSignal; SQL execution; statement compilation; open-state and path
 * checks; and a list of attached databases as string pairs.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;
import java.util.List;

public interface SupportSQLiteDatabase extends Closeable {
    boolean C0();

    void M();

    Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    void O();

    Cursor query(String query);

    void c0();

    void g();

    Cursor query(SupportSQLiteQuery query);

    boolean isOpen();

    List<Pair<String, String>> getAttachedDbs();

    void execSQL(String sql);

    String getPath();

    SupportSQLiteStatement compileStatement(String sql);

    boolean v0();
}
