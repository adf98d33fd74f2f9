package unnamed

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {

    /**
     * The maximum number of bytes to pool.
     */
    const val MAX_POOL_SIZE = 64 * 1024 // 64 KiB.

    private val EMPTY_SEGMENT = BufferSegment(
        ByteArray(0),
        0,
        0,
        shared = false,
        owner = false
    )

    /**
     * Ensure the pool array is a power of two size so that we can remap to the selected shard by
     * masking rather than modulus (note: masking with one less than the size as a mask).
     */
    private val SHARD_COUNT =
        Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    /**
     * Shard count is a power of two, e.g. 4 processors give highestOneBit(7) = 4 shards, so
     * masking picks a shard.
     */
    private val pool = Array<AtomicReference<BufferSegment?>>(SHARD_COUNT) { AtomicReference() }

    fun recycle(segment: BufferSegment) {
        // Only detached segments may be pooled, because the pool links segments through next.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.

        val pool = getPoolForCurrentThread()

        val current = pool.get()

        if (current === EMPTY_SEGMENT) return // A take operation is currently replacing the pool.

        val byteCountOfCurrent = current?.limit ?: 0

        if (byteCountOfCurrent >= MAX_POOL_SIZE) return // Pool is full.

        segment.next = current

        // Resets the read position so a taken segment starts empty.
        segment.pos = 0
        // The pooled head's limit holds the byte count of the whole pool.
        segment.limit = byteCountOfCurrent + 8192

        // IMPORTANT: After this call, the segment reference cannot be touched again since ownership has
        // been released and is in the pool.

        //Check if the pool has changed since we started, if we still own both, update the pool.
        val canUpdatePool = pool.compareAndSet(current, segment)

        // We didn't get exclusive ownership of the pool again (or setting pools failed), we can't set
        // segment.next since it may have changed.
        if (!canUpdatePool) segment.next = null // This should be rare, but null any next.
    }

    fun take(): BufferSegment {
        val pool = getPoolForCurrentThread()

        // Swapping in EMPTY_SEGMENT locks the shard: concurrent recycle calls return, and
        // concurrent take calls allocate fresh segments.
        var head = pool.getAndSet(EMPTY_SEGMENT)

        if (head === EMPTY_SEGMENT) {
            // Pool in this thread is currently being updated (on another thread, or we got &
            // interrupted/rescheduled).
            return BufferSegment() // Create a new segment.

        }

        if (head == null) {
            // Currently no pooled segment available.
            pool.set(null)
            return BufferSegment() // Create a new segment.

        }

        // Take a segment, we have exclusive ownership of the segment for this thread until we place
        // it back in the pool.
        pool.set(head.next)

        head.next = null

        // Clears the running byte count that the pooled head kept in limit.
        head.limit = 0

        return head
    }

    fun getPoolForCurrentThread(): AtomicReference<BufferSegment?> {
        // Thread ids map to shards by mask, e.g. id 13 with 4 shards uses shard 1.
        val hash = Thread.currentThread().id.toInt()

        return pool[hash and (SHARD_COUNT - 1)]
    }
}
