/*
 * Callback that reports three separate integer values, each through its own method.
 */
package unnamed

interface ValueChangeListener {
    fun onFirstValue(value: Int)

    fun onSecondValue(value: Int)

    fun onThirdValue(value: Int)
}
