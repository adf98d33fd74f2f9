/*
 * Shows one picture full screen in a popup. The constructor sets the image view as content and
 * installs onDismiss. Both showImage overloads set the picture first and then open the popup
 * centred on the activity window.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso

/**
 * A record's picture shown over the whole screen; a tap on it or outside closes it and runs
 * onDismiss.
 */
class ImagePopup(private val context: Context, onDismiss: PopupWindow.OnDismissListener) : PopupWindow(context) {

    /**
     * Tapping the picture closes the popup, which then runs onDismiss.
     */
    private val imageView = AppCompatImageView(context).apply {
        setOnClickListener { dismiss() }
    }

    init {
        contentView = imageView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        // Black fills the screen around the picture.
        setBackgroundDrawable(ColorDrawable(Color.BLACK))
        setOnDismissListener(onDismiss)
    }

    fun showImage(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
        show()
    }

    fun showImage(url: String) {
        // Picasso loads asynchronously, so the popup can open before the picture appears.
        Picasso.get().load(url).into(imageView)
        show()
    }

    private fun show() {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        showAtLocation((context as Activity).window.decorView, Gravity.CENTER, 0, 0)
    }
}
