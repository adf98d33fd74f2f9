/*
 * A node that is also a container and lists its ChildItem entries.
 */
package unnamed

abstract interface ChildSource : NodeElement, NodeContainer {

    val items : List<ChildItem>

}
