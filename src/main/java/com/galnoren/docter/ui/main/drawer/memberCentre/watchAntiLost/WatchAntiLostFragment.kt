/*
 * Shows one on/off watch setting on a switch and saves it when the action button is pressed. The
 * view model is built from an injected factory, and its `watchSetting` is bound to the layout. The
 * switch and `watchSetting.isOpen` update each other in both directions. The view model's
 * `message`, `isLoading`, `isSetting` and `isFinish` values drive a snackbar, two progress dialogs
 * and leaving the screen.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.watchAntiLost

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.R
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.LoadingDialog
import unnamed.WatchAntiLostBinding
import unnamed.WatchAntiLostViewModel
import unnamed.WatchAntiLostViewModelFactory
import unnamed.snackbar

class WatchAntiLostFragment : BaseFragment() {
    private val appContext: Context by lazy { requireContext().applicationContext }
    override val di: DI by closestDI()

    private val factory: WatchAntiLostViewModelFactory by instance()
    /**
     * Created on first use with the injected factory and scoped to this fragment, so it is shared
     * by the binding setup and every observer below.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(WatchAntiLostViewModel::class.java) }

    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }
    private val settingDialog by lazy { LoadingDialog(requireActivity(), R.string.setting_text) }

    private lateinit var binding: WatchAntiLostBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WatchAntiLostBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@WatchAntiLostFragment)
            viewModel = this@WatchAntiLostFragment.viewModel.watchSetting
            // The listener writes user changes into `isOpen`, and the observer below writes them
            // back to the switch. This does not loop, because setting a switch to the value it
            // already has does not fire its listener again.
            toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                this@WatchAntiLostFragment.viewModel.watchSetting.isOpen.value = isChecked
            }
        }

        viewModel.apply {
            // The setting is requested every time the view is created, before the observers are
            // attached.
            loadSetting()
            watchSetting.isOpen.observe(viewLifecycleOwner) { binding.toggleSwitch.isChecked = it }
            message.observe(viewLifecycleOwner) { showMessage(it) }
            isLoading.observe(viewLifecycleOwner) { progressLoadingShow(it) }
            isSetting.observe(viewLifecycleOwner) { progressSettingShow(it) }
            isFinish.observe(viewLifecycleOwner) {
                // Only a true value leaves the screen, so posting false has no effect.
                if (it) requireActivity().onBackPressed()
            }
        }

        return binding.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.actionButton -> {
                // Saving reports back only through the observed values, with `isSetting` for the
                // dialog, `message` for feedback and `isFinish` to close.
                viewModel.saveSetting()
            }
        }
    }

    fun showMessage(message: String) {
        // Blank messages are skipped, and this includes the empty string written below, so
        // clearing the message does not show a second snackbar.
        if (message.isBlank()) return
        binding.root.snackbar(message)

        // clear the message once it has been shown
        viewModel.message.value = ""
    }

    fun progressLoadingShow(isShow: Boolean) {
        if (isShow) {
            Coroutines.launchMain {
                loadingDialog.show()
            }
        } else {
            Coroutines.launchMain {
                loadingDialog.dismiss()
            }
        }
    }

    fun progressSettingShow(isShow: Boolean) {
        // `settingDialog` follows `isSetting` the same way that `loadingDialog` follows
        // `isLoading`, each with its own text.
        if (isShow) {
            Coroutines.launchMain {
                settingDialog.show()
            }
        } else {
            Coroutines.launchMain {
                settingDialog.dismiss()
            }
        }
    }
}
