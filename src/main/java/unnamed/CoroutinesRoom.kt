/*
 * Runs a database callable from a coroutine, either inline when the database is already in a
 * transaction or on a dispatcher picked from the coroutine context, the transaction flag and the
 * database. Both overloads share that dispatcher choice. The overload taking a cancellation signal
 * also passes coroutine cancellation to that signal and to its worker job, while the other only
 * switches context.
 */
package unnamed

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        public suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal?,
            callable: Callable<R>,
        ): R {
            // When an open database is already in a transaction, the callable runs on the current
            // thread, so its work joins that transaction instead of being dispatched elsewhere.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // Reuse the dispatcher of an enclosing transaction, if there is one
            val context = coroutineContext[TransactionElement]?.transactionDispatcher ?: if (inTransaction) {
                db.getTransactionDispatcher()
            } else {
                db.dispatcher
            }
            // The launched job resumes the continuation with the result or the exception. If the
            // caller is cancelled, the handler below signals the query and cancels the job.
            return suspendCancellableCoroutine { cont ->
                val job = GlobalScope.launch(context) {
                    try {
                        val result = callable.call()
                        cont.resume(result)
                    } catch (throwable: Throwable) {
                        cont.resumeWithException(throwable)
                    }
                }
                cont.invokeOnCancellation {
                    SqliteCompat.cancelSignal(cancellationSignal)
                    job.cancel()
                }
            }
        }

        @JvmStatic
        public suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>,
        ): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // Reuse the dispatcher of an enclosing transaction, if there is one
            val context = coroutineContext[TransactionElement]?.transactionDispatcher ?: if (inTransaction) {
                db.getTransactionDispatcher()
            } else {
                db.dispatcher
            }
            return withContext(context) {
                callable.call()
            }
        }

    }
}
