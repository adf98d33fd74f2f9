/*
 * Pairs an integer width with an integer height and compares them by value.
 */
package unnamed

data class ScreenSize(
  val width: Int,
  val height: Int,
)
