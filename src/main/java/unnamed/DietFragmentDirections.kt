package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class DietFragmentDirections {
    companion object {
        /**
         * Opens the diet edit screen for a new record (no record argument).
         */
        fun actionBack(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_back)
        }
    }
}
