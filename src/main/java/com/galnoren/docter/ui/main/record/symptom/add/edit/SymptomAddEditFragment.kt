/*
 * A fragment form for adding or editing a symptom record. It binds the view model's formState
 * fields to layout views and keeps picker indexes on a WoundPresenter, which is held as the
 * binding's dataModel. Wound images go through two adapters owned by SymptomAddEditViewModel.
 * onClick routes four views to the date picker, time picker, body-part options picker and
 * saveSymptomRecord. A confirmed dialog then runs submitForm, which copies the form into
 * mainViewModel.personInfo, and uploadCareRecord sends that entity, clears it on success and
 * navigates back. binding must be set in onCreateView before any observer or click handler reads
 * it.
 */
package com.galnoren.docter.ui.main.record.symptom.add.edit

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galnoren.docter.R
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import unnamed.MessageDialog
import unnamed.BaseFragment
import unnamed.BitmapAdapter
import unnamed.Coroutines
import unnamed.DATE_SHOW_FORMAT
import unnamed.ImagePopup
import unnamed.FragmentSymptomAddEditBinding
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.MainViewModel
import unnamed.ProgressDialog
import io.reactivex.Observable
import unnamed.SnackbarUtils
import unnamed.SymptomAddEditFragmentDirections
import unnamed.SymptomAddEditViewModel
import unnamed.SymptomModule
import unnamed.WoundPresenter
import unnamed.bodyPartToIndex
import unnamed.buildDatePicker
import unnamed.buildTimePicker
import unnamed.createDropdownAdapter
import unnamed.epochMillisToLocalDate
import unnamed.getNumberOptions
import unnamed.getPainTypeTexts
import unnamed.getWoundStatusOptions
import unnamed.increment
import unnamed.parseZeroBased
import unnamed.toOneBasedString

class SymptomAddEditFragment : BaseFragment() {

    override val di: DI by closestDI()
    /**
     * Resolved through Kodein and used only as the ViewModelProvider factory, so viewModel is
     * scoped to this fragment and created on first access.
     */
    private val factory by instance<SymptomModule>()
    private lateinit var binding: FragmentSymptomAddEditBinding
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[SymptomAddEditViewModel::class.java]
    }
    /**
     * Shared with the activity: personInfo seeds the form when the view is created, and submitForm
     * writes the edited values back into it before upload.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The popup's callback is empty; it only displays a tapped bitmap.
     */
    private val popupWindow by lazy {
        ImagePopup(requireContext()) {
        }
    }

    private val uploadingDialog by lazy {
        ProgressDialog(requireActivity(), R.string.uploading)
    }

    private val loadingDialog by lazy {
        ProgressDialog(requireActivity(), R.string.loading_text)
    }

    /**
     * Built lazily on the first showTimeSlotPicker call. The callback gets the selected
     * first-column index, e.g. choosing the third entry stores 2 in both bodyPartsPosition and the
     * presenter's bodyPartIndex.
     */
    private val timeSlotPickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            viewModel.formState.bodyPartsPosition.value = options1
            binding.dataModel!!.bodyPartIndex = options1
        }
            .setLayoutRes(R.layout.layout_picker_view_options) {
                // The custom layout supplies its own buttons. Their listeners refer to
                // timeSlotPickerView itself, which works because they run only after the lazy
                // initialiser has returned.
                it.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
                    if (timeSlotPickerView.isShowing) timeSlotPickerView.dismiss()
                }
                it.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                    if (timeSlotPickerView.isShowing) {
                        // returnData fires the selection callback above, so the index is stored
                        // before the picker closes.
                        timeSlotPickerView.returnData()
                        timeSlotPickerView.dismiss()
                    }
                }
            }
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setSelectOptions(0)
            .build<String>()
    }

    /**
     * This title is replaced in showDeleteDialog, which also attaches the positive button each
     * time the dialog is shown.
     */
    private val deleteState by lazy {
        MessageDialog(requireActivity()).apply {
            setTitle(getString(R.string.delete_button_text))
            setNegativeButton(R.string.no)
        }
    }

    /**
     * Registered as a property initialiser so registration happens before the fragment reaches
     * STARTED, as the Activity Result API requires. Results are forwarded with request code 1.
     */
    private val pickPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onActivityResult(result, 1)
    }

    // Index 1 means wound images apply; the image list is reset when it is still empty.
    private val urlAdapterListener = WoundPresenter.OnSelectListener { position ->
        if (position == 1) {
            viewModel.apply {
                formState.woundStatusShow.value = true
                if (formState.picturePath.value.isNullOrEmpty()) {
                    bitmapAdapter.clear()
                    bitmaps.clear()
                    addImageItem(imageClickListener)
                }
            }
        } else {
            viewModel.formState.woundStatusShow.value = false
        }
    }

    /**
     * Shared with the view model's image functions, so every image item it builds reports add, tap
     * and remove back here.
     */
    private val imageClickListener = object : BitmapAdapter.ImageClickListener {
        override fun onAddClicked() {
            pickPhotoLauncher.launch(viewModel.intent)
        }

        override fun onImageClicked(bitmap: Bitmap) {
            if (!popupWindow.isShowing) {
                popupWindow.showImage(bitmap)
            }
        }

        override fun onRemoveClicked(position: Int) {
            onRemoveImage(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding uses the view lifecycle owner, so LiveData-bound views stop updating when
        // the view is destroyed even if the fragment lives on.
        binding = FragmentSymptomAddEditBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@SymptomAddEditFragment)
            setViewModel(this@SymptomAddEditFragment.viewModel.formState)
            dataModel = WoundPresenter(urlAdapterListener)

            historyList.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@SymptomAddEditFragment.viewModel.urlAdapter
            }

            recentList.apply {
                // Wound images are laid out five per row.
                layoutManager = GridLayoutManager(requireContext(), 5, GridLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@SymptomAddEditFragment.viewModel.bitmapAdapter
            }

            typeSpinner.apply {
                adapter = createDropdownAdapter(requireContext(), requireContext().getPainTypeTexts())
            }
            periodSpinner.apply {
                adapter = createDropdownAdapter(requireContext(), requireContext().getNumberOptions())
            }
            frequencySpinner.apply {
                adapter = createDropdownAdapter(requireContext(), requireContext().getWoundStatusOptions())
            }
        }
        // Runs before the observers attach, so the URL list is rebuilt from scratch each time the
        // view is created.
        resetUploadState()
        viewModel.apply {
            fetchPictures(imageClickListener)

            // Registered before the value is assigned below, so that assignment triggers setData
            // for the initial entity.
            currentEntity.observe(viewLifecycleOwner) {
                setData(requireContext(), imageClickListener)
            }
            currentEntity.value = mainViewModel.personInfo

            formState.apply {
                // A blank body part falls back to index 0; otherwise the text is mapped to an
                // index through bodyPartToIndex with the current context.
                bodyParts.observe(viewLifecycleOwner) {
                    binding.dataModel!!.bodyPartIndex =
                        if (it.isNullOrBlank()) 0
                        else bodyParts.value!!.bodyPartToIndex(requireContext())
                }
                painType.observe(viewLifecycleOwner) {
                    // A blank pain type falls back to index 0; otherwise the stored string is
                    // converted with parseZeroBased.
                    binding.dataModel!!.painTypeIndex = if (it.isNullOrBlank()) 0
                    else painType.value!!.parseZeroBased()
                }
                painIndex.observe(viewLifecycleOwner) {
                    binding.dataModel!!.painIndex = if (it.isNullOrBlank()) 0 else it.parseZeroBased()
                }
                // Mirrors woundStatus into selectedIndex and toggles the wound section: 1 shows
                // it, and any other value, including null, hides it.
                woundStatus.observe(viewLifecycleOwner) {
                    binding.dataModel!!.selectedIndex = it
                    if (it == 1) {
                        woundStatusShow.value = true
                    } else {
                        woundStatusShow.value = false
                    }
                }
                // When pictureNum is non-blank, the label shows the size of bitmaps rather than
                // the pictureNum text. For example, pictureNum "3" with two bitmaps displays 2.
                pictureNum.observe(viewLifecycleOwner) {
                    if (!it.isNullOrBlank()) {
                        binding.countText.text = getString(R.string.wound_image, bitmaps.size)
                    } else {
                        binding.countText.text = getString(R.string.wound_image, 0)
                    }
                }
            }
        }

        // The scroll view is returned as the fragment's root view.
        return binding.scrollView
    }

    private fun onRemoveImage(position: Int) {
        viewModel.removeImageAt(position, imageClickListener)
    }

    /**
     * Clears both the adapter and pictureUrls, then adds a URL item. refreshUrlAdapter runs
     * whether addPictureUrl succeeds or throws, so the list is redrawn either way.
     */
    fun resetUploadState() {
        viewModel.apply {
            urlAdapter.clear()
            pictureUrls.clear()
            runCatching {
                addPictureUrl()
            }.onSuccess {
                refreshUrlAdapter()
            }.onFailure {
                it.printStackTrace()
                refreshUrlAdapter()
            }
        }
    }

    fun showTimePicker() {
        // Parsing throws if the stored time is null or not in HOUR_MINUTE_FORMAT. The picker opens
        // at the current value, and a confirmed choice is written back as hour and minute.
        val time = LocalTime.parse(viewModel.formState.time.value, HOUR_MINUTE_FORMAT)
        val picker = time.buildTimePicker()

        picker.apply {
            addOnPositiveButtonClickListener {
                viewModel.formState.time.value = LocalTime.of(hour, minute).format(HOUR_MINUTE_FORMAT)
            }
        }.show(parentFragmentManager, this.toString())
    }

    fun showDatePicker() {
        // The picker starts at the stored date and confirms with epoch milliseconds, which are
        // converted back and formatted with DATE_SHOW_FORMAT.
        val date = LocalDate.parse(viewModel.formState.date.value, DATE_SHOW_FORMAT)
        val picker = date.buildDatePicker(true)

        picker.apply {
            addOnPositiveButtonClickListener {
                viewModel.formState.date.value = epochMillisToLocalDate(it).format(DATE_SHOW_FORMAT)
            }
        }.show(parentFragmentManager, this.toString())
    }

    fun showTimeSlotPicker() {
        // The options are reset from requiredPermissions (the body parts) on every show; the chosen
        // position goes into bodyPartsPosition.
        timeSlotPickerView.setPicker(viewModel.requiredPermissions.toList())
        timeSlotPickerView.show()
    }

    /**
     * The isShowing check keeps repeated taps from stacking dialogs. The positive button runs
     * submitForm through Coroutines.launchMain.
     */
    fun showDeleteDialog() {
        deleteState.apply {
            if (!isShowing()) {
                setTitle(getString(R.string.symptom_up_data_confirm_title))
                setMessage(getString(R.string.symptom_up_data_confirm_message))

                setPositiveButton(R.string.yes) {
                    Coroutines.launchMain {
                        submitForm()
                    }
                }
                show()
            }
        }
    }

    // Copies the form into the shared entity, then uploads it.
    private fun submitForm() {
        // Any exception inside, such as a bodyPartIndex outside requiredPermissions or a null
        // dataModel, is shown as a snackbar, and the upload starts only on success.
        runCatching {
            binding.apply {
                val selectedBodyPart = this@SymptomAddEditFragment.viewModel.requiredPermissions[dataModel!!.bodyPartIndex]
                // The id is the mapped index plus one, e.g. index 0 becomes id 1.
                val selectedBodyPartId = selectedBodyPart.bodyPartToIndex(requireContext()).increment()
                val selectedPainType = dataModel!!.painTypeIndex.toOneBasedString()
                val selectedPainIndex = dataModel!!.painIndex.toOneBasedString()
                this@SymptomAddEditFragment.viewModel.formState.apply {
                    val selectedDate = date.value
                    val selectedTime = time.value
                    val selectedWoundStatus = dataModel!!.selectedIndex
                    woundStatus.value = selectedWoundStatus
                    val painChecked = woundStatusShow.value
                    val woundCount = pictureNum.value
                    // Null image entries are dropped; the result is null if no paths are set.
                    val images = picturePath.value?.filterNotNull()
                    val note = memo.value
                    // Null when no position was ever picked, and toString of null yields the text
                    // "null".
                    val slot = bodyPartsPosition.value?.increment()
                    mainViewModel.personInfo.apply {
                        date.value = selectedDate
                        time.value = selectedTime
                        bodyPartsCode.value = slot.toString()
                        painIndex.value = selectedPainIndex
                        woundStatus.value = selectedWoundStatus.toString()
                        // Only wound status 1 keeps the count and images. Any other status stores
                        // "0" and an empty list.
                        if (selectedWoundStatus == 1) {
                            picture_num.value = woundCount
                            picture_path.value = images
                        } else {
                            picture_num.value = "0"
                            picture_path.value = emptyList()
                        }
                        bodyParts.value = selectedBodyPart
                        bodyPartsCode.value = selectedBodyPartId.toString()
                        painCode.value = selectedPainType
                        memo.value = note
                    }
                }
            }
        }.onSuccess {
            uploadCareRecord()
        }.onFailure {
            it.printStackTrace()
            SnackbarUtils.showError(binding.scrollView, it)
        }
    }

    fun uploadCareRecord() {
        // The timestamp is set before the upload, so getElapsedTime later reports the time
        // measured from here.
        viewModel.updateTimestamp()
        Coroutines.launchMain {
            uploadingDialog.show()
        }

        lifecycleScope.launch {
            runCatching {
                viewModel.uploadCareRecords(mainViewModel.personInfo)
            }.onSuccess {
                // The RxJava timer emits once after the elapsed milliseconds on a background
                // scheduler, so the UI work is moved back to the main thread.
                Observable.timer(viewModel.getElapsedTime(), TimeUnit.MILLISECONDS).subscribe {
                    Coroutines.launchMain {
                        uploadingDialog.dismiss()
                        // The shared entity is cleared before the isAdded check, so it is emptied
                        // even if the fragment has already detached.
                        mainViewModel.clearPersonInfo()
                        if (!isAdded) return@launchMain
                        Toast.makeText(requireContext(), R.string.upload_success, Toast.LENGTH_SHORT).show()
                        // Pops the back stack up to and including symptom_fragment before
                        // navigating, so the finished form does not stay beneath the list.
                        findNavController().navigate(
                            SymptomAddEditFragmentDirections.actionToSymptomFragment(),
                            NavOptions.Builder().setPopUpTo(R.id.symptom_fragment, true).build()
                        )
                    }
                }
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain {
                    uploadingDialog.dismiss()
                }
                // lifecycleScope runs on the main dispatcher, so the snackbar can be shown
                // directly here.
                SnackbarUtils.showError(binding.scrollView, it)
            }
        }
    }

    /**
     * saveSymptom receives the presenter's selectedIndex. The confirmation dialog opens only if
     * that call returns without throwing.
     */
    fun saveSymptomRecord() {
        runCatching {
            viewModel.saveSymptom(binding.dataModel!!.selectedIndex)
        }.onSuccess {
            showDeleteDialog()
        }.onFailure {
            it.printStackTrace()
            SnackbarUtils.showError(binding.scrollView, it)
        }
    }

    /**
     * Base handling runs first. Views are matched by identity, and any view not listed does
     * nothing here.
     */
    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            binding.captionText -> showDatePicker()
            binding.statusText -> showTimePicker()
            binding.saveButton -> showTimeSlotPicker()
            binding.deleteButton -> saveSymptomRecord()
        }
    }
}
