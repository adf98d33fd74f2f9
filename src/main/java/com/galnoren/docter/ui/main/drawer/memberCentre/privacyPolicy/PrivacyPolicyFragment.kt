/*
 * Shows the agreement PDF from the app's assets and records the user's agreement when a click
 * reaches this fragment. agree calls the view model inside the fragment's lifecycle scope. On
 * success it sets state.agreed to true through Coroutines.launchMain; on failure it prints the
 * stack trace and shows the error on the root view.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.privacyPolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.AgreementViewModel
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.MemberCentreService
import unnamed.PrivacyPolicyBinding
import unnamed.showError

class PrivacyPolicyFragment : BaseFragment() {
    private lateinit var binding: PrivacyPolicyBinding

    override val di by closestDI()

    private val factory: MemberCentreService by instance()
    private val agreementViewModel by lazy {
        ViewModelProvider(this, factory).get(AgreementViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PrivacyPolicyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.click = this
        binding.viewModel = agreementViewModel.state
        // Loads the bundled asset named agreement.pdf each time the view is created.
        binding.pdfView.fromAsset("agreement.pdf").load()
        this.binding = binding
        return binding.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Any click routed here triggers agree, whichever view was clicked.
        agree()
    }

    private fun agree() {
        lifecycleScope.launch {
            // runCatching turns any exception thrown by agree into the failure branch.
            runCatching {
                agreementViewModel.agree()
            }.onSuccess {
                Coroutines.launchMain {
                    agreementViewModel.state.agreed.value = true
                }
            }.onFailure {
                it.printStackTrace()
                binding.root.showError(it)
            }
        }
    }
}
