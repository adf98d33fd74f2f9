/*
 * An internal subclass of BaseCollection<Any?> that adds no members.
 */
package unnamed

internal class EmptyObjectTypeA : BaseCollection<Any?>()
