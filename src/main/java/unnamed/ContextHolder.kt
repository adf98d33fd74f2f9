package unnamed

import android.content.Context

/**
 * The application Context as the DI glue hands it on (ContextBindingProvider binds it).
 */
class ContextHolder(val context: Context)
