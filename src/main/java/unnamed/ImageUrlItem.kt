package unnamed

import android.view.View
import com.galnoren.docter.R
import com.squareup.picasso.Picasso

/**
 * List row for one picture that is loaded from its address.
 */
class ImageUrlItem(val image: ImageUrl) : BindingItem<ItemImageShowBinding>() {
    override fun getLayoutId(): Int = R.layout.item_image_show

    override fun createBinding(view: View): ItemImageShowBinding = ItemImageShowBinding.bind(view)

    override fun bind(viewBinding: ItemImageShowBinding, position: Int) {
        // A row without an address keeps the image view empty.
        if (!image.url.isNullOrEmpty()) Picasso.get().load(image.url).into(viewBinding.imageButton)
    }
}
