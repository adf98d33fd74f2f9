/*
 * Runs the change-password screen. A click on the submit button validates input synchronously;
 * only if that passes does it mark the submit start, show a progress dialog and call
 * modifyPassword in a coroutine. On success, an RxJava timer waits backDelayMillis and then
 * dismisses the dialog, shows a success snackbar and navigates back. The timer's Disposable is
 * kept so onDestroyView can cancel the pending navigation.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.modifyPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeUnit
import com.galnoren.docter.R
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.ModifyPasswordBinding
import unnamed.ModifyPasswordViewModel
import unnamed.MemberRepository
import unnamed.ProgressDialog
import unnamed.SnackbarUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

class ModifyPasswordFragment : BaseFragment() {
    override val di: DI by closestDI()

    /**
     * Passed to ViewModelProvider as its factory.
     */
    private val factory: MemberRepository by instance()

    private lateinit var binding: ModifyPasswordBinding

    /**
     * Pending delayed-return timer; null until a change succeeds.
     */
    private var backDisposable: Disposable? = null

    private val viewModel: ModifyPasswordViewModel by lazy {
        ViewModelProvider(this, factory).get(ModifyPasswordViewModel::class.java)
    }

    /**
     * Created on first show, with the activity as its host.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireActivity(), R.string.updating) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModifyPasswordBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            click = this@ModifyPasswordFragment
            viewModel = this@ModifyPasswordFragment.viewModel.viewState
        }
        return binding.root
    }

    fun submitPasswordChange() {
        runCatching {
            // A validation failure only shows an error; no dialog is shown and no request starts.
            viewModel.validateInput()
        }.onSuccess {
            modifyPassword()
        }.onFailure {
            it.printStackTrace()
            SnackbarUtils.showError(binding.root, it)
        }
    }

    private fun modifyPassword() {
        viewModel.onSubmitStart()
        progressDialog.show()
        // lifecycleScope follows the fragment, not its view, so the view can be gone when the call
        // finishes.
        lifecycleScope.launch {
            runCatching {
                viewModel.modifyPassword()
            }.onSuccess {
                // The progress dialog stays up until the timer fires.
                backDisposable = goToBack()
            }.onFailure {
                it.printStackTrace()
                progressDialog.dismiss()
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.submitButton -> {
                submitPasswordChange()
            }
        }
    }

    private fun goToBack(): Disposable {
        // The timer completes on RxJava's computation scheduler by default, so the UI work is
        // wrapped in Coroutines.launchMain; if backDelayMillis returns 1500, it fires 1.5 s after
        // success.
        return Completable.timer(viewModel.backDelayMillis(), TimeUnit.MILLISECONDS).subscribe {
            Coroutines.launchMain {
                // Skips everything if the fragment was detached or its view destroyed during the
                // delay.
                if (!isAdded || view == null) return@launchMain
                progressDialog.dismiss()
                requireActivity().apply {
                    // Shown on the activity's content view because this fragment is about to be
                    // popped.
                    SnackbarUtils.show(findViewById<View>(android.R.id.content)!!, getString(R.string.update_success))
                    onBackPressed()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling the timer first stops the delayed navigation from running against a destroyed
        // view.
        backDisposable?.dispose()
        progressDialog.dismiss()
        super.onDestroyView()
    }


}
