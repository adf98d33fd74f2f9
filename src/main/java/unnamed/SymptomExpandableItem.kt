/*
 * Renders a date header row in a grouped list and lets it expand or collapse its DateSection. The
 * section must be set through setExpandableGroup before bind, since bind reads it. Each bind
 * stores the current binding, wires the click to toggle the section and shows its expanded state.
 * A group listener, added once per section, rotates the title view to 90 or 0 degrees over 300 ms
 * when children are added or removed.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import com.galnoren.docter.R

class SymptomExpandableItem(private val entity: DateHeader)
    : BindingItem<ItemDateListBinding>(), ExpandableItem {

    /**
     * Being lateinit, reading this in bind before setExpandableGroup has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expandableGroup: DateSection

    /** The binding this item was last bound to; the group listener animates this one. */
    private var boundBinding: ItemDateListBinding? = null

    /** The group that already carries this item's listener, so it is added only once. */
    private var listenedGroup: DateSection? = null

    override fun bind(binding: ItemDateListBinding, position: Int) {
        boundBinding = binding
        binding.position = position
        binding.viewModel = entity

        binding.setClick {
            expandableGroup.toggle()
        }

        binding.expanded = expandableGroup.isExpanded

        // Rebinding with the same section skips adding a second listener, while a different
        // section gets a new one.
        if (listenedGroup === expandableGroup) return
        listenedGroup = expandableGroup
        expandableGroup.addGroupListener(object : GroupListener {

            override fun onGroupAdded(
                group: ExpandableGroupParent,
                positionStart: Int,
                itemCount: Int) {

                super.onGroupAdded(group, positionStart, itemCount)

                // Rotate to 90 degrees once expanded
                if (expandableGroup.isExpanded) {
                    // If no binding has been stored yet, the listener returns without animating.
                    val animator = ObjectAnimator.ofFloat(boundBinding?.titleText ?: return, "rotation", 90f).apply {
                        duration = 300L
                        start()
                    }
                }
            }

            override fun onGroupRemoved(
                group: ExpandableGroupParent,
                positionStart: Int,
                itemCount: Int
            ) {
                super.onGroupRemoved(
                    group, positionStart, itemCount
                )


                // Rotate back to 0 degrees once collapsed
                if (!expandableGroup.isExpanded) {
                    val animator = ObjectAnimator.ofFloat(boundBinding?.titleText ?: return, "rotation", 0f).apply {
                        duration = 300L
                        start()
                    }
                }
            }
        })
    }

    override fun createBinding(view: View): ItemDateListBinding =
        ItemDateListBinding.bind(view)

    override fun setExpandableGroup(onToggleListener: DateSection) {
        this.expandableGroup = onToggleListener
    }

    override fun getLayoutId(): Int = R.layout.item_date_list

}
