/*
 * A BaseCollection of Any that adds no members of its own.
 */
package unnamed

class EmptyObjectHolder:
    BaseCollection<Any>() {
}
