/*
 * Enumerates three nullability states: two flexible bounds and one inflexible case.
 */
package unnamed

enum class Nullability {
  FLEXIBLE_LOWER,
  FLEXIBLE_UPPER,
  INFLEXIBLE
}
