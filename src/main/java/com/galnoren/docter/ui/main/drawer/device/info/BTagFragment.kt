/*
 * Drives a device-pairing screen that shows the view model's state and device list and binds a
 * monitoring service for as long as its view exists. Its single click target becomes stop, cancel,
 * unbind or a request to enable Bluetooth, depending on state. Once the service connects, the
 * service's value changes go to the view model's battery listener, and device name or selection
 * changes lead back to refreshing state or restarting the monitor.
 */
package com.galnoren.docter.ui.main.drawer.device.info

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.BleDeviceBinding
import unnamed.DeviceInfoViewModel
import unnamed.DeviceViewModelFactory
import unnamed.ListDividerDecoration
import unnamed.ServiceConnectionCallbacks
import unnamed.SugarBinder

class BTagFragment : BaseFragment() {
    private lateinit var binding: BleDeviceBinding
    override val di: DI by closestDI()

    /**
     * Null until the service connects and again after the view is destroyed, so every use goes
     * through a safe call and is skipped in those gaps.
     */
    private var bleMonitorService: BleMonitorService? = null
    /**
     * The service is bound and unbound through this same application context, and the unbind only
     * matches a bind made with the same context.
     */
    private val appContext by lazy {
        requireContext().applicationContext
    }

    private val factory: DeviceViewModelFactory by instance()

    /**
     * Scoped to this fragment through ViewModelProvider, so it outlives recreation of the view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(DeviceInfoViewModel::class.java)
    }

    /**
     * This is a property initializer because activity-result launchers must be registered before
     * the fragment starts. Only RESULT_OK leads to unbindDevice, and a cancelled request does
     * nothing.
     */
    private val bluetoothEnableLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.unbindDevice()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BleDeviceBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@BTagFragment)
            setState(viewModel.state)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                addItemDecoration(
                    ListDividerDecoration(
                        requireContext(), ListDividerDecoration.DividerStyle.PRIMARY
                    )
                )
                adapter = viewModel.deviceAdapter
            }
        }
        // device type handled by this screen
        viewModel.state.deviceType.value = 2

        viewModel.deviceName.observe(viewLifecycleOwner) {
            if (it.isNotBlank()) {
                viewModel.refreshDeviceState()
            }
        }

        // A selected device with a blank MAC address is ignored, and a restart requested before
        // the service has connected is dropped.
        viewModel.selectedDevice.observe(viewLifecycleOwner) {
            if (it.macAddress.isNotBlank()) {
                bleMonitorService?.restartMonitor()
            }
        }

        appContext.bindService(Intent(appContext, BleMonitorService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)

        viewModel.refreshDeviceState()

        return binding.rootLayout
    }

    override fun onDestroyView() {
        // Releases the binding made in onCreateView, so each view lifetime binds once and unbinds
        // once.
        appContext.unbindService(serviceConnection)
        bleMonitorService = null
        super.onDestroyView()
    }

    private val serviceConnection = object : ServiceConnectionCallbacks {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            val monitorService = (service as SugarBinder).getService()
            bleMonitorService = monitorService
            monitorService.setValueChangeListener(viewModel.batteryListener)
        }
    }

    fun stopMeasurement() {
        viewModel.resetDeviceType()
        bleMonitorService?.restartMonitor()
        viewModel.refreshDeviceState()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Branch order matters: binding wins over scanning, and the paired check runs only when
        // neither is true. The non-null assertions throw if either flag has no value yet.
        when {
            viewModel.state.isBinding.value!! -> {
                stopMeasurement()
            }
            viewModel.state.isScanning.value!! -> {
                viewModel.cancelFindDevice()
            }
            else -> {
                if (viewModel.isDevicePaired()) {
                    viewModel.unbindDevice()
                } else {
                    val bluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    bluetoothEnableLauncher.launch(bluetoothIntent)
                }
            }
        }
    }
}
