/*
 * Orders fatigue items by time string, descending, by comparing the second item's time against the
 * first's.
 */
package unnamed

import com.galnoren.docter.data.entities.view.item.FatigueItemEntity

class FatigueScoreComparator : Comparator<FatigueItemEntity> {
    override fun compare(o1: FatigueItemEntity, o2: FatigueItemEntity): Int {
        return compareValues(o2.time, o1.time)
    }
}
