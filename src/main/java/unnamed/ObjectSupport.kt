/*
 * A concrete BaseCollection of Any that adds nothing to its base class.
 */
package unnamed

class ObjectSupport : BaseCollection<Any>()
