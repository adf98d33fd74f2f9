/*
 * A Task that also exposes a CancellationException through getCancellationCause.
 */
package unnamed

import java.util.concurrent.CancellationException

interface CancellableTask : Task {

    fun getCancellationCause(): CancellationException

}
