/*
 * Holder of arbitrary objects that adds nothing to BaseCollection<Any>.
 */
package unnamed

class EmptyObjectHolder2 : BaseCollection<Any>()
