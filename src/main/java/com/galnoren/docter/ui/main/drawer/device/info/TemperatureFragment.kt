/*
 * Drives a Bluetooth device screen for device type 1: it builds the list view, binds to
 * BleMonitorService and reacts to the view model's LiveData. The view model holds the state and
 * the list adapter. The bound service is restarted when the selected device or the device type is
 * reset. Clicks branch on the binding and scanning flags to unbind through the server, cancel a
 * scan, unbind locally or ask the user to enable Bluetooth. The service is bound in onCreateView
 * and unbound in onDestroyView, so each view lifetime holds exactly one binding.
 */
package com.galnoren.docter.ui.main.drawer.device.info

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.DeviceInfoViewModel
import unnamed.DeviceViewModelFactory
import unnamed.BleDeviceBinding
import unnamed.ListDividerDecoration
import unnamed.ServiceConnectionCallbacks
import unnamed.SnackbarUtils
import unnamed.SugarBinder

class TemperatureFragment : BaseFragment() {

    override val di: DI by closestDI()
    private lateinit var binding: BleDeviceBinding

    /**
     * The application context is used for both bindService and unbindService, because unbinding
     * must go through the same context that bound.
     */
    private val appContext by lazy { requireContext().applicationContext }
    private val factory: DeviceViewModelFactory by instance()
    /**
     * Null until onServiceConnected runs and again after onDestroyView, so every use goes through
     * ?. and does nothing while disconnected.
     */
    private var bleMonitorService: BleMonitorService? = null
    private val bleServiceConnection = BleServiceConnection()

    /**
     * Lazy, so the injected factory is resolved only on first use rather than during construction.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(DeviceInfoViewModel::class.java) }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A cancelled request does nothing.
     */
    private val requestEnableBluetooth =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.unbindDevice()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BleDeviceBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@TemperatureFragment)
            setState(viewModel.state)
        }
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.addItemDecoration(ListDividerDecoration(requireContext(), ListDividerDecoration.DividerStyle.PRIMARY))
            it.adapter = viewModel.deviceAdapter
        }
        this.binding = binding
        // Set on every view creation, before the refreshDeviceState call at the end of this
        // method.
        viewModel.state.deviceType.value = 1

        // A blank name skips the refresh.
        viewModel.deviceName.observe(viewLifecycleOwner) {
            if (!it.isBlank())
                viewModel.refreshDeviceState()
        }
        // A change that arrives before the service connects is dropped, since bleMonitorService is
        // still null then.
        viewModel.selectedDevice.observe(viewLifecycleOwner) {
            if (!it.macAddress.isBlank())
                bleMonitorService?.restartMonitor()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { showMessage(it) }
        appContext.bindService(
            Intent(appContext, BleMonitorService::class.java),
            bleServiceConnection, Context.BIND_AUTO_CREATE
        )
        viewModel.refreshDeviceState()
        return binding.root
    }

    override fun onDestroyView() {
        appContext.unbindService(bleServiceConnection)
        // Cleared so later observer callbacks cannot reach an unbound service.
        bleMonitorService = null
        super.onDestroyView()
    }

    private fun showMessage(message: String) {
        if (message.isBlank()) return
        SnackbarUtils.show(binding.root, message)
        // LiveData redelivers its latest value to new observers. Resetting to "" makes that replay
        // hit the blank check above instead of showing the message again.
        viewModel.errorMessage.value = ""
    }

    /**
     * The type is reset first so the restarted monitor and the refresh both see the reset state.
     */
    private fun resetDevice() {
        viewModel.resetDeviceType()
        bleMonitorService?.restartMonitor()
        viewModel.refreshDeviceState()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // The !! throws if isBinding or isScanning has never been given a value.
        if (viewModel.state.isBinding.value!!) {
            unbindDeviceSendServer()
        } else {
            if (viewModel.state.isScanning.value!!) viewModel.cancelFindDevice()
            else {
                if (viewModel.isDevicePaired()) viewModel.unbindDevice()
                else requestEnableBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }
    }

    private fun unbindDeviceSendServer() {
        lifecycleScope.launch {
            runCatching { viewModel.unbindDeviceSendServer() }.onSuccess {
                Log.i("TemperatureFragment", "unbindDeviceSendServer onSuccess=>$it")
                // Any other success value leaves the device state untouched.
                if (it.success == 1)
                    resetDevice()
            }.onFailure {
                Log.e("TemperatureFragment", "unbindDeviceSendServer onFailure=>$it")
                it.printStackTrace()
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    private inner class BleServiceConnection : ServiceConnectionCallbacks {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            // The monitor service hands itself out through its local binder
            val monitorService = (service as SugarBinder).getService()
            bleMonitorService = monitorService
            // The view model's battery listener receives value changes only from the time the
            // service connects.
            monitorService.setValueChangeListener(viewModel.batteryListener)
        }
    }
}
