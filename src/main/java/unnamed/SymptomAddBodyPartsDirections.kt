/*
 * Navigation from the body-parts step of adding a symptom to the pain step, with no arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class SymptomAddBodyPartsDirections {
    companion object {
        fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.action_symptomAddBodyPartsFragment_to_symptomAddPainFragment)
    }
}
