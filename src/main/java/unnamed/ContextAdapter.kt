package unnamed

/**
 * Each implementation fixes C; adapt maps one such context to wh3.
 */
interface ContextAdapter<C> {
    fun adapt(context: C): wh3
}
