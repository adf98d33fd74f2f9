/*
 * Exposes an enabled flag and an optional Schedule, which may be null.
 */
package unnamed

interface Toggleable {
    val isEnabled:Boolean
    val schedule:Schedule?
}
