/*
 * Abstract BaseFlag whose isEnabled reports true unless a subclass overrides it.
 */
package unnamed

abstract class BooleanFlag : BaseFlag() {
    override fun isEnabled(): Boolean = true
}
