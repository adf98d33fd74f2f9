/*
 * Declares six named SymbolLabel constants for result states, each exposed to Java callers as a
 * static field through @JvmField.
 */
package unnamed

object SymptomStatusResult {
    @JvmField val EMPTY = SymbolLabel("EMPTY")
    @JvmField val OFFER_SUCCESS = SymbolLabel("OFFER_SUCCESS")
    @JvmField val OFFER_FAILED = SymbolLabel("OFFER_FAILED")
    @JvmField val POLL_FAILED = SymbolLabel("POLL_FAILED")
    @JvmField val ENQUEUE_FAILED = SymbolLabel("ENQUEUE_FAILED")
    @JvmField val ON_CLOSE_HANDLER_INVOKED = SymbolLabel("ON_CLOSE_HANDLER_INVOKED")
}
