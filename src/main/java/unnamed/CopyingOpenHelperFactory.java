/*
 * Wraps another Model.ModelFactory so that each created Model is a CopyingOpenHelper around the
 * delegate's Model. The helper also carries the database name, a copy file and a stream supplier.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class CopyingOpenHelperFactory implements Model.ModelFactory {
    public final File copyFile;
    public final Callable<InputStream> copySource;
    public final String databaseName;
    public final Model.ModelFactory delegate;

    public CopyingOpenHelperFactory(String databaseName2, File copyFile2, Callable<InputStream> copySource2, Model.ModelFactory delegate2) {
        this.databaseName = databaseName2;
        this.copyFile = copyFile2;
        this.copySource = copySource2;
        this.delegate = delegate2;
    }

    @Override
    public Model create(Model.ModelParams configuration) {
        // The delegate's Model is created first with the same parameters. The schema version comes
        // from the configuration's callback.
        return new CopyingOpenHelper(configuration.context, this.databaseName, this.copyFile, this.copySource, configuration.callback.version, this.delegate.create(configuration));
    }
}
