package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The list adapter of the app: it shows BindingItem rows and DateSection groups, in the order they
 * were added. Each row's layout id is its view type; a group's rows appear and disappear as the
 * group is toggled.
 */
class BodyPartsAdapter : RecyclerView.Adapter<BodyPartsAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val entries = mutableListOf<Any>()
    private var rows: List<BindingItem<*>> = emptyList()

    private val groupObserver = object : GroupObserver {
        override fun onGroupAdded(group: ExpandableGroupParent, index: Int, count: Int) = refresh()
        override fun onGroupRemoved(group: ExpandableGroupParent, index: Int, count: Int) = refresh()
    }

    /**
     * Takes a BindingItem or a DateSection; anything else is refused.
     */
    fun add(entry: Any) {
        require(entry is BindingItem<*> || entry is DateSection) { "not a row or a group: $entry" }
        if (entry is DateSection) entry.addGroupListener(groupObserver)
        entries.add(entry)
        refresh()
    }

    fun addAll(items: Collection<Any>) {
        items.forEach { add(it) }
    }

    fun clear() {
        entries.filterIsInstance<DateSection>().forEach { it.removeGroupListener(groupObserver) }
        entries.clear()
        refresh()
    }

    /**
     * Replaces everything shown with items.
     */
    fun setItems(items: Collection<Any>) {
        clear()
        addAll(items)
    }

    fun update(items: Collection<Any>) = setItems(items)

    fun getItem(position: Int): BindingItem<*> = rows[position]

    fun isEmpty(): Boolean = rows.isEmpty()

    private fun refresh() {
        rows = entries.flatMap {
            when (it) {
                is DateSection -> it.visibleItems()
                else -> listOf(it as BindingItem<*>)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val item = rows.first { it.getLayoutId() == viewType }
        return BindingHolder(item.createBinding(view))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (rows[position] as BindingItem<ViewBinding>).bind(holder.binding, position)
    }
}
