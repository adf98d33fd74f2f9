package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class DeviceFragmentDirections {
    object Actions {
        /**
         * The first option is the blood pressure meter row.
         */
        fun actionFirstOption(): NavDirections =
            ActionOnlyNavDirections(R.id.action_device_fragment_to_sphygmomanometer_fragment)

        /**
         * The second option is the blood glucose meter row.
         */
        fun actionSecondOption(): NavDirections =
            ActionOnlyNavDirections(R.id.action_device_fragment_to_blood_glucose_meter_fragment)

        /**
         * The third option is the B-Tag row.
         */
        fun actionThirdOption(): NavDirections =
            ActionOnlyNavDirections(R.id.action_device_fragment_to_btag_fragment)

        /**
         * The fourth option is the temperature tag row.
         */
        fun actionFourthOption(): NavDirections =
            ActionOnlyNavDirections(R.id.action_device_fragment_to_device_temperature_fragment)

        /**
         * The fifth option is the watch row.
         */
        fun actionFifthOption(): NavDirections =
            ActionOnlyNavDirections(R.id.action_device_fragment_to_watch_fragment)
    }
}
