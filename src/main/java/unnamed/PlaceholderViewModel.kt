/*
 * View model that is only a BaseCollection of Any, adding no members.
 */
package unnamed

class PlaceholderViewModel : BaseCollection<Any>()
