/*
 * An interception hook over OkHttp types: the Chain gives the request, its Call, and proceed to
 * get a Response.
 */
package unnamed

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

interface Interceptor {

    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request

        fun proceed(request: Request): Response

        fun call(): Call
    }
}
