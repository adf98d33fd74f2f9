package unnamed

import android.content.Context

/**
 * The app-wide repository the DI glue builds from the Context; BleDataUtils and the push service
 * hold it.
 */
class Repository(val context: Context)
