package unnamed

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * A store of cookies, saved from responses and loaded for requests by URL.
 */

interface CookieJar {
    /**
     * Saves [cookies] from the response for [url].
     */
    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>)

    /**
     * Loads the cookies for a request to [url].
     */
    fun loadForRequest(url: HttpUrl): List<Cookie>

    companion object {

        // One shared instance; it drops saved cookies and always loads an empty list, so no cookie
        // state is kept.
        @JvmField
        val NO_COOKIES: CookieJar = NoCookies()

        private class NoCookies : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            }
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return listOf()
            }
        }
    }
}
