/*
 * Wraps a version number as an `UploaderService.Function`. `apply` casts its argument to
 * `SQLiteDatabase` and passes it, with the stored version, to `UploaderService.applyVersion`. Any
 * other argument type throws `ClassCastException`.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseVersionMigration implements UploaderService.Function  {
    public final long version;

    public DatabaseVersionMigration(long version) {
        this.version = version;
    }

    
    public static UploaderService.Function of(long version) {
        return new DatabaseVersionMigration(version);
    }

    @Override
    public Object apply(Object database) {
        return UploaderService.applyVersion(version, (SQLiteDatabase) database);
    }
}
