/*
 * Registration view model: each navigation change clears the back-press listener and posts the
 * destination label, or null, as toolbar title.
 */
package unnamed

import androidx.navigation.NavDestination

class RegisterViewModel : BaseViewModel() {
    var address: BackPressListener? = null
    val navigationEvents = ToolbarModel()
    fun destinationChange(destination: NavDestination) {
        address = null;
        Coroutines.launchMain { navigationEvents.title.value = destination.label?.toString() }
    }
}
