/*
 * Checks runtime permissions against the given context; every one must be granted, so an empty
 * array counts as granted.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Tells whether the app holds runtime permissions.
 */
class PermissionChecker(private val context: Context) {
    fun hasPermissions(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
