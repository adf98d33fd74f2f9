/*
 * Declares one operation that produces a non-null `BuildResult`.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Buildable {
    @NonNull
    BuildResult build();
}
