package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.galnoren.docter.R
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it is sent when the device has no network, with the no-internet message
 * that the screens check for.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable()) {
            throw InvalidInputException(applicationContext.getString(R.string.no_internet))
        }
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
