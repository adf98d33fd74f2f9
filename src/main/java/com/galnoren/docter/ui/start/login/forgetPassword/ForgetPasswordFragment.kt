/*
 * Runs the password reset screen. A click on any bound view validates the input, then shows a
 * loading dialog and sends the reset request from lifecycleScope. On success, a timer waits the
 * view model's countdown period, then swaps the loading dialog for a message dialog whose OK
 * button leaves the screen. Any failure is printed and shown on the root layout.
 */
package com.galnoren.docter.ui.start.login.forgetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import unnamed.LoginForgetPasswordBinding
import unnamed.BaseFragment
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import io.reactivex.disposables.Disposable
import androidx.navigation.fragment.findNavController
import io.reactivex.Observable
import unnamed.Coroutines
import unnamed.LoadingDialog
import unnamed.MessageDialog
import unnamed.showError
import java.util.concurrent.TimeUnit

class ForgetPasswordFragment : BaseFragment() {
    override val di: DI by closestDI()

    private val factory: ForgetPasswordViewModelFactory by instance()
    /**
     * Created on first access, in onCreateView, through the injected factory and scoped to this
     * fragment.
     */
    private val viewModel: ForgetPasswordViewModel by lazy {
        ViewModelProvider(this, factory).get(ForgetPasswordViewModel::class.java)
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.please_waiting)
    }

    /**
     * OK pops the back stack, leaving the screen only after a successful request.
     */
    private val messageDialog: MessageDialog by lazy {
        MessageDialog(requireActivity())
            .setTitle(R.string.find_password)
            .setMessage(R.string.find_password_dialog_content)
            .setPositiveButton(R.string.ok) {
                findNavController().popBackStack()
            }
    }

    private lateinit var binding: LoginForgetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginForgetPasswordBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setClick(this)
            it.viewModel = viewModel.bindingModel()
        }

        return binding.rootLayout
    }

    private fun findPassword() {
        // validate reports bad input by throwing, so a failure here skips the request and loading
        // dialog entirely.
        runCatching { viewModel.validate() }
            .onSuccess {
                viewModel.onSent()
                loadingDialog.show()

                // Tied to the fragment's lifecycle, so the request is cancelled if the fragment is
                // destroyed.
                lifecycleScope.launch {
                    runCatching { viewModel.requestPasswordReset() }
                        .onSuccess { showDialogAndBack() }
                        .onFailure { it.printStackTrace(); loadingDialog.dismiss(); binding.rootLayout.showError(it) }
                }
            }
            .onFailure { it.printStackTrace(); binding.rootLayout.showError(it) }
    }

    /**
     * Every click routed here, from whichever view, starts findPassword.
     */
    override fun onClick(view: View) {
        super.onClick(view)

        findPassword()
    }

    /**
     * The timer emits once after countdownPeriod milliseconds on an Rx scheduler, so the dialog
     * work is handed to Coroutines.launchMain.
     */
    private fun showDialogAndBack(): Disposable {
        return Observable.timer(viewModel.countdownPeriod(), TimeUnit.MILLISECONDS)
            .subscribe {
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                    messageDialog.show()
                }
            }
    }
}
