/*
 * Runs a screen for binding a blood glucose meter over Bluetooth. It inflates a data-bound layout,
 * shows the view model's device list, and sends every click through one handler that checks the
 * bind, scan and pairing states. The view model reports progress through a device callback
 * registered when the view is created. That callback hides the loading dialog, asks for a pair
 * key, or clears the temporary device when binding fails. LiveData observers for loading, errors
 * and the temporary device keep the UI in step, and UI updates are posted through
 * Coroutines.launchMain.
 */
package com.galnoren.docter.ui.main.drawer.device.info

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.BloodSugarBleClient
import unnamed.Coroutines
import unnamed.DeviceInfoViewModel
import unnamed.DeviceViewModelFactory
import unnamed.FragmentBloodGlucoseMeterBinding
import unnamed.ListDividerDecoration
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.PairKeyInputDialog
import unnamed.BleScanCallback.ScannedDevice
import unnamed.snackbar
import unnamed.toast

class BloodGlucoseMeterFragment : BaseFragment() {

    override val di: DI by closestDI()

    private val factory: DeviceViewModelFactory by instance()

    lateinit var binding: FragmentBloodGlucoseMeterBinding

    /**
     * Lazy so the view model is scoped to this fragment and built with the injected factory on
     * first access, which happens in onCreateView.
     */
    private val viewModel: DeviceInfoViewModel by lazy {
        ViewModelProvider(this, factory).get(DeviceInfoViewModel::class.java)
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Registered as a field so it exists before the fragment is created. Only RESULT_OK leads on
     * to unbindDevice; a cancelled request does nothing.
     */
    private val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.unbindDevice()
        }
    }

    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val pairKeyDialog: PairKeyInputDialog by lazy {
        PairKeyInputDialog(requireContext())
    }

    /**
     * Nullable, so resetConnection skips the disconnect step while it is null.
     */
    var bleConnectService: BleConnectService? = null

    private val settingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.setting_text)
    }

    private val pairKeyInputDialogClickListener = object : PairKeyInputDialog.ClickListener {
        override fun onConfirmClick(pairKey: String) {
            "onConfirmClick pairKey=>$pairKey".let {
                // Accepts only keys of exactly six characters. For example, "12345" does nothing,
                // and "123456" saves the key.
                if (!pairKey.isBlank() && pairKey.length == 6) {
                    // Turning loading on makes the loading observer show the setting dialog while
                    // the key is saved.
                    Coroutines.launchMain { viewModel.loading.setValue(true) }
                    viewModel.savePairKey(pairKey)
                }
            }
        }

        override fun onCancelClick() {
            cleanSaveTysonbioTemp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBloodGlucoseMeterBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setClick(this)
        binding.setUiState(viewModel.state)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(ListDividerDecoration(requireContext(), ListDividerDecoration.DividerStyle.PRIMARY))
        binding.recyclerView.adapter = viewModel.deviceAdapter
        viewModel.state.deviceType.setValue(4)

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.tempDevice.observe(viewLifecycleOwner) { onTysonbioTempChanged(it.name) }
        viewModel.errorMessage.observe(viewLifecycleOwner, ::showMessage)
        viewModel.refreshDeviceState()

        viewModel.setBleConnectCallback(tysonbioDeviceBleConnectCallback)

        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)

        mainViewModel.menuCallback = bluetoothLifecycleCallback

        return binding.rootLayout
    }

    fun onTysonbioTempChanged(loadKey: String) {
        if (!loadKey.isBlank()) {
            viewModel.refreshDeviceState()
        }
    }

    /**
     * Blank messages are ignored, and that includes the reset to "" below. The reset keeps a
     * message from being shown a second time when the observer fires again.
     */
    fun showMessage(message: String) {
        message.takeIf { !it.isBlank() }?.let {
            binding.rootLayout.snackbar(message)
            viewModel.errorMessage.setValue("")
        }
    }

    fun onLoadingChanged(isOpen: Boolean) {
        when (isOpen) {
            true -> Coroutines.launchMain { settingDialog.show() }
            else -> Coroutines.launchMain { settingDialog.dismiss() }
        }
    }

    /**
     * Clears the stored data and the list first, disconnects if a service is set, and then
     * refreshes so the state reflects the cleared data.
     */
    fun resetConnection() {
        viewModel.clearTysonbioData()
        viewModel.clearDeviceList()
        bleConnectService?.disconnect()
        viewModel.refreshDeviceState()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // The checks run in priority order: binding, then scanning, then paired. Example: if not
        // binding but scanning, the click cancels the scan. If none of the three applies, the
        // system Bluetooth-enable request is launched. The !! requires both LiveData values to be
        // set.
        when (viewModel.state.isBinding.value!!) {
            true -> resetConnection()
            else -> when (viewModel.state.isScanning.value!!) {
                true -> viewModel.cancelFindDevice()
                else -> when (viewModel.isDevicePaired()) {
                    true -> viewModel.unbindDevice()
                    else -> enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
        }
    }

    private fun chekPairKey() {
        Coroutines.launchMain {
            // The guard keeps a repeated onAskPairKey from showing the dialog twice. The listener
            // is attached before the dialog is shown.
            if (!pairKeyDialog.isShowing()) {
                pairKeyDialog.setClickListener(pairKeyInputDialogClickListener)
                pairKeyDialog.show()
            }
        }
    }

    private fun cleanSaveTysonbioTemp() {
        // Runs on the main thread because LiveData setValue must be called there.
        Coroutines.launchMain {
            viewModel.cleanSaveTysonbioTemp()
            viewModel.tempDevice.setValue(ScannedDevice())
        }
    }

    private val bluetoothLifecycleCallback = object : BackPressListener {}

    /**
     * Each override first runs its default implementation. Scan success, the pair-key request and
     * failure all turn loading off.
     */
    private val tysonbioDeviceBleConnectCallback = object : BloodSugarBleClient.DeviceCallback {
        override fun onScanSetSuccess() {
            super.onScanSetSuccess()
            Coroutines.launchMain { viewModel.loading.setValue(false) }
        }

        override fun onAskPairKey() {
            super.onAskPairKey()
            Coroutines.launchMain { viewModel.loading.setValue(false) }
            chekPairKey()
        }

        override fun onConnectSuccess() {
            super.onConnectSuccess()
            // Called directly, not posted to the main thread like the other branches.
            viewModel.onConnectSuccess()
        }

        override fun callConnectFail() {
            super.callConnectFail()
            Coroutines.launchMain {
                viewModel.loading.setValue(false)
                requireContext().toast(R.string.bind_sugar_device_fail)
            }
            // On failure the temporary device is discarded, just as when the pair-key dialog is
            // cancelled.
            cleanSaveTysonbioTemp()
        }
    }
}
