/*
 * Binds an optional bitmap into an item_image_show row and reports taps on it to an
 * OnImageClickListener, passing the bitmap itself.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import com.galnoren.docter.R

class ImageItem(val bitmap: Bitmap?, val listener:OnImageClickListener): BindingItem<ItemImageShowBinding>(){
    override fun getLayoutId(): Int = R.layout.item_image_show
    override fun createBinding(view: View): ItemImageShowBinding {
        return ItemImageShowBinding.bind(view)
    }


    fun onItemClick(item:ImageItem,view:View){
        listener.onImageClick(item.bitmap!!)
    }
    override fun bind(viewBinding: ItemImageShowBinding, position: Int) {

        // The handler is set on each bind and passes this item, so the listener gets this item's
        // bitmap, which must be non-null when tapped.
        viewBinding.click = View.OnClickListener { view:View-> onItemClick(this,view) }
        bitmap?.also {
            viewBinding.imageButton.setImageBitmap(bitmap)
        }

    }
     interface OnImageClickListener{
        fun onImageClick(bitmap:Bitmap)
    }


}
