/*
 * Labels a value of type T by name; toString returns that name unchanged.
 */
package unnamed

class NamedTag<T>(val name:String) {
    override fun toString(): String {
        return name
    }
}
