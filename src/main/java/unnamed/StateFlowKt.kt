package unnamed

// A null initial value is stored as the NullValue sentinel.
fun <T> stateOf(value: T): AtomicValue<T> = AtomicValueImpl(value ?: NullValue as T)

// Adds value atomically, retrying the compare-and-set until it succeeds.
fun addValue(zd: AtomicValue<Int>, value: Int) {
    loop@ while (true) {
        val cur = zd.value
        // Int overflow wraps, e.g. Int.MAX_VALUE + 1 gives Int.MIN_VALUE.
        val updated = cur + value
        // Fails if another thread changed the value since the read, forcing a reread.
        if (zd.compareAndSet(cur, updated)) {
            break@loop
        }
    }
}

internal val NONE: SymbolLabel = SymbolLabel("NONE")
internal val PENDING: SymbolLabel = SymbolLabel("PENDING")
