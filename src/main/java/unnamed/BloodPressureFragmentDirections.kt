package unnamed

import com.galnoren.docter.R

class BloodPressureFragmentDirections {
    companion object {
        /**
         * Navigates to the blood pressure add screen with no arguments.
         */
        fun actionToBloodPressureAddFragment(): NavDirections {
            return ActionOnlyDirections(R.id.action_blood_pressure_fragment_to_blood_pressure_add_fragment)
        }
    }
}
