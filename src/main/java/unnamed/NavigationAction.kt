/*
 * Holds a destination id with optional, mutable navigation options and default argument Bundle.
 */
package unnamed

import android.os.Bundle

class NavigationAction(
    val destinationId: Int,
    var navOptions: NavigationOptions? = null,
    var defaultArguments: Bundle? = null,
)
