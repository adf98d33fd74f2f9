/*
 * Declares ObjectWrapper as a BaseCollection of Any, adding no members.
 */
package unnamed

internal class ObjectWrapper : BaseCollection<Any>()
