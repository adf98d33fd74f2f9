/*
 * Base class with a mutable enabled flag that starts false; Valued adds a nullable value.
 */
package unnamed

abstract class FlaggedBase {
    var enabled = false

    class Valued : FlaggedBase() {
        var value: FlaggedValue? = null
    }
}
