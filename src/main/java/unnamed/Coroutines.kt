/*
 * Starts a coroutine on the IO or Main dispatcher in a new scope built per call, and returns the
 * Job from launch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Coroutines {
    fun launchIo(work: suspend () -> Unit) =
        CoroutineScope(Dispatchers.IO).launch {
            work()
        }

    fun launchMain(work: suspend () -> Unit) =
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }
}
