/*
 * Navigation out of the add-symptom pain step: actionAfterSave goes on to the content step and
 * actionChooseMedicine opens the medicine chooser, neither with arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class SymptomAddPainFragmentDirections {
    companion object {
        fun actionAfterSave(): NavDirections = ActionOnlyNavDirections(R.id.action_symptomAddPainFragment_to_symptomAddContentFragment)

        fun actionChooseMedicine(): NavDirections = ActionOnlyNavDirections(R.id.action_symptomAddPainFragment_to_chooseMedicineFragment)
    }
}
