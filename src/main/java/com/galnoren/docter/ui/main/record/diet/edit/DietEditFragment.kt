/*
 * Runs a screen for creating or editing a diet record. The binding is tied to the view model's
 * edit state and image adapter, and button clicks go to the date picker, the meal-slot picker and
 * save. If the fragment arguments hold a record under "Docter Data", it is loaded through the view
 * model behind a loading dialog; otherwise addAllItem is called. Saving calls the view model's
 * saveDiet synchronously, and only if that succeeds does it run the upload in the lifecycle
 * coroutine scope, then shows a popup and navigates back. Image view, add and delete taps all
 * return through one shared listener object.
 */
package com.galnoren.docter.ui.main.record.diet.edit

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchDietResponse
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.DATE_SHOW_FORMAT
import unnamed.LoadingDialog
import unnamed.DietEditViewModel
import unnamed.DietModule
import unnamed.ImageAddAdapterItem
import unnamed.FragmentDietEditBinding
import unnamed.ImagePopup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import unnamed.PopupManager
import unnamed.buildDatePicker
import unnamed.showError
import unnamed.epochMillisToLocalDateTime
import unnamed.toast
import io.reactivex.rxjava3.core.Completable

class DietEditFragment : BaseFragment() {

    /**
     * Resolved on first use, so the fragment must be attached by then; the picker uses it to look
     * up its background color.
     */
    private val appContext: Context by lazy {
        requireContext().applicationContext
    }
    override val di: DI by closestDI()
    private val factory: DietModule by instance()
    /**
     * Created lazily on first access, scoped to this fragment, and built by the factory that
     * Kodein injects.
     */
    private val viewModel: DietEditViewModel by lazy {
        ViewModelProvider(this, factory).get(DietEditViewModel::class.java)
    }

    private lateinit var binding: FragmentDietEditBinding

    private val popupWindow by lazy {
        ImagePopup(requireContext()) {}
    }

    private val timeSlotPickerView: OptionsPickerView<String> by lazy {
        // The picker reports the selected row index, not its text, so choosing the third entry
        // stores 2 in meal.
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            viewModel.dietEditState.meal.value = options1
        }.setLayoutRes(R.layout.layout_picker_view_options) {
            // The !! calls require the custom layout to contain both button ids; if either is
            // missing, building the picker throws.
            it.findViewById<View>(R.id.btnCancel)!!.setOnClickListener { cancelTimeSlot() }
            it.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener { submitTimeSlot() }
        }.setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setSelectOptions(0)
            .build()
    }

    private val dataSavingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.data_saving)
    }

    private val progressDialog: PopupManager by lazy {
        PopupManager(requireActivity())
    }

    /**
     * Registered during property initialization, because AndroidX only accepts result
     * registrations made before the fragment is created.
     */
    private val photoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPhotoResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ly = FragmentDietEditBinding.inflate(inflater, container, false).apply {
            // The lifecycle owner lets bound LiveData values refresh the views, and setClick sends
            // button clicks to onClick.
            lifecycleOwner = viewLifecycleOwner
            setClick(this@DietEditFragment)
            setModel(viewModel.dietEditState)
            recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = viewModel.imageEvents
            }
        }
        binding = ly

        // Runs on both the new-record path and the existing-record path, before either branch
        // below.
        viewModel.loadImages(photoCallback)

        // A missing key yields null and leads to the new-record path, while a missing arguments
        // bundle makes requireArguments throw.
        val data = requireArguments().get("Docter Data") as SearchDietResponse.Data?
        if (data == null) {
            viewModel.addAllItem(photoCallback)
        } else {
            Coroutines.launchMain { dataSavingDialog.show() }
            // The dialog shown above is dismissed on both the success path and the failure path.
            lifecycleScope.launch {
                runCatching {
                    viewModel.setData(data, photoCallback)
                }.onSuccess {
                    Coroutines.launchMain {
                        dataSavingDialog.dismiss()
                        context?.toast(R.string.loading_success_text)
                    }
                }.onFailure {
                    it.printStackTrace()
                    Coroutines.launchMain { dataSavingDialog.dismiss() }
                    binding.root.showError(it)
                }
            }
        }

        return ly.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Matches the clicked view by identity against the bound buttons; other views are ignored.
        when (view) {
            binding.dateButton -> showDatePicker()
            binding.timeButton -> showTimeSlotPicker()
            binding.saveButton -> saveDiet()
        }
    }

    fun saveDiet() {
        // If the view model's saveDiet throws, the upload never starts and the error is shown on
        // the root view.
        runCatching {
            viewModel.saveDiet()
        }.onSuccess {
            uploadDiet()
        }.onFailure {
            it.printStackTrace()
            binding.root.showError(it)
        }
    }

    private fun showDatePicker() {
        // The stored date must be in DATE_SHOW_FORMAT or parsing throws, and onDateSelected writes
        // it back in that same format.
        val currentDate = LocalDate.parse(viewModel.dietEditState.date.value, DATE_SHOW_FORMAT)
        currentDate.buildDatePicker(true).apply {
            addOnPositiveButtonClickListener { date ->
                onDateSelected(date)
            }
        }.show(parentFragmentManager, toString())
    }

    private fun showTimeSlotPicker() {
        // The options are rebuilt on every open, so the order of imageKeys decides which index a
        // given slot name stores in meal.
        timeSlotPickerView.setPicker(viewModel.imageKeys.toList())
        timeSlotPickerView.show()
    }

    private fun uploadDiet() {
        Coroutines.launchMain { dataSavingDialog.show() }
        lifecycleScope.launch {
            runCatching {
                viewModel.uploadDiet()
            }.onSuccess {
                onUploadResult()
            }.onFailure {
                it.printStackTrace()
                Coroutines.launchMain { dataSavingDialog.dismiss() }
                binding.root.showError(it)
            }
        }
    }

    private fun cancelTimeSlot() {
        if (timeSlotPickerView.isShowing) timeSlotPickerView.dismiss()
    }

    private fun submitTimeSlot() {
        if (timeSlotPickerView.isShowing) {
            // returnData fires the select listener with the current row, which is what writes meal
            // before the picker closes.
            timeSlotPickerView.returnData()
            timeSlotPickerView.dismiss()
        }
    }

    private fun onPhotoResult(result: ActivityResult) {
        viewModel.onImageResult(result, 1)
    }

    /**
     * Set up at construction, so it already exists when onCreateView passes it to loadImages,
     * addAllItem and setData.
     */
    private val photoCallback = object : ImageAddAdapterItem.ImageActionListener {
        override fun onImageClick(bitmap: Bitmap) {
            // Taps on an image are ignored while a preview is already showing.
            if (popupWindow.isShowing) return
            popupWindow.showImage(bitmap)
        }

        override fun onAddClick() {
            photoLauncher.launch(viewModel.pickImageIntent)
        }

        override fun onDeleteClick(position: Int) {
            loadPhoto(position)
        }
    }

    private fun loadPhoto(position: Int) {
        viewModel.removeImage(position, photoCallback)
    }

    private fun onDateSelected(date: Long) {
        // The picker gives epoch milliseconds, which are turned into a date-time and formatted for
        // display.
        viewModel.dietEditState.date.value =
            epochMillisToLocalDateTime(date).format(DATE_SHOW_FORMAT)
    }

    // Shows the saved state for two seconds, then leaves the screen
    private fun onUploadResult() {
        Coroutines.launchMain {
            dataSavingDialog.dismiss()
            progressDialog.showPopup()
            // Completable.timer emits on an RxJava computation thread by default, so the popup is
            // hidden and navigation happens back on the main thread. If the fragment has been
            // detached by then, activity is null and onBackPressed is skipped.
            Completable.timer(2L, TimeUnit.SECONDS).subscribe {
                Coroutines.launchMain {
                    progressDialog.hidePopup()
                    activity?.onBackPressed()
                }
            }
        }
    }

}
