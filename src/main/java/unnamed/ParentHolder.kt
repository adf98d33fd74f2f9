/*
 * A node in a parent chain, where a null parent marks the root.
 */
package unnamed

interface ParentHolder {
    val parent: ParentHolder?
}
