/*
 * Builds argument-free NavDirections for the login-to-forget-password action id; the private
 * constructor leaves the companion factory as the only entry point.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToForgetPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_login_fragment_to_forget_password_fragment)
    }
}
