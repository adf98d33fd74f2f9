/*
 * Fixes BaseCollection's element type to Any and adds no members of its own.
 */
package unnamed

class PlaceholderObjectHolderA : BaseCollection<Any>()
