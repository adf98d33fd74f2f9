/*
 * Collects account details through a data-bound form and registers them in two stages. A submit
 * click calls viewModel.submit synchronously, and any exception it throws is shown on the root
 * layout and ends the attempt. If submit succeeds, the view model is marked updated, a loading
 * dialog appears and register runs in lifecycleScope. After a successful register, a timer of
 * viewModel.elapsedTime milliseconds runs, then the dialog closes, a success toast shows and
 * navigation moves to the info fragment. A failed register closes the dialog and shows the error.
 */
package com.galnoren.docter.ui.start.register.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnoren.docter.R
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import java.util.concurrent.TimeUnit
import unnamed.BaseFragment
import unnamed.Coroutines
import io.reactivex.disposables.Disposable
import unnamed.FragmentRegisterAccountBinding
import unnamed.LoadingDialog
import io.reactivex.Observable
import unnamed.RegisterAccountViewModel
import unnamed.StartRepositoryFactory
import unnamed.showError
import unnamed.toast

class RegisterAccountFragment : BaseFragment() {
    override val di: DI by closestDI()
    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    private lateinit var binding: FragmentRegisterAccountBinding
    private val factory: StartRepositoryFactory by instance()
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(RegisterAccountViewModel::class.java)
    }
    /**
     * Lazy, so requireActivity is called only when the dialog is first shown, after the fragment
     * is attached.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.registering) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentRegisterAccountBinding.inflate(
            inflater, container, false
        ).let {
            it.lifecycleOwner = viewLifecycleOwner
            // Sets this fragment as the layout's click handler, so bound clicks arrive in onClick.
            it.setClick(this)
            it.setAccount(viewModel.registerAccount)
            binding = it
            return@let it.rootLayout
        }
    }

    private fun submitRegistration() {
        // runCatching turns any throwable from submit into the failure branch, so registerAccount
        // runs only when submit returns normally.
        runCatching {
            viewModel.submit()
        }.onSuccess {
            registerAccount()
        }.onFailure { error ->
            error.printStackTrace()
            binding.rootLayout.showError(error)
        }
    }

    private fun registerAccount() {
        // Runs before the coroutine starts, so the view model is marked updated even when register
        // later fails.
        viewModel.markUpdated()
        loadingDialog.show()
        // lifecycleScope cancels this coroutine when the fragment is destroyed.
        lifecycleScope.launch {
            runCatching {
                viewModel.register()
            }.onSuccess {
                subscribeGoToNext()
            }.onFailure { error ->
                error.printStackTrace()
                // The dialog is closed here only on failure. On success it stays up until
                // goToNext.
                loadingDialog.dismiss()
                binding.rootLayout.showError(error)
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Compares by reference with the bound button. Every other view gets only the base
        // handling.
        if (view == binding.submitButton) {
            submitRegistration()
        }
    }

    private fun subscribeGoToNext(): Disposable {
        // The timer emits a single 0L after the delay. For example, elapsedTime 1500 calls
        // goToNext after 1.5 seconds. By default it emits on RxJava's computation scheduler, not
        // the main thread.
        return Observable.timer(
            viewModel.elapsedTime,
            TimeUnit.MILLISECONDS
        ).subscribe(::goToNext)
    }

    private fun goToNext(tick: Long) {
        // The dialog, toast and navigation calls are wrapped in Coroutines.launchMain instead of
        // running directly on the timer's thread.
        Coroutines.launchMain {
            loadingDialog.dismiss()
            requireActivity().toast(R.string.register_success)
            findNavController().navigate(R.id.action_register_account_fragment_to_register_info_fragment)
        }
    }
}
