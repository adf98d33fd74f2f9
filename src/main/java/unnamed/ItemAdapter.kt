/*
 * Feeds a horizontal RecyclerView of home cards that appears endless. Each adapter position wraps
 * onto itemList with a modulo. Every bind sets the item, a click callback, a colour cycled over
 * three values and a card width of about a third of 90% of the screen. Clicks travel through the
 * companion onClick to the OnItemClickListener with the wrapped index.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R

class ItemAdapter(val itemList: List<HomeTopItemEntity>, val itemClickListener: OnItemClickListener) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    class ViewHolder(
        val context: Context,
        val binding: ItemHomeTopBinding
    ) : RecyclerView.ViewHolder(binding.contentLayout)

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        /**
         * The view argument is ignored; only the wrapped position reaches the listener.
         */
        fun onClick(itemAdapter: ItemAdapter, position: Int, view: View) {
            itemAdapter.itemClickListener.onItemClick(position)
        }
    }

    // Endless list: positions wrap around itemList
    override fun getItemCount(): Int = if (itemList.isEmpty()) 0 else Int.MAX_VALUE

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // itemList is non-empty here because an empty list reports zero items. With 5 items,
        // position 12 maps to 2.
        val adapterPosition = holder.bindingAdapterPosition % itemList.size

        // RecyclerView.NO_POSITION is -1, and -1 % 5 gives -1, which falls outside indices, so an
        // empty HomeTopItemEntity is bound instead.
        holder.binding.setItem(if (adapterPosition in itemList.indices) itemList[adapterPosition] else HomeTopItemEntity())
        holder.binding.setClick { view ->
            ItemAdapter.onClick(this@ItemAdapter, adapterPosition, view)
        }

        // The colour follows the wrapped index: 0 gives accent, 1 gives warning, 2 gives green.
        // With 4 items, indices 3 and 0 sit next to each other and are both accent.
        val bgColor = ContextCompat.getColor(holder.context.applicationContext, when (adapterPosition % 3) {
            0 -> R.color.colorAccent
            1 -> R.color.warningColor
            else -> R.color.colorGreen
        })

        val screenWidth = holder.context.applicationContext.resources.displayMetrics.widthPixels
        // The width is 90% of the screen minus six 8dp gaps, split in three. On a 1080 px screen
        // where 8.dpToPx() returns 24, that is (972 - 144) / 3 = 276 px.
        val cardWidth = (screenWidth.toFloat() * 0.9f - (8.dpToPx().toFloat() * 6.0f)) / 3.0f

        val layoutParams = holder.binding.contentLayout.layoutParams
        layoutParams.width = cardWidth.toInt()
        holder.binding.contentLayout.layoutParams = layoutParams

        holder.binding.cardView.setCardBackgroundColor(bgColor)
        holder.binding.titleText.setTextColor(bgColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder keeps the application context for colours and metrics. Inflation uses the
        // parent's context so its theme applies, and it does not attach because RecyclerView adds
        // the view itself.
        val context = parent.context.applicationContext
        val binding = ItemHomeTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(context, binding)
    }
}
