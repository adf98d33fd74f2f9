/*
 * Holds an icon, a value, a unit and a title, with equality and hashing computed from all four
 * fields.
 */
package unnamed

import android.graphics.drawable.Drawable

class HomeTopItemEntity(
    var icon: Drawable? = null,
    var value: String = "",
    var unit: String = "",
    val title: String = "",
) {
    override fun toString(): String {
        return "HomeTopItemEntity(icon=$icon, value=$value, unit=$unit, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeTopItemEntity) return false

        // Icons compare with Drawable's own equals, so distinct Drawable objects usually count as
        // different.
        if (icon != other.icon) return false
        if (value != other.value) return false
        if (unit != other.unit) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null icon hashes as 0. Because the mutable fields feed the hash, changing one while
        // the object sits in a hash set or map breaks lookups.
        var result = icon?.hashCode() ?: 0
        result = 31 * result + value.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}
