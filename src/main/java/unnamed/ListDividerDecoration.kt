package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.galnoren.docter.R

/**
 * A one-pixel line between the rows of a vertical list, in the colour of its style.
 */
class ListDividerDecoration(context: Context, style: DividerStyle) :
    DividerItemDecoration(context, VERTICAL) {

    enum class DividerStyle(val colorRes: Int) {
        PRIMARY(R.color.colorPrimary)
    }

    init {
        setDrawable(GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, style.colorRes))
            setSize(1, 1)
        })
    }
}
