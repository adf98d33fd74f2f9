package unnamed

import android.content.Context

/**
 * The application Context bound by ContextHelperBinding.
 */
class ContextHelper(val context: Context)
