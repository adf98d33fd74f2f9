/*
 * Runs the login screen. A login-button click first validates input through the view model, then
 * performs the login in a coroutine while a loading dialog is shown, fetches account data, and
 * finally opens either the main screen or registration. Calls form a fixed chain: attemptLogin,
 * login, searchAccountData, proceedAfterCheck, then goToNext or goToRegisterInfo. The timestamp
 * set in login is read back by goToNext, which delays for getElapsedTime() milliseconds.
 */
package com.galnoren.docter.ui.start.login.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnoren.docter.R
import com.galnoren.docter.ui.main.MainActivity
import com.galnoren.docter.ui.start.register.RegisterActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.FragmentLoginBinding
import unnamed.LoadingDialog
import unnamed.LoginFragmentDirections
import unnamed.LoginViewModel
import unnamed.StartViewModelFactory2
import unnamed.showError
import unnamed.toast

class LoginFragment : BaseFragment() {

    override val di: DI by closestDI()
    private val factory: StartViewModelFactory2 by instance()
    /**
     * Lazy, so the DI-provided factory is only resolved on first use, after attachment; the
     * provider scopes the view model to this fragment.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, factory).get(
            LoginViewModel::class.java
        )
    }
    /**
     * Lazy because requireActivity() throws before the fragment is attached.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.logging)
    }

    private lateinit var binding: FragmentLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
            .apply {
                // Ties bound data to the view lifecycle, and routes layout clicks to onClick
                // below.
                lifecycleOwner = viewLifecycleOwner
                click = this@LoginFragment
                viewModel = loginViewModel.loginRequest
            }

        return binding.root
    }

    fun attemptLogin() {
        // Any exception from startLogin stops the flow here: the error is shown and no login
        // request is made.
        runCatching { loginViewModel.startLogin() }
            .onSuccess { login() }
            .onFailure { tr -> tr.printStackTrace(); binding.root.showError(tr) }
    }

    fun login() {
        loginViewModel.setTimestamp()
        loadingDialog.show()
        lifecycleScope.launch {
            // The dialog is dismissed only on failure; on success it stays visible until goToNext
            // dismisses it.
            runCatching { loginViewModel.login() }
                .onSuccess { searchAccountData() }
                .onFailure { tr ->
                    tr.printStackTrace(); loadingDialog.dismiss(); binding.root.showError(
                    tr
                )
                }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.loginButton) {
            attemptLogin()
        } else if (view == binding.bottomText) {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToForgetPasswordFragment())
        }
    }

    /**
     * The timer emits off the main thread, so dismissing, toasting and starting the activity are
     * moved to the main thread.
     */
    fun goToNext(): Disposable =
        Observable.timer(loginViewModel.getElapsedTime(), TimeUnit.MILLISECONDS)
            .subscribe { _ ->
                Coroutines.launchMain {
                    loadingDialog.dismiss()
                    requireActivity().toast(R.string.login_success)
                    // Clearing the task removes this screen from the back stack.
                    startActivity(
                        Intent(requireActivity(), MainActivity::class.java)
                            .addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                    )
                }
            }

    fun proceedAfterCheck() {
        if (loginViewModel.hasPersonInfo())
            goToNext()
        else
            goToRegisterInfo()
    }

    fun goToRegisterInfo() {
        Coroutines.launchMain {
            startActivity(
                Intent(requireActivity(), RegisterActivity::class.java)
                    .putExtra("from", 1)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
            )
        }
    }

    fun searchAccountData() {
        lifecycleScope.launch {
            // A failed account-data fetch is only logged; proceedAfterCheck still runs and decides
            // with whatever data the view model holds.
            runCatching { loginViewModel.searchAccountData() }.onFailure { tr -> tr.printStackTrace() }
            proceedAfterCheck()
        }
    }

}
