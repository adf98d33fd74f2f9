/*
 * Contract for any object that exposes a text label and a Position.
 */
package unnamed

interface Locatable {
    val label: String
    val position: Position
}
