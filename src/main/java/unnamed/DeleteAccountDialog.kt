/*
 * Shows a full-screen, focusable popup that asks for an account and password before an account is
 * deleted, and reports the outcome through one callback. The binding and popup are built lazily on
 * first use, so setClickListener or bindDeleteInfo can inflate the layout before the popup exists.
 * showPopup waits until the content view is laid out before showing. Every button closes the popup
 * after a 100 ms timer, and only a confirm with valid input reports index 0 with the entered text.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.galnoren.docter.R
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class DeleteAccountDialog(private val activity: Activity) {

    private val binding: AccountDeletionDialogBinding by lazy {
        AccountDeletionDialogBinding.inflate(LayoutInflater.from(activity))
    }
    private val popupWindow: PopupWindow by lazy {
        // The -1 width and height make the popup fill its parent, and being focusable lets the
        // edit texts take keyboard input.
        PopupWindow(binding.layout4, -1, -1, false).apply {
            animationStyle = R.style.AlertDialogAnimation
            isClippingEnabled = false
            isFocusable = true
            update()
        }
    }
    private val appContext: Context = activity.applicationContext


    /**
     * This must be called before the user taps. button1 and button2 only close the popup, button4
     * validates and confirms, and button3 cancels.
     */
    fun setClickListener(clickListener: ClickListener) {
        binding.button1.setOnClickListener { onDeleteClick(it) }
        binding.button2.setOnClickListener { onCloseClick(it) }
        binding.button4.setOnClickListener { onConfirmClick(clickListener, it) }
        binding.button3.setOnClickListener { onCancelClick(clickListener, it) }
    }

    fun showPopup() {
        // Returns early so the popup is never shown a second time or onto an activity that is
        // closing.
        if (this.popupWindow.isShowing || this.activity.isFinishing)
            return

        val anchorView = this.activity.findViewById<View>(android.R.id.content)!!
        // Posting defers the show until the content view is attached, so showAtLocation has a
        // window to anchor to.
        anchorView.post {
            this.showAtCenter(anchorView)
        }
    }

    fun bindDeleteInfo(deleteAccountInfoEntity: AccountDeletionViewModel) {
        this.binding.viewModel = deleteAccountInfoEntity
    }

    /**
     * Stops at the first rule that fails, so only one message appears. For example, a 5-character
     * account fails the 6..20 check before the password is looked at. Passwords must be 6 to 32
     * characters.
     */
    private fun validateInput() {
        val accountText = binding.editText1.text
        if (accountText != null && accountText.isBlank())
            throw VersionFormatException(appContext.resources.getString(R.string.account_cannot_be_null))
        val accountTextCount = binding.editText1.text!!.length
        if (accountTextCount !in 6..20)
            throw VersionFormatException(appContext.resources.getString(R.string.account_error))

        val passwordText = binding.editText2.text
        if (passwordText != null && passwordText.isBlank())
            throw VersionFormatException(appContext.resources.getString(R.string.password_cannot_be_null))
        val passwordTextCount = binding.editText2.text!!.length
        if (passwordTextCount !in 6..32)
            throw VersionFormatException(appContext.resources.getString(R.string.password_error))
    }

    private fun onDeleteClick(view: View) {
        // Observable.timer emits on a background scheduler, so the dismissal is moved back to the
        // main thread.
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribe {
            Coroutines.launchMain { this.popupWindow.dismiss() }
        }
    }

    private fun onCancelClick(clickListener: ClickListener, view: View) {
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribe {
            Coroutines.launchMain { this.popupWindow.dismiss() }
        }

        // Index 1 means cancel. The listener hears it at once, before the delayed dismissal.
        clickListener.onResult(1, "", "")
    }

    private fun onCloseClick(view: View) {
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribe {
            Coroutines.launchMain { this.popupWindow.dismiss() }
        }
    }

    private fun onConfirmClick(clickListener: ClickListener, view: View) {
        // A validation error is shown in a snackbar over the popup, which stays open so the input
        // can be corrected.
        runCatching {
            validateInput()
        }.onSuccess {
            Observable.timer(100, TimeUnit.MILLISECONDS).subscribe {
                Coroutines.launchMain { this.popupWindow.dismiss() }
            }

            // Index 0 carries the entered account and password, read at this point before the
            // popup closes.
            clickListener.onResult(0, binding.editText1.text.toString(), binding.editText2.text.toString())
        }.onFailure { ex ->
            ex.printStackTrace()
            SnackbarUtils.showError(binding.layout4, ex)
        }
    }

    private fun showAtCenter(anchorView: View) {
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
    }

    fun interface ClickListener {
        fun onResult(index: Int, account: String, password: String)
    }

}
