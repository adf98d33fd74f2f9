/*
 * Supplies the member centre screen's navigation actions, each as an argument-free NavDirections
 * built from a single action id, for a NavController to follow.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

/**
 * The private constructor leaves the companion's functions as the only entry point; no instance is
 * ever created.
 */
class MemberCentreFragmentDirections private constructor() {
    companion object {
        /**
         * These actions take no arguments, so each action id alone describes the navigation.
         */
        fun actionToAccountSetting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_member_centre_fragment_to_modify_password_fragment)

        /**
         * The function name does not fix the destination: this one follows the action to
         * monitor_fragment, and every other function likewise goes wherever its action id leads.
         */
        fun actionToHealthGoal(): NavDirections =
            ActionOnlyNavDirections(R.id.action_member_centre_fragment_to_monitor_fragment)

        fun actionToReminder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_member_centre_fragment_to_sit_remind_fragment)

        fun actionToWatchAntiLost(): NavDirections =
            ActionOnlyNavDirections(R.id.action_member_centre_fragment_to_watch_anti_lost_fragment)

        fun actionToTermsOfUse(): NavDirections =
            ActionOnlyNavDirections(R.id.action_member_centre_fragment_to_about_fragment)

        fun actionToPrivacyPolicy(): NavDirections =
            ActionOnlyNavDirections(R.id.action_member_centre_fragment_to_privacy_policy_fragment)

        fun actionToPersonalInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_member_centre_fragment_to_fell_fragment)

        fun actionToNotificationSetting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_member_centre_fragment_to_reminder_fragment)
    }
}
