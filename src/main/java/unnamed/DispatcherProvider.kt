/*
 * Gathers the kotlinx.coroutines dispatchers in one object; three are exposed to Java as static
 * members.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object DispatcherProvider {
    @JvmStatic
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Reads Dispatchers.Main on each access, while the other three are stored once.
     */
    @JvmStatic
    val mainDispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main
    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    val unconfinedDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
}
