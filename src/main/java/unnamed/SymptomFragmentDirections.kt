/*
 * Navigation from the symptom screen to the start of adding a symptom, without arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class SymptomFragmentDirections {
    companion object {
        fun actionToolbar(): NavDirections = ActionOnlyNavDirections(R.id.action_symptom_fragment_to_symptomAddStartFragment)
    }
}
