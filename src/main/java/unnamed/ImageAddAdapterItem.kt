/*
 * Binds one list cell that either offers an add action or shows an image with a delete control,
 * and routes taps to an ImageActionListener. bind installs one click handler that checks which
 * view was tapped. It marks the cell empty when bitmap is null, and otherwise shows the bitmap.
 * The layout id and binding factory tell BindingItem how to inflate and wrap the view.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import com.galnoren.docter.R

class ImageAddAdapterItem(
    val bitmap: Bitmap?,
    val imageClickListener: ImageActionListener
) : BindingItem<ItemImageAddBinding>() {

    interface ImageActionListener {
        fun onAddClick()
        fun onImageClick(bitmap: Bitmap)
        fun onDeleteClick(position: Int)
    }

    override fun bind(viewBinding: ItemImageAddBinding, position: Int) {
        viewBinding.setClick {

            if (it == viewBinding.addView) {
                imageClickListener.onAddClick()
            } else if (it == viewBinding.imageView) {
                // bitmap!! throws NullPointerException if this runs while bitmap is null, the
                // state setIsEmpty(true) marks.
                imageClickListener.onImageClick(bitmap!!)
            } else if (it == viewBinding.deleteView){
                imageClickListener.onDeleteClick(position)
            }
        }

        viewBinding.setIsEmpty((bitmap == null))

        bitmap?.let {
            viewBinding.imageView.setImageBitmap(bitmap)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_image_add
    override fun createBinding(view: View): ItemImageAddBinding = ItemImageAddBinding.bind(view)

}
