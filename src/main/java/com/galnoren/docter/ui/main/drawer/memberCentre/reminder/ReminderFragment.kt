/*
 * A settings screen where each reminder switch sends its on/off state to the view model under a
 * string key, and the view model's LiveData drives a snackbar and a progress dialog. The binding
 * gets the view model's reminderSettings as its data source, then a listener is attached to every
 * switch. After that, enableAllReminders is called and two observers are registered on the view's
 * lifecycle. A status message is cleared once shown, so a blank value means nothing is waiting to
 * be shown.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.R
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.FragmentReminderBinding
import unnamed.LoadingDialog
import unnamed.MemberDeviceRepository
import unnamed.ReminderViewModel
import unnamed.MainViewModel
import unnamed.SnackbarUtils

class ReminderFragment : BaseFragment(), DIAware {

    override val di: DI by closestDI()

    /**
     * Used as the factory that ViewModelProvider uses to build the reminder view model.
     */
    private val factory: MemberDeviceRepository by instance()
    /**
     * Lazy, so the provider is first built in onCreateView once DI is available; the instance is
     * scoped to this fragment.
     */
    private val reminderViewModel by lazy { ViewModelProvider(this, factory).get(ReminderViewModel::class.java) }
    private val sharedViewModel by activityViewModels<MainViewModel>()
    private val appContext by lazy { requireContext().applicationContext }
    private val appResources by lazy { appContext.resources }
    /**
     * Lazy, so requireActivity is not called before the fragment is attached; the same dialog is
     * shown and dismissed each time.
     */
    private val progressDialog by lazy { LoadingDialog(requireActivity(), R.string.setting_text) }

    private lateinit var binding: FragmentReminderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReminderBinding.inflate(inflater, container, false)
            .apply {
                // The layout's bound LiveData then stops updating when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = reminderViewModel.reminderSettings
                // The key strings go to updateReminder unchanged, so each must match the name it
                // expects.
                callInItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isCallInChecked", isChecked)
                }
                messageItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isMessageChecked", isChecked)
                }
                wechatItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isWechatChecked", isChecked)
                }
                qqItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isQQChecked", isChecked)
                }
                facebookItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isFacebookChecked", isChecked)
                }
                skypeItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isSkypeChecked", isChecked)
                }
                twitterItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isTwitterChecked", isChecked)
                }
                whatsappItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isWhatsAppChecked", isChecked)
                }
                lineItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isLineChecked", isChecked)
                }
                instagramItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isInstagramChecked", isChecked)
                }

                appItem.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                    reminderViewModel.updateReminder("isDocterChecked", isChecked)
                }
            }

        with(reminderViewModel) {
            // Runs each time the view is created, before the observers below are attached.
            enableAllReminders()
            // Tied to viewLifecycleOwner, so the observers are removed with the view and added
            // again when it is recreated.
            statusMessage.observe(viewLifecycleOwner) {
                showMessage(it)
            }
            allCheckedState.observe(viewLifecycleOwner) {
                progressShow(it)
            }
        }
        return binding.root
    }

    private fun showMessage(message: String) {
        // Clearing the message below triggers this observer again with "", and this return keeps
        // that from showing an empty snackbar.
        if (message.isBlank()) return

        SnackbarUtils.show(binding.root, message)
        // LiveData gives a new observer its latest value, so without this reset a recreated view
        // would show the same message again.
        reminderViewModel.statusMessage.value = ""
    }

    private fun progressShow(updating: Boolean) {
        when {
            // A true state shows the dialog and false dismisses it, both run on the main thread.
            updating -> Coroutines.launchMain { progressDialog.show() }
            else -> Coroutines.launchMain { progressDialog.dismiss() }
        }
    }
}
