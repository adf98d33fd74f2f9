/*
 * Reads strings, string arrays, drawables, colors and the app version name through the application
 * context, so a long-lived helper does not hold an Activity context.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class ResourceHelper(context: Context) {
    private val appContext = context.applicationContext

    fun getString(resId: Int): String = appContext.getString(resId)
    fun getStringArray(resId: Int): Array<String> = appContext.resources.getStringArray(resId)
    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(appContext, resId)
    fun getColor(resId: Int): Int = ContextCompat.getColor(appContext, resId)

    fun getAppVersionName(): String{
        // PackageInfo.versionName may be null, and then an empty string is returned.
        return appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
    }
}
