/*
 * Element that exposes another Element it wraps.
 */
package unnamed

interface WrappedParent : Element {
    val wrapped: Element

}
