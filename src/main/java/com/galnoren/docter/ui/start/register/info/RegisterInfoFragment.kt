/*
 * Collects a user's profile details during registration and uploads them when the host activity
 * fires the listener installed here. Tapping the avatar leads to a camera or gallery intent, then
 * a square crop whose bitmap is shown in the avatar view. Birthday and diabetes type are picked
 * through dialogs that write straight into viewModel.personInfo, which the layout is bound to.
 * Submission saves locally, then runs one upload step at a time: personal info, the portrait only
 * if a bitmap exists, then the blood pressure, blood sugar and temperature warning values. After a
 * delay it opens MainActivity as a new task. Any failed step dismisses the loading dialog, shows
 * the error and stops the chain.
 */
package com.galnoren.docter.ui.start.register.info

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnoren.docter.R
import com.galnoren.docter.ui.main.MainActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import androidx.core.content.ContextCompat
import unnamed.Coroutines
import unnamed.DATE_SHOW_FORMAT
import unnamed.FragmentRegisterInfoBinding
import unnamed.LoadingDialog
import unnamed.PersonInfoViewModelFactory
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import unnamed.RegisterInfoViewModel
import unnamed.RegisterViewModel
import unnamed.SnackbarUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import unnamed.buildDatePicker
import unnamed.epochMillisToLocalDateTime
import unnamed.toast

class RegisterInfoFragment : BaseFragment() {
    /**
     * Resolved on first use, so it needs the fragment to be attached by then; it is used for the
     * picker colour and the diabetes type array.
     */
    private val appContext: Context by lazy { requireContext().applicationContext }

    override val di: DI by closestDI()

    private val factory: PersonInfoViewModelFactory by instance()

    private val viewModel: RegisterInfoViewModel by lazy {
        ViewModelProvider(this, factory).get(RegisterInfoViewModel::class.java)
    }
    private val activityViewModel: RegisterViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RegisterViewModel::class.java)
    }

    /**
     * Built on first show. The select callback stores only the first-column index, so the view
     * model gets a position in diabetes_type_array, not its text.
     */
    private val diabetesPickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(context) { options, _, _, _ ->
            viewModel.personInfo.diabetesTypePosition.value = options
        }.setLayoutRes(R.layout.layout_picker_view_options) {
            it.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
                if (diabetesPickerView.isShowing()) diabetesPickerView.dismiss()
            }
            it.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                if (diabetesPickerView.isShowing()) {
                    // returnData triggers the select callback above, so the position is written
                    // only through the submit button, never on cancel.
                    diabetesPickerView.returnData()
                    diabetesPickerView.dismiss()
                }
            }
        }.setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setSelectOptions(0)
            .build()
    }

    /**
     * Assigned in onCreateView; the result callbacks and error snackbars below use it and assume
     * the view exists when they run.
     */
    private lateinit var binding: FragmentRegisterInfoBinding

    private val loadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.updating)
    }

    /**
     * Each launcher is registered in a field initializer, because registerForActivityResult must
     * be called before the fragment is started. A result without data, or a null bitmap from
     * handleCropResult, leaves the avatar unchanged.
     */
    private val cropImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null)
                viewModel.handleCropResult(CropImage.getActivityResult(it.data))
                    ?.let(binding.avatarImage::setImageBitmap)
        }

    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The camera result carries no image, so the crop reads from viewModel.portraitUri
            // instead, and does nothing if that is null.
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.portraitUri?.let { uri ->
                    cropImageLauncher.launch(createCropIntent(uri))
                }
            }
        }

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.let { uri ->
                    cropImageLauncher.launch(createCropIntent(uri))
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterInfoBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@RegisterInfoFragment)
            setViewModel(viewModel.personInfo)
            genderRadioGroup.setOnCheckedChangeListener(viewModel.genderCheckedListener)
        }

        // Loading is started on every view creation, and the bound views show whatever it puts
        // into personInfo.
        viewModel.loadRegisterAccountInfo()

        // The activity holds this listener and calls onDestroy to trigger submission, so the
        // fragment itself has no submit handler.
        activityViewModel.address = object : BackPressListener {
            override fun onDestroy() {
                submitPersonInfo()
            }
        }

        return binding.root
    }

    private fun submitPersonInfo() {
        // savePersonInfo throwing, for example on input it rejects, stops the flow before any
        // upload or loading dialog.
        runCatching {
            viewModel.savePersonInfo()
        }.onSuccess {
            uploadPersonInfo()
        }.onFailure {
            it.printStackTrace()
            SnackbarUtils.showError(binding.root, it)
        }
    }

    private fun createCropIntent(uri: Uri): Intent {
        // Fixes the crop to a 1:1 ratio with a requested 640 by 640 output, for both the camera
        // and gallery paths.
        return CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1, 1)
            .setRequestedSize(640, 640)
            .getIntent(requireActivity())
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Matches on view identity, so only these three bound views react; other clicks go only to
        // the base class.
        when (view) {
            binding.avatarImage -> showImageSourcePicker()
            binding.textLabel1 -> showDatePicker()
            binding.submitButton -> showDiabetesTypePicker()
        }
    }

    private fun showImageSourcePicker() {
        AlertDialog.Builder(requireActivity()).setItems(
            arrayOf("拍照", "選擇相片", "取消")
        ) { dialog, which ->
            onImageSourceSelected(dialog, which)
        }.create().show()
    }

    private fun onImageSourceSelected(dialog: DialogInterface, which: Int) {
        // which is the index into the three dialog items: 0 and 1 start the camera and gallery
        // launchers, 2 closes the dialog.
        when (which) {
            0 -> takePhotoLauncher.launch(viewModel.settingsIntent)
            1 -> pickImageLauncher.launch(viewModel.pickImageIntent)
            2 -> dialog.dismiss()
        }
    }

    private fun showDatePicker() {
        // Expects birthday to hold a date in DATE_SHOW_FORMAT, so the picker opens on the current
        // value.
        val initDate = LocalDate.parse(viewModel.personInfo.birthday.value, DATE_SHOW_FORMAT)

        val picker = initDate.buildDatePicker(false)

        picker.addOnPositiveButtonClickListener {
            onDatePicked(it)
        }

        // toString() serves as the fragment manager tag.
        picker.show(parentFragmentManager, toString())
    }

    private fun showDiabetesTypePicker() {
        diabetesPickerView.apply {
            // Resets the options on every show, and the list comes from the string array each
            // time.
            setPicker(appContext.resources.getStringArray(R.array.diabetes_type_array).toList())
            show()
        }
    }

    private fun onDatePicked(epochMillis: Long) {
        // The picker returns epoch milliseconds, and the value is stored back in DATE_SHOW_FORMAT
        // so showDatePicker can parse it again.
        viewModel.personInfo.birthday.value = epochMillisToLocalDateTime(epochMillis).format(DATE_SHOW_FORMAT)
    }

    private fun uploadPersonInfo() {
        // Recorded before the uploads start, which may be the base for the delay createTicker
        // waits on.
        viewModel.recordTimestamp()

        loadingDialog.show()

        // Each step starts a new coroutine in lifecycleScope and starts the next one only on
        // success, so the uploads run strictly in sequence.
        lifecycleScope.launch {
            runCatching {
                viewModel.updatePersonalInfo()
            }.onSuccess {
                // With a portrait, the chain is portrait, blood pressure, blood sugar,
                // temperature; without one the portrait step is skipped.
                if (viewModel.portraitBitmap != null)
                    updatePortrait()
                else
                    updateBloodPressureWarningValue()
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    private fun updateBloodPressureWarningValue() {
        lifecycleScope.launch {
            runCatching {
                viewModel.updateBloodPressureWarningValue()
            }.onSuccess {
                updateBloodSugarWarningValue()
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    private fun updateBloodSugarWarningValue() {
        lifecycleScope.launch {
            runCatching {
                viewModel.updateBloodSugarWarningValue()
            }.onSuccess {
                updateTemperatureWarningValue()
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    private fun updatePortrait() {
        lifecycleScope.launch {
            runCatching { viewModel.updatePortrait() }.onSuccess {
                updateBloodPressureWarningValue()
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    private fun updateTemperatureWarningValue() {
        lifecycleScope.launch {
            runCatching {
                viewModel.updateTemperatureWarningValue()
            }.onSuccess {
                // The last upload step; the loading dialog stays visible through the ticker delay
                // until navigateToMainOnSuccess closes it.
                createTicker()
            }.onFailure {
                it.printStackTrace()
                loadingDialog.dismiss()
                SnackbarUtils.showError(binding.root, it)
            }
        }
    }

    private fun navigateToMainOnSuccess(it: Long) {
        // The timer emits on an RxJava worker thread, so the UI work is moved to the main thread
        // here.
        Coroutines.launchMain {
            loadingDialog.dismiss()
            requireActivity().toast(R.string.update_success)
            startActivity(
                Intent(requireActivity(), MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    // Navigates to the main screen once the delay given by the view model has passed
    private fun createTicker(): Disposable {
        // Observable.timer emits a single 0L after viewModel.timestamp milliseconds; the emitted
        // value is ignored by the handler.
        return Observable.timer(viewModel.timestamp, TimeUnit.MILLISECONDS)
            .subscribe(::navigateToMainOnSuccess)
    }
}
