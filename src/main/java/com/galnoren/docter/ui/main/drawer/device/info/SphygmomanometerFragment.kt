/*
 * Drives a device-pairing screen that shows the view model's state and device list, surfaces the
 * view model's error messages as snackbars, and maps its single click target to stop, cancel,
 * unbind or a request to enable Bluetooth, depending on state. A connection service is bound
 * through the application context for as long as the view exists. It is used only when stopping a
 * measurement, which resets the device type, asks the service to connect to the watch, then
 * refreshes state.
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
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.BleDeviceBinding
import unnamed.BleLocalBinder
import unnamed.DeviceInfoViewModel
import unnamed.DeviceViewModelFactory
import unnamed.ListDividerDecoration
import unnamed.ServiceConnectionCallbacks
import unnamed.SnackbarUtils

class SphygmomanometerFragment : BaseFragment() {
    private lateinit var binding: BleDeviceBinding
    override val di: DI by closestDI()

    private val appContext: Context by lazy { requireContext().applicationContext }

    /**
     * Null before the binder arrives and after onDestroyView, so stopMeasurement skips the
     * reconnect in those gaps.
     */
    private var bleConnectService: BleConnectService? = null

    private val connectServiceConnection = object : ServiceConnectionCallbacks {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            bleConnectService = (service as BleLocalBinder).getService()
        }
    }

    private val factory: DeviceViewModelFactory by instance()

    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(DeviceInfoViewModel::class.java)
    }

    /**
     * This must be registered before the fragment starts, hence a property initializer; any result
     * other than RESULT_OK is ignored.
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
            setClick(this@SphygmomanometerFragment)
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
        viewModel.state.deviceType.value = 3

        viewModel.deviceName.observe(viewLifecycleOwner) {
            if (it.isNotBlank()) {
                viewModel.refreshDeviceState()
            }
        }

        // LiveData redelivers its last value to a new observer, so a message left in place would
        // show again each time the view is recreated; showMessage clears it after display.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessage(it)
        }

        viewModel.refreshDeviceState()

        // The watch link is bound so that stopMeasurement can reconnect the watch.
        appContext.bindService(Intent(appContext, BleConnectService::class.java), connectServiceConnection, Context.BIND_AUTO_CREATE)

        return binding.rootLayout
    }

    override fun onDestroyView() {
        // Releases the binding made in onCreateView through the same application context, so each
        // view lifetime binds and unbinds once.
        appContext.unbindService(connectServiceConnection)
        bleConnectService = null
        super.onDestroyView()
    }

    fun showMessage(message: String) {
        // Clearing the message below sets it to an empty string, which comes straight back through
        // the observer and stops here instead of showing an empty snackbar.
        if (message.isBlank())
            return

        SnackbarUtils.show(binding.rootLayout, message)
        viewModel.errorMessage.value = ""
    }

    fun stopMeasurement() {
        viewModel.resetDeviceType()
        bleConnectService?.connectToWatch()
        viewModel.refreshDeviceState()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // A true isBinding wins over isScanning, and the paired check runs only when both are
        // false. The non-null assertions throw if either flag has no value.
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
