/*
 * Shows a full-screen popup listing emergency contacts and hands the chosen one to a
 * caller-supplied listener. setItems wraps each entity in a ContactItem that shares one selection
 * listener, then refills the adapter on the main thread. Tapping a contact stores a space-free
 * copy in selectedEntity and reveals the loading view. setClickListener must run before the
 * buttons respond: confirm reports selectedEntity at once and closes the popup after a 100 ms
 * timer, reset clears the selection and closes it the same way, and clear only resets.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.EmergencyContactListItemEntity
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class EmergencyContactAddDialog(
    context: Context
) {

    /**
     * The constructor's context must be an Activity, or this cast throws ClassCastException; show
     * relies on it for the finishing check and content view.
     */
    val activity = context as Activity
    val rootView = View.inflate(context, R.layout.dialog_emergency_contact_add, null)
    /**
     * Reset and clear replace this with a blank entity, and confirm passes whatever it currently
     * holds to the listener.
     */
    private var selectedEntity = EmergencyContactListItemEntity("", "")

    private lateinit var binding: DialogEmergencyContactAddBinding
    private val adapter = BodyPartsAdapter()
    private val items = mutableListOf<ContactItem>()

    private val itemListener = object : ContactItem.Listener {
        override fun onContactSelected(data: EmergencyContactListItemEntity) {
            var phone = data.phone
            // Strip every space separator from the phone number
            phone = phone.replace("\\p{Zs}+".toRegex(), "")
            binding.setSelectedContact("${data.name}\n$phone")
            selectedEntity = EmergencyContactListItemEntity(data.name, phone)
            showLoading()
        }
    }

    /**
     * The last argument makes the popup non-focusable; disabling clipping lets the MATCH_PARENT
     * window extend past the screen bounds.
     */
    private var popupWindow = PopupWindow(
        rootView,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        false
    ).apply {
        isClippingEnabled = false
    }

    interface ContactSelectListener {
        fun onContactSelected(entity: EmergencyContactListItemEntity)
    }

    init {
        binding = DataBindingUtil.bind(rootView)!!
        binding.apply {
            hideLoading()
            recyclerView.run {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@EmergencyContactAddDialog.adapter
            }
        }
    }

    private fun resetSelectedEntity() {
        selectedEntity = EmergencyContactListItemEntity("", "")
        hideLoading()
    }

    /**
     * Replaces the whole list; an empty input leaves items cleared, so the adapter ends up empty.
     */
    fun setItems(data: MutableList<EmergencyContactListItemEntity>) {
        items.clear()
        if (data.isNotEmpty()) {
            data.forEach { item ->
                items.add(ContactItem(item, itemListener))
            }
        }
        addAllItems()
    }

    /**
     * Each call replaces all three button handlers.
     */
    fun setClickListener(clickListener: ContactSelectListener) {
        binding.apply {
            resetButton.setOnClickListener(this@EmergencyContactAddDialog::onResetClick)
            clearButton.setOnClickListener(this@EmergencyContactAddDialog::onClearClick)
            confirmButton.setOnClickListener { onConfirmClick(clickListener, it) }
        }
    }

    fun show() {
        if (!popupWindow.isShowing && !activity.isFinishing) {
            // Anchored on the activity's content: the popup's own view has no window yet.
            popupWindow.showAtLocation(
                activity.findViewById<View>(android.R.id.content),
                Gravity.RIGHT,
                0, 0
            )
        }
    }

    private fun onResetClick(view: View) {
        resetSelectedEntity()
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe(this::dismissPopupDelayed)
    }

    private fun onClearClick(view: View) {
        resetSelectedEntity()
    }

    /**
     * The listener receives selectedEntity synchronously, before the timer closes the popup.
     */
    private fun onConfirmClick(clickListener: ContactSelectListener, view: View) {
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe(this::dismissPopupAfterConfirm)
        clickListener.onContactSelected(selectedEntity)
    }

    /**
     * Observable.timer emits on RxJava's computation scheduler by default, so the dismiss goes
     * through Coroutines.launchMain; the emitted value is ignored.
     */
    private fun dismissPopupDelayed(elapsed: Long) {
        Coroutines.launchMain { popupWindow.dismiss() }
    }

    private fun dismissPopupAfterConfirm(elapsed: Long) {
        Coroutines.launchMain { popupWindow.dismiss() }
    }

    private fun addAllItems() {
        Coroutines.launchMain {
            adapter.clear()
            adapter.addAll(items)
        }
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

}
