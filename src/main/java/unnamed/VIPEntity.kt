/*
 * Holds two ObservableValue objects, a number defaulting to 0 and a flag defaulting to false.
 * Equality and hashing are delegated to those objects.
 */
package unnamed

class VIPEntity(val type: ObservableValue<Int> = ObservableValue(0), val isShowVIPHasOrg: ObservableValue<Boolean> = ObservableValue(false)){

    override fun toString(): String {
        return "VIPEntity(type=$type, isShowVIPHasOrg=$isShowVIPHasOrg)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VIPEntity) return false

        if (type != other.type) return false
        if (isShowVIPHasOrg != other.isShowVIPHasOrg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + isShowVIPHasOrg.hashCode()
        return result
    }

    /**
     * The empty companion gives a target for extension functions called on VIPEntity.
     */
    companion object
}
