package unnamed

import android.app.Activity
import androidx.annotation.StringRes

/**
 * The loading dialog under the name some screens use for it.
 */
class ProgressDialog(activity: Activity, @StringRes messageRes: Int) : LoadingDialog(activity, messageRes)
