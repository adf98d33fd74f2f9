/*
 * Exposes a Navigator as settings and an ItemDetails as details, both read-only.
 */
package unnamed

interface ItemSource{
    val settings:Navigator
    val details:ItemDetails
}
