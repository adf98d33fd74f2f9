/*
 * Attaches an origin ItemDetails to a Navigator by wrapping it. The origin comes from an
 * ExtraType's reportOf, and is null for any other type.
 */
package unnamed

fun Navigator.makeFlexible(origin: ItemDetails?): Navigator =
    when {
        // An ExtraType passes the call into its settings rather than wrapping itself.
        this is ExtraType -> settings.makeFlexible(origin)
        // A null origin, or one equal to the receiver, leaves the receiver unwrapped.
        origin != null && origin != this ->
            when (this) {
                is SimpleType -> SimpleNavigator(this, origin)
                is SubNavigator -> WrappedSubNavigator(this, origin)
            }
        else -> this
    }

fun ItemDetails.originOf(): ItemDetails? = if (this is ExtraType) reportOf else null
fun Navigator.withOrigin(origin: ItemDetails): Navigator = makeFlexible(origin.originOf())
fun Navigator.withTransformedOrigin(origin: ItemDetails, transform: (ItemDetails) -> ItemDetails): Navigator = makeFlexible(origin.originOf()?.let(transform))
