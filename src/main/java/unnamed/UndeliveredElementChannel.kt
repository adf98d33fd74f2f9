package unnamed

/**
 * A channel that cannot buffer elements and thus both isBufferAlwaysEmpty and isBufferAlwaysFull are `true`.
 */
internal open class UndeliveredElementChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) :
    BaseChannel<E>(onUndeliveredElement) {
    /**
     * Both are final, so subclasses can never turn on buffering.
     */
    final override fun isBufferAlwaysEmpty(): Boolean = true
    final override fun isBufferAlwaysFull(): Boolean = true
}
