/*
 * Supplies the current thread's ThreadLocalRandom as the random source.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomProvider() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
