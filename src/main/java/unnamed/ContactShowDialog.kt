/*
 * Full-screen popup that asks the user to confirm adding or deleting an emergency contact. The
 * caller fills it with setContactData and then calls show. Confirm hands the stored contact and
 * position to the ContactClickListener at once, and both buttons close the popup after a 100 ms
 * timer.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.EmergencyContactListItemEntity
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class ContactShowDialog(context: Context,clickListener: ContactClickListener) {
    private val activity: Activity
    private val resources: Resources
    private val popupWindow: PopupWindow

    interface ContactClickListener{
        fun onContactAction(entity:EmergencyContactListItemEntity, position: Int)
    }
    private var showData:EmergencyContactListItemEntity = EmergencyContactListItemEntity("", "")
    private val binding: DialogContactShowBinding
    private val view: View = View.inflate(context, R.layout.dialog_contact_show, null)
    private var type = -1
    // 初始化 弹窗
    init {
        // The context must be an Activity; any other context makes this cast throw.
        activity = context as Activity
        resources = context.resources
        popupWindow =
            PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,false)
        popupWindow.isClippingEnabled = false

        binding = DataBindingUtil.bind<DialogContactShowBinding>(view)!!
        binding.cancelButton.setOnClickListener { onCancelClick() }
        binding.confirmButton.setOnClickListener { onConfirmClick(clickListener) }

    }

    /**
     * A type of 1 picks the add title and button text, and any other value picks the delete ones.
     * Returns this so that show can be chained.
     */
    fun setContactData(data:EmergencyContactListItemEntity,type:Int,position:Int):ContactShowDialog{
        binding.setTitle(resources.getString(if (type==1)R.string.contact_add_title else R.string.contact_delete_title))
        binding.setContent(data.name +"\n"+data.phone)
        val btStr =if (type==1)resources.getString(R.string.add)  else resources.getString(R.string.delete_text)
        binding.setButtonText(btStr)
        this.showData = data
        this.type = position
        return this
    }

    // 显示弹窗
    fun show() {
        // Skips a second show, and any show on an activity that is finishing.
        if (popupWindow.isShowing || activity.isFinishing) return
        val root = activity.findViewById<View>(android.R.id.content)
        if (root != null) {
            // Posting runs the show on a later turn of the UI thread, not inside this call.
            root.post { showPopupAt(root) }
        }
    }

    private fun onCancelClick() {
        // Observable.timer emits on RxJava's computation scheduler by default, so the dismissal is
        // routed through Coroutines.launchMain.
        Observable.timer(100L, TimeUnit.MILLISECONDS)
            .subscribe { l -> dismissOnCancel(l) }
    }

    private fun onConfirmClick(clickListener: ContactClickListener) {
        Observable.timer(100L, TimeUnit.MILLISECONDS)
            .subscribe { l -> dismissOnConfirm(l) }
        // Runs right away, before the delayed dismissal.
        clickListener.onContactAction(showData,type)
    }

    private fun dismissOnCancel(l:Long) = Coroutines.launchMain {
        popupWindow.dismiss()
    }

    private fun dismissOnConfirm(l:Long) = Coroutines.launchMain {
        popupWindow.dismiss()
    }
    private fun showPopupAt(root: View) {
        popupWindow.showAtLocation(root, 0x11, 0, 0)
    }
}
