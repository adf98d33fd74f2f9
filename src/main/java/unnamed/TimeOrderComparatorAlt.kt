package unnamed

/**
 * Orders records by ascending timeOrder; a null record throws.
 */
class TimeOrderComparatorAlt : Comparator<PpgRecord> {
    override fun compare(o1: PpgRecord?, o2: PpgRecord?): Int {
        return o1!!.timeOrder.compareTo(o2!!.timeOrder)
    }
}
