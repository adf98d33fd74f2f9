/*
 * Declares a subclass of BaseCollection over Any that adds no members.
 */
package unnamed

class EmptyCollectionC: BaseCollection<Any>()
