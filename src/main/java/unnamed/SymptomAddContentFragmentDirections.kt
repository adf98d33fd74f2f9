/*
 * Navigation from the add-symptom content screen back to the symptom screen; the action carries no
 * arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class SymptomAddContentFragmentDirections {
    companion object {
        fun actionSymptomAddContentFragmentToSymptomFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_symptomAddContentFragment_to_symptom_fragment)
    }
}
