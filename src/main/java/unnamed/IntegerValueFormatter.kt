/*
 * Chart value formatter that drops the fraction and shows whole numbers.
 */
package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter

class IntegerValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return "${value.toInt()}"
    }
}
