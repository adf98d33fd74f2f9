/*
 * Supplies the argument-free navigation action from the monitor screen to the emergency-contact
 * screen.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class MonitorFragmentDirections private constructor() {
    companion object {
        fun actionToNext(): NavDirections =
            ActionOnlyNavDirections(R.id.action_monitor_fragment_to_emergency_contact_fragment)
    }
}
