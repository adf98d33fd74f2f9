/*
 * Source entry whose runTask calls its ValueProvider's provide and always returns -1.
 */
package unnamed

class NamedSourceEntry internal constructor(
    private val source: ValueProvider, private val name: String?,
    private val previous: Boolean, superName: String, superNullable: Boolean
) : BaseSourceEntry(superName, superNullable) {
    override fun runTask(): Long {
        source.provide()
        return -1
    }
}
