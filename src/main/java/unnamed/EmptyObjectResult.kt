/*
 * Declares an empty subclass of BaseCollection over nullable Any values.
 */
package unnamed

class EmptyObjectResult : BaseCollection<Any?>()
