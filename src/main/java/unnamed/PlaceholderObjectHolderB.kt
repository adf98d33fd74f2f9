/*
 * Fixes BaseCollection's element type to Any; declares no extra fields or methods.
 */
package unnamed

class PlaceholderObjectHolderB : BaseCollection<Any>()
