/*
 * Puts a factory in front of a zo3 delegate and creates that delegate only for the first socket
 * the factory accepts. The delegate is then reused for every later socket. c and d forward through
 * getSocketAdapter, so they return null or do nothing until a delegate exists.
 */
package unnamed

import javax.net.ssl.SSLSocket

class LazySocketAdapter(internal val socketAdapterFactory: SocketAdapterFactory) : zo3 {
    /**
     * Null until a matching socket arrives, and never cleared afterwards.
     */
    private var socketAdapter: zo3? = null

    // Creates the delegate on first use, once the factory accepts the socket.
    @Synchronized
    fun getSocketAdapter(sslSocket: SSLSocket): zo3? {
        if (socketAdapter == null) {
            if (socketAdapterFactory.matchesSocket(sslSocket)) {
                socketAdapter = socketAdapterFactory.createSocketAdapter(sslSocket)
            }
        }
        return socketAdapter
    }

    /**
     * Asks the factory, not the cached delegate, so it can return false even after a delegate
     * exists.
     */
    override fun a(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(sslSocket)

    override fun b(): Boolean = true

    override fun c(sslSocket: SSLSocket): String? = getSocketAdapter(sslSocket)?.c(sslSocket)

    override fun d(sslSocket: SSLSocket, hostname: String?, protocols: List<qu2>) {
        getSocketAdapter(sslSocket)?.d(sslSocket, hostname, protocols)
    }

    interface SocketAdapterFactory {

        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun createSocketAdapter(sslSocket: SSLSocket): zo3
    }
}
