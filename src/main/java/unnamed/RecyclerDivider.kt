package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.galnoren.docter.R

/**
 * A one-pixel line between the rows of a vertical list, in the colour its style names.
 */
class RecyclerDivider(context: Context, style: Style) : DividerItemDecoration(context, VERTICAL) {

    enum class Style(val colorRes: Int) { PRIMARY(R.color.colorPrimary) }

    init {
        setDrawable(GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, style.colorRes))
            setSize(0, 1)
        })
    }
}
