/*
 * Shows the VIP screen, with a list, a radio filter and notification dialogs driven by
 * VIPViewModel, which is built from a factory injected through Kodein. The fragment observes three
 * LiveData streams. A selected notification opens a dialog and, if it is unread, triggers a
 * read-status update. Error messages become snackbars, and the loading flag shows or hides one
 * progress dialog. While the view is built, the fragment sets reminders on in the activity-scoped
 * MainViewModel, and when the view is torn down it asks that model to refresh push notifications.
 */
package com.galnoren.docter.ui.main.drawer.vip

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchNotificationResponse
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.FragmentVipBinding
import unnamed.MainViewModel
import unnamed.NotificationDialog
import unnamed.ProgressDialog
import unnamed.SnackbarUtils
import unnamed.VipViewModelFactory
import unnamed.VIPViewModel

class VIPFragment : BaseFragment() {

    override val di: DI by closestDI()
    private val factory: VipViewModelFactory by instance()
    /**
     * Lazy, so the injected factory is used only on first access, which happens in onCreateView.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(VIPViewModel::class.java) }

    /**
     * Lazy because requireActivity() throws before the fragment is attached. The loading flag and
     * the read-status update share this one dialog, so either path can dismiss a dialog the other
     * showed.
     */
    private val progressDialog by lazy { ProgressDialog(requireActivity(), R.string.updating) }

    private lateinit var binding: FragmentVipBinding
    private val sharedViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentVipBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setClick(this)
        binding.setViewModel(viewModel.callMode)
        binding.radioGroup.setOnCheckedChangeListener(viewModel.checkedChangeListener)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = viewModel.callRecordAdapter

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated.
        viewModel.selectedNotification.observe(viewLifecycleOwner, { onNotificationChanged(it) })
        viewModel.errorMessage.observe(viewLifecycleOwner, { onSnackbarMessage(it) })
        viewModel.isLoading.observe(viewLifecycleOwner, { onProgressChanged(it) })

        sharedViewModel.remindEnabled.postValue(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The drawer's unread badge follows what was read here.
        sharedViewModel.refreshPushNotification()
    }

    private fun onNotificationChanged(it: SearchNotificationResponse.Data?) {
        if (it != null) {
            showNotification(it)
        }
    }

    private fun onSnackbarMessage(it: String) {
        showSnackbar(it)
    }

    private fun onProgressChanged(it: Boolean) {
        setProgressVisible(it)
    }

    fun showNotification(data: SearchNotificationResponse.Data) {
        Log.d("VIPFragment", "showNotification data id=>${data.id}")
        NotificationDialog(requireActivity(), data).show()

        // Only the exact value "0" triggers the update. Any other value, including an empty
        // string, leaves the status alone.
        if (data.readStatus == "0") {
            updateNotificationReadStatus(data.id)
        }
    }

    fun showSnackbar(it: String) {
        if (it.isBlank()) {
            return
        }
        SnackbarUtils.show(binding.root, it)
        // Clearing the message stops it from showing again when it is observed later. The blank
        // check above makes the resulting empty emission do nothing.
        viewModel.errorMessage.value = ""
    }

    fun updateNotificationReadStatus(id: String) {
        // The dialog is shown before the coroutine starts, and both outcomes below dismiss it.
        Coroutines.launchMain { progressDialog.show() }
        lifecycleScope.launch {
            runCatching {
                viewModel.updateNotificationReadStatus(id)
            }.onSuccess {
                Coroutines.launchMain { progressDialog.dismiss() }
                // The view model's push state is refreshed only after the update succeeds.
                viewModel.refreshPushNotification()
            }.onFailure {
                Coroutines.launchMain { progressDialog.dismiss() }
                it.printStackTrace()
                // On failure the read status stays unchanged, so opening the same notification
                // again retries the update.
                SnackbarUtils.show(binding.root, "更新訊息讀取狀態失敗")
            }
        }
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            Coroutines.launchMain { progressDialog.show() }
        } else {
            Coroutines.launchMain { progressDialog.dismiss() }
        }
    }
}
