/*
 * Fragment for a symptom entry form. The form is bound to a fragment-scoped view model, and images
 * are listed in two recycler views. The record is uploaded only after the user confirms.
 * onCreateView clears the image state, attaches the adapters and observes the entity, then seeds
 * it with the activity-shared personInfo, which fills the form and loads images. On save, the memo
 * is copied into personInfo and a confirm dialog opens. Its yes button uploads, then a timer holds
 * the progress dialog before clearing personInfo and navigating back. onDestroyView cancels that
 * timer and does its cleanup if it has not fired.
 */
package com.galnoren.docter.ui.main.record.symptom.add.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.ImageItem
import unnamed.Coroutines
import unnamed.FragmentSymptomAddContentBinding
import unnamed.MainViewModel
import unnamed.SnackbarUtils
import unnamed.LoadingDialog
import unnamed.MessageDialog
import unnamed.ImagePopup
import unnamed.SymptomModule
import android.graphics.Bitmap
import android.widget.Toast
import com.galnoren.docter.BR
import unnamed.SymptomAddContentFragmentDirections
import unnamed.SymptomAddContentViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SymptomAddContentFragment : BaseFragment() {

  override val di: DI by closestDI()

  private val factory: SymptomModule by instance()

  /**
   * Scoped to this fragment, unlike sharedViewModel, which is activity-scoped and carries
   * personInfo between screens.
   */
  private val contentViewModel: SymptomAddContentViewModel by lazy {
    ViewModelProvider(this, factory)[SymptomAddContentViewModel::class.java]
  }

  private val sharedViewModel: MainViewModel by activityViewModels()

  private lateinit var binding: FragmentSymptomAddContentBinding

  /**
   * Non-null and not disposed while a successful upload still waits for its delayed completion;
   * onDestroyView checks this.
   */
  private var uploadTimer: Disposable? = null

  private val popupWindow: ImagePopup by lazy {
    ImagePopup(requireContext()) {}
  }

  /**
   * Built once; showDialog replaces this title and sets the positive action on every call.
   */
  private val deleteDialog: MessageDialog by lazy {
    MessageDialog(requireActivity()).apply {
      setTitle(getString(R.string.delete_button_text))
      setNegativeButton(R.string.no)
    }
  }

  private val progressDialog: LoadingDialog by lazy {
    LoadingDialog(requireActivity(), R.string.uploading)
  }

  /**
   * Shows the tapped image only when no popup is open, so repeated taps don't stack popups.
   */
  private val onBitmapPicked = object : ImageItem.OnImageClickListener { override fun onImageClick(bitmap: Bitmap) {
    if(popupWindow.isShowing.not()) {
      popupWindow.showImage(bitmap)
    }
  } }

  /**
   * Assigned to sharedViewModel.menuCallback in onCreateView; when started, it opens the edit
   * fragment.
   */
  private val navigationCallback = object : BackPressListener {
    override fun onStart() {
      super.onStart()
      findNavController().navigate(R.id.action_symptomAddContentFragment_to_symptomAddEditFragment)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = FragmentSymptomAddContentBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      setVariable(BR.click, this@SymptomAddContentFragment)
      setViewModel(contentViewModel.formState)
    }
    // Runs before the adapters are attached, so both lists start from the cleared state.
    resetSymptomState()
    binding.symptomChips.run {
      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      setHasFixedSize(true)
      adapter = contentViewModel.imagesLiveData
    }
    binding.symptomList.run {
      // Five columns per row.
      layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
      setHasFixedSize(true)
      adapter = contentViewModel.addedImagesLiveData
    }
    contentViewModel.apply {
      // Also fires for the value set a few lines below, so the form is filled as soon as the view
      // is created.
      entityLiveData.observe(viewLifecycleOwner) {
        populateFormFields()
        // Images are not loaded while the status is 0
        val woundStatus = it?.woundStatus?.value
        // A null woundStatus falls through and loads images; only a value of exactly 0 returns
        // early.
        if (woundStatus != null && woundStatus.toInt() == 0) return@observe
        setImageData(entityLiveData.value!!, onBitmapPicked)
      }
      entityLiveData.setValue(sharedViewModel.personInfo)
    }
    sharedViewModel.menuCallback = navigationCallback
    return binding.root
  }

  fun resetSymptomState() {
    contentViewModel.apply {
      imagesLiveData.clear()
      imageUrls.clear()
      // A failure in addImageUrl is only printed, so refreshImageList still runs.
      runCatching {
        addImageUrl()
      }.getOrElse { exception ->
        exception.printStackTrace()
      }
      refreshImageList()
    }
  }

  fun showDialog() {
    if (deleteDialog.isShowing().not()) {
      deleteDialog.apply {
        setTitle(getString(R.string.symptom_up_data_confirm_title))
        setMessage(getString(R.string.symptom_up_data_confirm_message))
        setPositiveButton(R.string.yes) {
          Coroutines.launchMain {
            uploadCareRecord()
          }
        }
        show()
      }
    }
  }

  fun uploadCareRecord() {
    contentViewModel.apply {
      // Marked before the upload starts, so getElapsedMillis below is taken after it.
      recordStartTime()
      Coroutines.launchMain {
        progressDialog.show()
      }
      // Tied to the fragment's lifecycle, so the upload coroutine is cancelled with it.
      lifecycleScope.launch {
        runCatching {
          uploadCareRecords(sharedViewModel.personInfo)
        }.apply {
          onSuccess {
            // The stored subscription lets onDestroyView cancel the delayed completion.
            uploadTimer = Observable.timer(getElapsedMillis(), TimeUnit.MILLISECONDS)
                .subscribe {
                  // Observable.timer emits on RxJava's computation scheduler, so UI work is moved
                  // to the main thread.
                  Coroutines.launchMain {
                    progressDialog.dismiss()
                    sharedViewModel.clearPersonInfo()
                    Toast.makeText(requireContext(), R.string.upload_success, Toast.LENGTH_SHORT).show()
                    // Pops the back stack up to and including symptom_fragment before going to the
                    // symptom list.
                    findNavController().navigate(
                        SymptomAddContentFragmentDirections.actionSymptomAddContentFragmentToSymptomFragment(),
                        NavOptions.Builder().setPopUpTo(R.id.symptom_fragment, true).build()
                    )
                  }
                }
          }
        }.onFailure { e ->
          e.printStackTrace()
          // On failure personInfo is kept, so the user can confirm again.
          Coroutines.launchMain {
            progressDialog.dismiss()
          }
          SnackbarUtils.showError(binding.root, e)
        }
      }
    }
  }

  override fun onClick(view: View) {
    super.onClick(view)
    binding.apply {
      when (view) {
        saveButton -> {
          // Empty input leaves the existing memo unchanged.
          symptomInput.text!!.run {
            if(isNotEmpty()) sharedViewModel.personInfo.memo.setValue(toString())
          }
          showDialog()
        }
      }
    }
  }

  override fun onDestroyView() {
    // A pending timer means the upload succeeded but its completion never ran, so its dialog and
    // personInfo cleanup happen here.
    if (uploadTimer?.isDisposed == false) {
      progressDialog.dismiss()
      sharedViewModel.clearPersonInfo()
    }
    uploadTimer?.dispose()
    uploadTimer = null
    super.onDestroyView()
  }

}
