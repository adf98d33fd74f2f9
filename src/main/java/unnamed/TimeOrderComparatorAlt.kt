package unnamed

/**
 * Orders records by ascending time; a null record throws.
 */
class TimeOrderComparatorAlt : Comparator<PpgRecord> {
    override fun compare(o1: PpgRecord?, o2: PpgRecord?): Int {
        return o1!!.time.compareTo(o2!!.time)
    }
}
