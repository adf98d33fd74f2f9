/*
 * RecyclerView list adapter that shows one image per URL string. Each row inflates the image
 * binding, loads its URL with Picasso into the image view, and sets a click listener that passes
 * that URL to the ClickHandler. DiffUtil treats two strings as the same item, and as unchanged,
 * exactly when they are equal.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

/**
 * The pictures of a record, given by their URLs; a tap on one hands its URL to the click handler.
 */
class ItemState(private val clickHandler: ClickHandler) : ListAdapter<String, ItemState.ImageHolder>(SAME_URL) {

    fun interface ClickHandler {
        fun onClick(url: String)
    }

    class ImageHolder(val binding: ItemImageShowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(ItemImageShowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val url = getItem(position)
        /**
         * A fresh listener is made on each bind and captures this row's URL, so a reused holder
         * reports the URL it shows now, not an older one.
         */
        holder.binding.setClick(View.OnClickListener { clickHandler.onClick(url) })
        Picasso.get().load(url).into(holder.binding.imageButton)
    }

    companion object {
        private val SAME_URL = object : DiffUtil.ItemCallback<String>() {
            // Identity and contents are both plain string equality, because a URL is its own key
            // and its own content.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
