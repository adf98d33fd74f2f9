/*
 * Joins two Navigators, returning one alone when the other is empty, otherwise wrapping both.
 */
package unnamed

fun concat(first: Navigator, second: Navigator): Navigator {
    return if (first.isEmpty()) second else if (second.isEmpty()) first else CompositeAnnotations(first, second)
}
