/*
 * Singleton migration whose `upgrade` passes the database straight to
 * `DatabaseSchema.applyUpgrade`. `getInstance` always returns the shared `INSTANCE`.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaCallbacks implements DatabaseSchema.Migration {
    public static final SchemaCallbacks INSTANCE = new SchemaCallbacks();

    public static
    DatabaseSchema.Migration getInstance() {
        return INSTANCE;
    }

    @Override
    public void upgrade(SQLiteDatabase database) {
        DatabaseSchema.applyUpgrade(database);
    }
}
