/*
 * Lets the user edit their personal profile and delete their account. The form is bound to
 * PersonInfoModifyViewModel and seeded from the PersonInfoEntity passed in the arguments. Pickers
 * fill in the birthday, diabetes type and portrait. A new portrait goes from the camera or gallery
 * launcher to the crop launcher and then to the view model. Saving starts when the listener
 * registered on the shared MainViewModel fires. The edits are then uploaded as a chain of steps,
 * each launched only after the previous one succeeds. Deletion is a two-stage dialog followed by
 * logout and a fresh WelcomeActivity task.
 */
package com.galnoren.docter.ui.main.drawer.personInfo.modify

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnoren.docter.R
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService
import com.galnoren.docter.data.entities.view.PersonInfoEntity
import com.galnoren.docter.ui.start.welcome.WelcomeActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.AccountDeletionViewModel
import unnamed.BackPressListener
import unnamed.BleLocalBinder
import unnamed.DATE_SHOW_FORMAT
import unnamed.DeleteAccountDialog
import unnamed.Coroutines
import unnamed.FragmentPersonInfoModifyBinding
import unnamed.MainViewModel
import unnamed.LoadingDialog
import unnamed.PersonInfoModifyViewModel
import unnamed.PersonInfoModifyViewModelFactory
import unnamed.ServiceConnectionCallbacks
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDate
import unnamed.showError
import unnamed.toast

class PersonInfoModifyFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPersonInfoModifyBinding
    /**
     * Both bindService and unbindService go through this one application context, so the service
     * binding does not hang on the fragment's own context. requireContext means the first use must
     * come after the fragment is attached.
     */
    private val appContext by lazy {
        requireContext().applicationContext
    }
    override val di by closestDI()
    /**
     * Resolved from the closest Kodein container and used only to build modifyViewModel.
     */
    private val factory: PersonInfoModifyViewModelFactory by instance()
    /**
     * Null until onServiceConnected runs and cleared again in onDestroyView, so gotoWelcome skips
     * disconnect when no service is bound.
     */
    private var bleService: BleConnectService? = null
    /**
     * Scoped to this fragment, so edits survive configuration changes but are not shared with
     * other screens.
     */
    private val modifyViewModel: PersonInfoModifyViewModel by lazy {
        ViewModelProvider(this, factory).get(PersonInfoModifyViewModel::class.java)
    }
    /**
     * Activity-scoped and shared with the host; this fragment uses it only to register
     * toolbarListener.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * One dialog instance serves both deletion stages; each stage rebinds its text and listener
     * before showing it.
     */
    private val confirmDialog: DeleteAccountDialog by lazy {
        DeleteAccountDialog(requireActivity())
    }
    /**
     * Built once, on first use. The custom layout's buttons replace the default ones: cancel only
     * dismisses, and submit calls returnData. returnData fires the select callback, which writes
     * the chosen index into diabetesTypePosition, and then the picker is dismissed.
     */
    private val diabetesPickerView: OptionsPickerView<String> by lazy {
        // Fragment.context is nullable, but the picker is only touched from showDiabetesPicker,
        // which runs from a click while the view exists.
        val context = context
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            modifyViewModel.currentInfo.diabetesTypePosition.value = options1
        }.setLayoutRes(R.layout.layout_picker_view_options) { view ->
            view.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
                if (diabetesPickerView.isShowing()) {
                    diabetesPickerView.dismiss()
                }
            }
            view.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                if (diabetesPickerView.isShowing()) {
                    diabetesPickerView.returnData()
                    diabetesPickerView.dismiss()
                }
            }
        }.setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor)).setSubmitText(
            getString(R.string.confirm)
        ).setCancelText(getString(R.string.cancel)).setSelectOptions(0).build()
    }
    /**
     * Shared by the upload chain, deletion and logout. The deletion paths replace its message with
     * please_waiting through setMessage.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(
            requireActivity(),
            R.string.updating
        )
    }

    /**
     * All three launchers are registered as property initializers because the Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> cropResult(result) }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onCameraResult(result) }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onGalleryResult(result) }

    /**
     * Installed as sharedViewModel.menuCallback in onCreateView; when its onDestroy is invoked,
     * the edits are saved and uploaded.
     */
    private val toolbarListener = object : BackPressListener {
        override fun onDestroy() {
            saveAndUpload()
        }
    }

    /**
     * The super call keeps the default callback behaviour, and the cast assumes the bound service
     * returns a BleLocalBinder.
     */
    private val serviceConnection = object : ServiceConnectionCallbacks {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            bleService = (service as BleLocalBinder).getService()
        }
    }

    // Type 0 verifies the entered account and password, any other type confirms the deletion
    private val confirmDeleteListener = DeleteAccountDialog.ClickListener { type, account, password ->
        if (type == 0) {
            // On success this stage shows the second popup, which reuses this same listener with a
            // type other than 0.
            checkDeleteAccountInput(account, password)
        } else {
            deleteAccount()
        }
    }

    /**
     * Ignores cancelled crops and results without data; the image view changes only when the view
     * model turns the crop result into a non-null bitmap.
     */
    private fun cropResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val cropResult = CropImage.getActivityResult(result.data)
            val portrait = modifyViewModel.onCropResult(cropResult)
            if (portrait != null) {
                binding.circleImageView1.setImageBitmap(portrait)
            }
        }
    }

    /**
     * Reads the image location from modifyViewModel.portraitUri rather than from the result
     * intent, then hands that Uri to the cropper.
     */
    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = modifyViewModel.portraitUri
            val intent = getCropIntent(uri)
            cropLauncher.launch(intent)
        }
    }

    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The gallery returns the picked image's Uri in the result data; if it is missing, the
            // method returns without cropping.
            val data = result.data?.data ?: return
            val intent = getCropIntent(data)
            cropLauncher.launch(intent)
        }
    }

    /**
     * setPortrait runs after setEntity, so it reads portraitUrl after the view model has received
     * the entity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonInfoModifyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setClick(this)
        binding.setViewModel(modifyViewModel.currentInfo)
        binding.radioGroup1.setOnCheckedChangeListener(modifyViewModel.genderListener)
        // Throws if the fragment has no arguments, or if "Docter Data" is absent or holds another
        // type.
        val entity = requireArguments().get("Docter Data") as PersonInfoEntity
        binding.setPersonInfo(entity)
        modifyViewModel.setEntity(entity)
        sharedViewModel.menuCallback = toolbarListener
        setPortrait()
        val intent = Intent(appContext, BleConnectService::class.java)
        // BIND_AUTO_CREATE starts the service if needed. The binding stays open until
        // onDestroyView, whose unbind matches this call.
        appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinds before super.onDestroyView, and nulls the reference so a stale service is not
        // used after the view is gone.
        appContext.unbindService(serviceConnection)
        bleService = null
        super.onDestroyView()
    }

    private fun gotoWelcome() {
        bleService?.disconnect()
        modifyViewModel.isSessionValid()
        Coroutines.launchMain {
            loadingDialog.dismiss()
        }
        val intent = Intent(requireContext(), WelcomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK discards the current task, so Back cannot return to
        // this screen after logout or deletion.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * The item order matters, because onPhotoPickerChoice maps index 0 to the camera, 1 to the
     * gallery and 2 to cancel.
     */
    private fun showPhotoPicker() {
        AlertDialog.Builder(requireActivity())
            .setItems(
                arrayOf(
                    "拍照",
                    "選擇相片",
                    "取消"
                )
            ) { di, i -> onPhotoPickerChoice(di, i) }.create().show()
    }

    private fun onPhotoPickerChoice(di: DialogInterface, i: Int) {
        when (i) {
            0 -> {
                val cameraIntent = modifyViewModel.getCaptureImageIntent()
                cameraLauncher.launch(cameraIntent)
            }
            1 -> {
                val galleryIntent = modifyViewModel.getGalleryIntent()
                galleryLauncher.launch(galleryIntent)
            }
            2 -> di.dismiss()
        }
    }

    private fun setPortrait() {
        // A blank portraitUrl leaves the layout's default image in place.
        if (!modifyViewModel.portraitUrl.isBlank()) {
            lifecycleScope.launch {
                Picasso.get().load(modifyViewModel.portraitUrl).into(binding.circleImageView1)
            }
        }
    }

    private fun showBirthdayPicker() {
        // Picks the starting date in order: the current edit if not blank, else the original
        // birthday, else today. For example, an empty edit with an original value uses the
        // original. The !! throws if the birthday value is null.
        val birthday = if (!modifyViewModel.currentInfo.birthday.value!!.isBlank()) {
            modifyViewModel.currentInfo.birthday.value!!
        } else if (!modifyViewModel.originalInfo.birthday.isBlank()) {
            modifyViewModel.originalInfo.birthday
        } else {
            LocalDate.now().format(DATE_SHOW_FORMAT)
        }
        // Whichever string is chosen must match DATE_SHOW_FORMAT, or parse throws
        // DateTimeParseException.
        val defaultDate = LocalDate.parse(birthday, DATE_SHOW_FORMAT)
        val picker = defaultDate.buildDatePicker(false)
        // it is the chosen date in epoch milliseconds. It is converted and formatted back with
        // DATE_SHOW_FORMAT, so the next opening parses the same form.
        picker.addOnPositiveButtonClickListener {
            modifyViewModel.currentInfo.birthday.value = (
                epochMillisToLocalDate(it).format(DATE_SHOW_FORMAT)
            )
        }
        picker.show(parentFragmentManager, toString())
    }

    private fun showDeleteDialog() {
        val title = getString(R.string.delete_dialog_title)
        val content = getString(R.string.delete_dialog_content)
        // false marks the first stage; checkDeleteAccountInput rebinds the dialog with true for
        // the confirmation stage.
        val item = AccountDeletionViewModel(title, content, false)
        confirmDialog.bindDeleteInfo(item)
        confirmDialog.setClickListener(confirmDeleteListener)
        confirmDialog.showPopup()
    }

    private fun showDiabetesPicker() {
        // The options are reset on every open. The index stored by the select callback refers to
        // positions in diabetes_type_array.
        diabetesPickerView.setPicker(appContext.resources.getStringArray(R.array.diabetes_type_array).toList())
        diabetesPickerView.show()
    }

    /**
     * Records the update time and shows the loading dialog. It then runs personal info, then the
     * portrait only if one was picked, then blood pressure, blood sugar and temperature, and
     * finally goBack. A failure at any step dismisses the dialog, shows the error and stops the
     * chain; steps already sent are not undone.
     */
    private fun uploadPersonInfo() {
        modifyViewModel.recordUpdateTime()
        loadingDialog.show()
        lifecycleScope.launch {
            runCatching {
                modifyViewModel.updatePersonalInfo()
            }.onSuccess {
                if (modifyViewModel.portrait != null) {
                    updatePortrait()
                } else {
                    updateBloodPressureWarningValue()
                }
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                binding.root.showError(it)
            }
        }
    }

    /**
     * Matches the clicked view by identity against the bound views; other views get only the base
     * handling.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.circleImageView1 -> showPhotoPicker()
            binding.textView1 -> showBirthdayPicker()
            binding.materialButton1 -> showDiabetesPicker()
            binding.imageButton1 -> showDeleteDialog()
        }
    }

    /**
     * On success the dialog is dismissed first. If passwordInput is non-blank and isPasswordValid
     * holds, the confirmation popup opens. A blank value and an invalid value each get their own
     * toast.
     */
    private fun checkDeleteAccountInput(account: String, password: String) {
        Coroutines.launchMain {
            loadingDialog.setMessage(getString(R.string.please_waiting))
            loadingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                modifyViewModel.checkDeleteAccountInput(account, password)
            }.onSuccess {
                Coroutines.launchMain { loadingDialog.dismiss() }
                val deleteAccountSid = modifyViewModel.passwordInput.value
                if (!deleteAccountSid.isNullOrBlank()) {
                    if (modifyViewModel.isPasswordValid()) {
                        confirmDialog.bindDeleteInfo(
                            AccountDeletionViewModel(
                                getString(R.string.delete_dialog_title2),
                                getString(R.string.delete_dialog_content2),
                                true
                            )
                        )
                        confirmDialog.setClickListener(confirmDeleteListener)
                        confirmDialog.showPopup()
                    } else {
                        appContext.toast(getString(R.string.error_delete_account_sid))
                    }
                } else {
                    appContext.toast(getString(R.string.error_delete_account_sid_is_blank))
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain { loadingDialog.dismiss() }
                binding.root.showError(it)
            }
        }
    }

    /**
     * Public so toolbarListener can call it. Preparing and saving run synchronously. If
     * saveEditedInfo throws, the error is shown and nothing is uploaded.
     */
    fun saveAndUpload() {
        modifyViewModel.prepareEditedInfo()
        runCatching {
            modifyViewModel.saveEditedInfo()
        }.onSuccess {
            uploadPersonInfo()
        }.onFailure {
            it.printStackTrace()
            binding.root.showError(it)
        }
    }

    /**
     * A successful deletion continues into logout; a failure keeps the user on this screen with
     * the error shown.
     */
    private fun deleteAccount() {
        Coroutines.launchMain {
            loadingDialog.setMessage(getString(R.string.please_waiting))
            loadingDialog.show()
        }
        lifecycleScope.launch {
            runCatching {
                modifyViewModel.deleteAccount()
            }.onSuccess {
                logout()
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain { loadingDialog.dismiss() }
                binding.root.showError(it)
            }
        }
    }

    /**
     * Requests a square crop resized to 640 by 640 pixels, with guidelines shown.
     */
    private fun getCropIntent(uri: Uri): Intent {
        return CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setRequestedSize(640, 640)
                .getIntent(requireActivity())
    }

    // Leaves the screen after the configured delay once every update has finished
    private fun goBack(): Disposable {
        // Waits modifyViewModel.backDelay milliseconds. The UI work is wrapped in Coroutines.launchMain
        // so it runs on the main thread whichever thread the timer fires on.
        return Completable.timer(modifyViewModel.backDelay, TimeUnit.MILLISECONDS).subscribe {
            Coroutines.launchMain {
                loadingDialog.dismiss()
                // The fragment may be detached during the delay, so the toast and navigation are
                // skipped then, while the loading dialog is still dismissed.
                if (!isAdded) return@launchMain
                requireActivity().toast(R.string.update_success)
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Both outcomes go to gotoWelcome, so the user leaves the app session even if the logout call
     * fails.
     */
    private fun logout() {
        lifecycleScope.launch {
            runCatching {
                modifyViewModel.logout()
            }.onSuccess {
                gotoWelcome()
            }.onFailure {
                gotoWelcome()
            }
        }
    }

    /**
     * Runs third in the upload chain and on success starts updateBloodSugarWarningValue.
     */
    private fun updateBloodPressureWarningValue() {
        lifecycleScope.launch {
            runCatching {
                modifyViewModel.updateBloodPressureWarningValue()
            }.onSuccess {
                updateBloodSugarWarningValue()
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                binding.root.showError(it)
            }
        }
    }

    /**
     * Runs fourth in the upload chain and on success starts updateTemperatureWarningValue.
     */
    private fun updateBloodSugarWarningValue() {
        lifecycleScope.launch {
            runCatching {
                modifyViewModel.updateBloodSugarWarningValue()
            }.onSuccess {
                updateTemperatureWarningValue()
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                binding.root.showError(it)
            }
        }
    }

    /**
     * Runs only when a new portrait exists and on success rejoins the chain at the blood pressure
     * step.
     */
    private fun updatePortrait() {
        lifecycleScope.launch {
            runCatching {
                modifyViewModel.updatePortrait()
            }.onSuccess {
                updateBloodPressureWarningValue()
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                binding.root.showError(it)
            }
        }
    }

    /**
     * Last upload step; on success goBack closes the screen after the view model's delay.
     */
    private fun updateTemperatureWarningValue() {
        lifecycleScope.launch {
            runCatching {
                modifyViewModel.updateTemperatureWarningValue()
            }.onSuccess {
                goBack()
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                binding.root.showError(it)
            }
        }
    }
}
