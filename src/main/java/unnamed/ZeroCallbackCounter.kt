/*
 * A CallbackCounter whose count stays zero, because onCallback ignores every call.
 */
package unnamed

object ZeroCallbackCounter : CallbackCounter {
	override val callbackCount: Int = 0

	override fun onCallback() {
	}
}
