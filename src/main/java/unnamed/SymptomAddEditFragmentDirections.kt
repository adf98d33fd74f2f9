/*
 * Navigation from the symptom add-or-edit screen to the symptom screen, as an action without
 * arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class SymptomAddEditFragmentDirections {
    companion object {
        fun actionToSymptomFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_symptomAddEditFragment_to_symptom_fragment)
    }
}
