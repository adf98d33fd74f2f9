/*
 * Binds one image slot in a list, showing the bitmap or an empty state, and routes taps on its
 * three views to the listener.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import com.galnoren.docter.R

class BitmapAdapter(
    val bitmap: Bitmap?,
    private val listener: ImageClickListener
) : BindingItem<ItemImageAdd50Binding>() {

    interface ImageClickListener {
        fun onAddClicked()

        fun onImageClicked(bitmap: Bitmap)

        fun onRemoveClicked(position: Int)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_image_add_50
    }

    override fun createBinding(view: View): ItemImageAdd50Binding {
        return ItemImageAdd50Binding.bind(view)
    }

    override fun bind(viewBinding: ItemImageAdd50Binding, position: Int) {
        // One click handler serves all three views, and the tapped view decides which listener
        // call runs.
        viewBinding.setClick { view ->
            when (view) {
                viewBinding.ivAdd -> listener.onAddClicked()
                // Assumes a tap on the image can only happen while bitmap is non-null.
                viewBinding.ivImage -> listener.onImageClicked(bitmap!!)
                viewBinding.ivRemove -> listener.onRemoveClicked(position)
            }
        }
        // Flags the empty state when there is no bitmap; the image view is filled only when one
        // exists.
        viewBinding.setNoImage(bitmap == null)
        bitmap?.let { viewBinding.ivImage.setImageBitmap(it) }
    }
}
