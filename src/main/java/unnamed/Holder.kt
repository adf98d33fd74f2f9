/*
 * Implementers expose a single read-only AnnotationsContainer through navigator.
 */
package unnamed

interface Holder {
    val navigator: AnnotationsContainer
}
