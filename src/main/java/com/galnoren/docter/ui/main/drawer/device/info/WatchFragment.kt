/*
 * Shows the watch screen. It binds BleConnectService and BleMonitorService through the application
 * context, gives each service a listener from DeviceInfoViewModel, and reacts to that ViewModel's
 * LiveData with a binding dialog, a full-screen monitoring popup and snackbars. A click on the
 * action button leads to one of four things, chosen by isBinding, isScanning and isDevicePaired:
 * unbind, cancel search, start search, or the system Bluetooth-enable request. The services are
 * bound in onCreateView and unbound in onDestroyView, so every service call goes through a
 * nullable field that is null until the connection callback runs.
 */
package com.galnoren.docter.ui.main.drawer.device.info

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.DeviceViewModelFactory
import unnamed.BaseFragment
import unnamed.BleLocalBinder
import unnamed.Coroutines
import unnamed.DeviceInfoViewModel
import unnamed.DialogDeviceVibratingBinding
import unnamed.ListDividerDecoration
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.ServiceConnectionCallbacks
import unnamed.SnackbarUtils
import unnamed.SugarBinder
import unnamed.BleDeviceBinding

/**
 * 设备视图控制器
 *
 * @property factory DeviceViewModelFactory
 * @property viewModel DeviceInfoViewModel
 * @property sharedViewModel MainViewModel
 * @property bindingDialog LoadingDialog
 * @property popupBinding DialogDeviceVibratingBinding
 * @property popupWindow PopupWindow
 * @property di DI
 * @property enableBluetoothLauncher ActivityResultLauncher<Intent>
 * @property connectServiceConnection ServiceConnectionCallbacks
 * @property monitorServiceConnection ServiceConnectionCallbacks
 */
class WatchFragment : BaseFragment() {

    private lateinit var binding: BleDeviceBinding
    /**
     * The application context is used for both bindService and unbindService, so the same context
     * is used for both. Because it is lazy, it must first be read while the fragment is attached.
     */
    private val appContext: Context by lazy { requireContext().applicationContext }
    override val di: DI by closestDI()
    private var bleConnectService: BleConnectService? = null
    private var bleMonitorService: BleMonitorService? = null
    private val factory: DeviceViewModelFactory by instance()
    /**
     * Scoped to this fragment through the injected factory, while sharedViewModel below is scoped
     * to the activity.
     */
    private val viewModel: DeviceInfoViewModel by lazy {
        ViewModelProvider(this, factory).get(DeviceInfoViewModel::class.java)
    }
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * 连接中弹出框
     */
    private val bindingDialog: LoadingDialog by lazy {
        // Built on first use, which needs the fragment to be attached to an activity.
        LoadingDialog(requireActivity(), R.string.no_binding)
    }

    /**
     * 监听中弹出框
     */
    private val popupBinding: DialogDeviceVibratingBinding by lazy {
        // Inflated without a parent because the PopupWindow hosts it. setClick sends stopButton
        // clicks to this fragment's onClick.
        DialogDeviceVibratingBinding.inflate(LayoutInflater.from(requireContext())).apply {
            setClick(this@WatchFragment)
        }
    }

    /**
     * Watch视图中弹窗监听
     */
    private val popupWindow: PopupWindow by lazy {
        // Full-screen and not focusable (the last argument is false). With clipping disabled, the
        // window may extend past the screen edges.
        PopupWindow(
            popupBinding.popupLayout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            false
        ).apply {
            animationStyle = R.style.AlertDialogAnimation
            isClippingEnabled = false
        }
    }

    /**
     * 开启蓝牙意图
     */
    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK continues, with the same viewModel.unbindDevice() call that
            // onConnectClick makes when the device is paired. Any other result changes nothing.
            viewModel.unbindDevice()
        }
    }

    /**
     * 蓝牙连接服务
     */
    private val connectServiceConnection = object : ServiceConnectionCallbacks {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            // The binder must be a BleLocalBinder, otherwise the cast throws.
            val connectService = (service as BleLocalBinder).getService()
            // Stored so that click handlers can reach the service; the safe calls elsewhere skip
            // it while this is still null.
            bleConnectService = connectService
            // Connection-state updates reach the ViewModel only after this assignment.
            connectService.stateListener = viewModel.bleConnectListener
        }
    }

    /**
     * 蓝牙实时监测服务
     */
    private val monitorServiceConnection = object : ServiceConnectionCallbacks {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            // Throws ClassCastException if the monitor service returns a binder that is not a
            // SugarBinder.
            val monitorService = (service as SugarBinder).getService()
            bleMonitorService = monitorService
            // Value changes reported by the monitor service are passed to
            // viewModel.batteryListener.
            monitorService.setValueChangeListener(viewModel.batteryListener)
        }
    }

    /**
     * 初始化视图
     *
     * @return View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val wBinding = BleDeviceBinding.inflate(inflater, container, false).apply {
            // Data-bound LiveData in state then stops updating the views once the view lifecycle
            // ends.
            lifecycleOwner = viewLifecycleOwner
            setClick(this@WatchFragment)
            setState(viewModel.state)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                // 列表线条颜色
                addItemDecoration(
                    ListDividerDecoration(
                        requireContext(),
                        ListDividerDecoration.DividerStyle.PRIMARY
                    )
                )
                adapter = viewModel.deviceAdapter
            }
        }
        binding = wBinding
        // The device type goes back to 0 (the watch) each time the view is created.
        viewModel.state.deviceType.value = 0
        // Every observer uses viewLifecycleOwner, so each is removed in onDestroyView and
        // registered again when the view is recreated.
        viewModel.deviceName.observe(viewLifecycleOwner) { deviceName ->
            showBindingMessage(deviceName)
        }
        viewModel.connected.observe(viewLifecycleOwner) { connected ->
            if (connected) {
                bindingDialog.dismiss()
            }
        }
        // Only an item with a non-blank MAC address starts a connection; items with a blank
        // address are ignored.
        viewModel.selectedDevice.observe(viewLifecycleOwner) { deviceItem ->
            if (deviceItem.macAddress.isNotBlank()) {
                deviceItemClick()
            }
        }
        viewModel.findingDevice.observe(viewLifecycleOwner) { finding ->
            setPopupVisible(finding)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }
        viewModel.refreshDeviceState()
        viewModel.bindSuccess.observe(viewLifecycleOwner) { bindSuccess ->
            sharedViewModel.setSyncingState(bindSuccess)
        }
        // BIND_AUTO_CREATE creates each service if it is not running. The callbacks fill the
        // service fields asynchronously, so early clicks can still see null.
        appContext.apply {
            bindService(
                Intent(this, BleConnectService::class.java),
                connectServiceConnection, Context.BIND_AUTO_CREATE
            )
            bindService(
                Intent(this, BleMonitorService::class.java),
                monitorServiceConnection, Context.BIND_AUTO_CREATE
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Reading popupWindow here creates it (and inflates popupBinding) if it was never shown.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        // Each unbind matches a bindService in onCreateView. The fields are cleared by hand
        // because Android does not call onServiceDisconnected after an explicit unbind.
        appContext.unbindService(connectServiceConnection)
        appContext.unbindService(monitorServiceConnection)
        bleConnectService = null
        bleMonitorService = null
        super.onDestroyView()
    }

    /**
     * 绑定设备时弹窗
     */
    private fun showBindingMessage(deviceName: String) {
        // A blank name means there is no device, so no dialog. Otherwise connected is first set to
        // false, so that a later true (from deviceItemClick or the connect listener) reaches the
        // observer and closes the dialog.
        if (deviceName.isNotBlank()) {
            viewModel.connected.value = false
            bindingDialog.apply { setMessage(getString(R.string.binding, deviceName)) }.show()
        }
    }

    /**
     * 显示或隐藏监听中弹窗
     */
    private fun setPopupVisible(visible: Boolean) {
        // The isShowing checks keep a repeated true from showing the popup twice, and a repeated
        // false from dismissing a window that is not shown.
        if (visible) {
            if (!popupWindow.isShowing) {
                popupWindow.showAtLocation(
                    binding.root, Gravity.CENTER, 0, 0
                )
            }
        } else {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * 检查蓝牙状态
     */
    private fun checkBluetoothState() {
        StringBuilder().append("checkBleClose viewModel.isDevicePaired()=>").append(viewModel.isDevicePaired())
        // A paired device refreshes its state; otherwise the ViewModel is asked about the
        // connection.
        if (viewModel.isDevicePaired()) {
            viewModel.refreshDeviceState()
        } else {
            viewModel.isDeviceConnected()
        }
    }

    /**
     * 绑定点击事件
     */
    private fun onConnectClick() {
        // The order of checks matters: an active binding is checked first, then an active search.
        // Both use value!!, which throws if the LiveData holds null.
        if (viewModel.state.isBinding.value!!) {
            // 解绑
            unbindDeviceSendServer()
        } else {
            if (viewModel.state.isScanning.value!!) {
                // 取消搜索
                viewModel.cancelFindDevice()
            } else {
                // 判断当前蓝牙状态
                if (viewModel.isDevicePaired()) {
                    // 开启扫描
                    viewModel.unbindDevice()
                } else {
                    enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
        }
    }

    /**
     * 点击设备项
     */
    private fun deviceItemClick() {
        // The monitor service's scan is stopped before connecting. Both calls are skipped while
        // their services are still unbound.
        bleMonitorService?.stopScan2()
        bleConnectService?.apply {
            // 连接所选手表
            if (!connectToWatch()) {
                // When the service starts no connection attempt (already linked, or no watch
                // saved), connected is set to true on the main thread. This dismisses the binding
                // dialog through the connected observer.
                Coroutines.launchMain {
                    viewModel.connected.value = true
                }
            }
        }
    }

    /**
     * 控件点击事件
     *
     * @param view View
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // 连接按钮
            binding.actionButton -> onConnectClick()
            // 实时监测按钮
            binding.monitorButton -> {
                // A missing service counts as not connected, so the snackbar appears instead of
                // monitoring.
                if (bleConnectService?.connecting == true) {
                    viewModel.setMonitoring(true)
                } else {
                    SnackbarUtils.show(
                        binding.root,
                        getString(R.string.no_connected_watch)
                    )
                }
            }
            // This button belongs to the popup layout; it reaches this handler because
            // popupBinding was given this fragment as its click target.
            popupBinding.stopButton -> {
                // 停止监听按钮
                viewModel.setMonitoring(false)
            }
        }
    }

    /**
     * 展示消息
     */
    private fun showMessage(errorMessage: String) {
        // Blank messages are skipped. Resetting to "" after showing stops the same message from
        // showing again when the observer is registered anew.
        if (errorMessage.isBlank()) return
        SnackbarUtils.show(binding.root, errorMessage)
        viewModel.errorMessage.value = ""
    }

    /**
     * 重置设备信息
     */
    private fun resetDevice() {
        // Clears the saved data, disconnects, stops the scan and resets the device type. Then
        // checkBluetoothState refreshes the state or checks the connection.
        viewModel.cleanSaveTysonbioTemp()
        bleConnectService?.disconnect()
        bleMonitorService?.stopScan2()
        viewModel.resetDeviceType()
        checkBluetoothState()
    }

    /**
     * 解除绑定设备
     */
    private fun unbindDeviceSendServer() {
        // Runs in the fragment's lifecycleScope, so the coroutine is not cancelled with the view,
        // yet both branches read binding.root.
        lifecycleScope.launch {
            runCatching {
                viewModel.unbindDeviceSendServer()
            }.onSuccess { result ->
                StringBuilder().append("unbindDeviceSendServer onSuccess=>").append(result)
                // Only success == 1 resets local state; any other value leaves the device shown as
                // bound, with no message.
                if (result.success == 1) resetDevice()
            }.onFailure {
                StringBuilder().append("unbindDeviceSendServer onFailure=>").append(it)
                it.printStackTrace()
                // A failure whose message contains this fixed text also resets local state, like a
                // success. The error snackbar below is still shown.
                if (it.message?.contains("\u5df2\u89e3\u9664\u7d81\u5b9a") == true) {
                    resetDevice()
                }
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }
}
