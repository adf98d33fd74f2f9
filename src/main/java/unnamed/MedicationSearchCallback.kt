/*
 * Declares a generic callback exposing a text and a vararg action.
 */
package unnamed

interface MedicationSearchCallback<R> {
    val text: String
    fun execute(vararg args: Any?): R
}
