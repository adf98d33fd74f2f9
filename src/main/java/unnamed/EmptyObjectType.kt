/*
 * Declares a BaseCollection subclass fixed to element type Any that adds no members.
 */
package unnamed

class EmptyObjectType : BaseCollection<Any>()
