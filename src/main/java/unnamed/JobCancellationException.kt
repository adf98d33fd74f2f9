/*
 * Cancellation exception that carries the cancelled job and skips capturing a stack trace. Two
 * instances are equal when their message, job and cause all match.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

public class JobCancellationException(
    message: String,
    cause: Throwable?,
    job: Job
) : CancellationException(message) {
    /** The job that was cancelled. */
    @JvmField
    public val job: Job

    /**
     * Leaves an empty stack trace instead of capturing frames, which keeps creating the exception
     * cheap.
     */
    public override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    public override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException && other.message == message && other.job == job && other.cause == cause

    /**
     * Uses the same fields as equals. The message is never null because the constructor passes a
     * non-null String to the superclass.
     */
    public override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    public override fun toString(): String =
        super.toString() + "; job=" + job

    init {
        if (cause != null) initCause(cause)
        this.job = job
    }
}
