/*
 * Keeps a fixed-size stack of suspended frames, each paired with the value it will resume with.
 * resumeAll later resumes them newest first.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineStack(
    val context: CoroutineContext,
    size: Int
) {
    val values: Array<Any?> = arrayOfNulls(size)
    val continuations: Array<ResumableFrame<Any?>?> = arrayOfNulls<ResumableFrame<Any?>>(size)
    var top: Int = 0

    /**
     * Writes the pair into slot top and then moves top up by one. There is no bounds check, so
     * pushing more than size entries throws ArrayIndexOutOfBoundsException.
     */
    fun push(continuation: ResumableFrame<*>, value: Any?) {
        val top = top
        values[top] = value
        @Suppress("UNCHECKED_CAST")
        continuations[top] = continuation as ResumableFrame<Any?>
        this.top = top + 1
    }

    fun resumeAll(context: CoroutineContext?) {
        // Walks every slot from the last index down to zero. The !! means each slot must have been
        // pushed before this runs.
        for (i in continuations.indices.reversed()) {
            continuations[i]!!.resumeWithContext(context, values[i])
        }
    }
    }
