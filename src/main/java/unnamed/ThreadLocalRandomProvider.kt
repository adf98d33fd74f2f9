package unnamed

import java.util.Random

// Keeps one Random instance per thread.
class ThreadLocalRandomProvider : RandomProvider() {

    private val implStorage = RandomStorage()

    /**
     * Fetched from storage on every access and never cached in a field.
     */
    override val random: Random
        get() = implStorage.get()
}
