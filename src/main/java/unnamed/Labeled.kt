/*
 * Extends NamedElement with a read-only string label property.
 */
package unnamed

interface Labeled : NamedElement {
    val label: String
}
