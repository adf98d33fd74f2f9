/*
 * Shows HomeBottomItem cards as a seemingly endless, repeating loop: a non-empty array reports
 * Int.MAX_VALUE items, and each position wraps onto the array by modulo. Binding sets the item and
 * a click that reports the wrapped index. It also sets each card's width to half of 90% of the
 * screen width, minus fixed padding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemHomeBottomBinding

// RecyclerView แบบซ้ำเป็น Infinite โดยใช้ itemCount = Int.MAX_VALUE
class ItemCarouselAdapter(
    private val itemArray: Array<HomeBottomItem>,
    private val itemClickListener: ItemClickListener,
): RecyclerView.Adapter<ItemCarouselAdapter.ItemViewHolder>() {

    class ItemViewHolder(val context: Context, val binding: ItemHomeBottomBinding): RecyclerView.ViewHolder(binding.cardView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val applicationContext = parent.context.applicationContext
        return ItemViewHolder(applicationContext, ItemHomeBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // An empty array must report 0 items, since binding divides by itemArray.size and Int % 0
        // throws ArithmeticException.
        return if (itemArray.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * Binding wraps bindingAdapterPosition, not the position argument; with 3 items, position 7
     * maps to index 1.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        (holder.bindingAdapterPosition % itemArray.size)
            .let { index ->
                holder.binding.apply {
                    // Data
                    item = if (index in itemArray.indices) {
                        itemArray[index]
                    } else {
                        // Kotlin's % keeps the sign, so a negative bindingAdapterPosition gives a negative
                        // index, and a blank HomeBottomItem is shown.
                        HomeBottomItem()
                    }
                    // Event
                    click = View.OnClickListener {
                        // The listener gets the wrapped index, so position 7 with 3 items reports
                        // 1.
                        itemClickListener.onItemClick(index)
                    }
                    // แก้ไขความกว้างของ CardView
                    val displayMetrics = holder.context.applicationContext.applicationContext.resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    // Example: a 1080 px wide screen scales to 972; if 12.dpToPx() is 36, the
                    // padding is 144, which leaves 828, so each card is 414 px wide.
                    val scaledScreenWidth = 0.9f * screenWidth
                    val padding = 12.dpToPx() * 4
                    val cardWidth = scaledScreenWidth - (padding)
                    val itemWidth = cardWidth / 2
                    // ตั้งความกว้างของ cardView
                    val layoutParams = cardView.layoutParams.apply { width = itemWidth.toInt() }
                    // Reassigning layoutParams requests a new layout, which mutating the width
                    // alone would not do.
                    cardView.layoutParams = layoutParams
                }
            }
    }

    fun interface ItemClickListener {
        fun onItemClick(position: Int)
    }

}
