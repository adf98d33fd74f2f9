/*
 * Declares that an element also carries a set of annotations.
 */
package unnamed

interface Annotated : Element {
    val annotations: Annotations
}
