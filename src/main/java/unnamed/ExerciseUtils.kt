package unnamed

/**
 * Reads the watch's live exercise packets and names the sport the watch is told.
 */
object ExerciseUtils {
    /**
     * Two bytes from offset, low byte first, as an unsigned value.
     */
    fun readUint16(data: ByteArray, offset: Int): Int =
        (data[offset].toInt() and 0xFF) or ((data[offset + 1].toInt() and 0xFF) shl 8)

    /**
     * The stored type of a sport is its position in ExerciseRepository.exerciseTypes, the order
     * ExerciseTypeFormatter reads it back in.
     */
    fun exerciseTypeCode(position: Int): Int = position
}
