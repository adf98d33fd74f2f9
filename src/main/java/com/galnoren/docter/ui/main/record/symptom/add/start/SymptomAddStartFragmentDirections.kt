/*
 * Gives the start step of a symptom record its navigation action to the body parts step.
 */
package com.galnoren.docter.ui.main.record.symptom.add.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class SymptomAddStartFragmentDirections {
    companion object {
        fun actionToNext(): NavDirections = ActionOnlyNavDirections(R.id.action_symptomAddStartFragment_to_symptomAddBodyPartsFragment)
    }
}
