package com.galnoren.docter.ui.main.drawer.memberCentre.modifyPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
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
import unnamed.ModifyPasswordViewModelFactory
import unnamed.ProgressDialog
import unnamed.SnackbarUtils
import unnamed.bh0
import unnamed.mz1
import unnamed.zj2

class ModifyPasswordFragment : BaseFragment() {
    override val di: DI by closestDI()

    private val factory: ModifyPasswordViewModelFactory by instance()

    private lateinit var binding: ModifyPasswordBinding

    private val viewModel: ModifyPasswordViewModel by lazy {
        ViewModelProvider(this, factory).get(ModifyPasswordViewModel::class.java)
    }

    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireActivity(), R.string.updating) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModifyPasswordBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            click = this@ModifyPasswordFragment
            viewModel = this@ModifyPasswordFragment.viewModel.viewState
        }
        return binding.root
    }

    /**
     * Validation runs synchronously; the request starts only if it returns without throwing.
     */
    fun submitPasswordChange() {
        runCatching {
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
        progressDialog.showDialog()
        // On failure the dialog is dismissed here; on success it stays up until goToBack's delayed
        // block dismisses it.
        mz1.a(this).launch {
            runCatching {
                viewModel.modifyPassword()
            }.onSuccess {
                goToBack()
            }.onFailure {
                it.printStackTrace()
                progressDialog.dismissDialog()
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

    private fun goToBack(): bh0 {
        // Waits backDelayMillis before leaving; requireActivity then needs the fragment still
        // attached.
        return zj2.e(viewModel.backDelayMillis(), TimeUnit.MILLISECONDS).a {
            Coroutines.launchMain {
                progressDialog.dismissDialog()
                requireActivity().apply {
                    SnackbarUtils.showMessage(this, R.string.update_success)
                    // The message is shown on the activity first, so it is not tied to this
                    // fragment's view, which is left next.
                    onBackPressed()
                }
            }
        }
    }


}
