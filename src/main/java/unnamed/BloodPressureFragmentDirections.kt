/*
 * Provides the navigation action from the blood pressure screen to its add screen, with no
 * arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class BloodPressureFragmentDirections {
    companion object {
        fun actionToBloodPressureAddFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_blood_pressure_fragment_to_blood_pressure_add_fragment)
        }
    }
}
