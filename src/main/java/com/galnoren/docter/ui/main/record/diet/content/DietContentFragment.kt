/*
 * Shows one diet record: the record passed in the arguments under "Docter Data" goes to the
 * fragment-scoped DietContentViewModel, whose selectedData, isLoading and two adapters drive the
 * bound layout. The fragment also registers a BackPressListener on the activity-shared
 * MainViewModel. When that listener's onResume runs, the current record is sent to the edit screen
 * and selectedData is reset to a blank record, which the observer then ignores. getData refreshes
 * a record in lifecycleScope and shows any failure on the root view.
 */
package com.galnoren.docter.ui.main.record.diet.content

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchDietResponse
import kotlinx.coroutines.launch
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.MainViewModel
import unnamed.DietContentViewModel
import unnamed.DietViewModelFactory
import unnamed.FragmentDietContentBinding
import unnamed.ImageItem
import unnamed.ImagePopup
import unnamed.LoadingDialog
import unnamed.formatDateString
import unnamed.showError

class DietContentFragment : BaseFragment() {

    override val di by closestDI()

    private lateinit var binding: FragmentDietContentBinding

    ////////////////////////////////////////////////////////////////////////
    //View Model
    //dataViewModel : Activity와 공유하는 ViewModel
    //contentViewModel : 이 screen만 사용되는 임시ViewModel
    val dataViewModel : MainViewModel by activityViewModels()
    private val factory : DietViewModelFactory by instance()
    /**
     * Built on first access through the injected factory with this fragment as owner, so each
     * fragment instance gets its own DietContentViewModel.
     */
    private val contentViewModel : DietContentViewModel by lazy { ViewModelProvider(this, factory).get(DietContentViewModel::class.java) }

    ////////////////////////////////////////////////////////////////////////
    //PopupWindow
    private val popup by lazy { ImagePopup(requireContext()) { } }
    //Callback of Image Capture
    private val bitmapCallback = object : ImageItem.OnImageClickListener{
        override fun onImageClick(bitmap: Bitmap) {
            // Ignores taps while the popup is already open, so a second image never replaces the
            // one being shown.
            if(!popup.isShowing)
                popup.showImage(bitmap)
        }
    }
    //Dialog
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }
    private val dataCallback = object : BackPressListener{
        override fun onResume() {
            super.onResume()

            //onResume시 edit 화면으로 보내고 초기화 시킴
            val temp = contentViewModel.selectedData.value
            //값이 비어 있으면 다시 수행할 필요는 없음
            if(temp?.id?.isBlank() == true) return

            findNavController()
                .navigate(R.id.action_dietContentFragment_to_dietEditFragment,
                bundleOf("Docter Data" to contentViewModel.selectedData.value)
                )
            // Resetting to seven empty strings makes the next onResume stop at the blank-id check
            // instead of opening the edit screen again, and the empty picturePath makes the
            // observer skip setData.
            contentViewModel.selectedData.value = SearchDietResponse.Data("", "", "", "", "", "", "")
        }

    }
    //////////////////////////////////////////////////////////////////////////////
    //OnCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //viewbinding
        binding = FragmentDietContentBinding.inflate(inflater, container, false).apply {
            //databinding setup
            //1. Lifecycle Owner
            lifecycleOwner = viewLifecycleOwner
            //2. content
            setViewModel(contentViewModel.searchState)
            //3. dependencies
            requireArguments().get("Docter Data")?.let {
                // If the argument is absent, none of the observers below are registered.
                with(contentViewModel) {
                    // The argument must be a SearchDietResponse.Data; any other type throws
                    // ClassCastException here.
                    getData(it as SearchDietResponse.Data)
                    selectedData.observe(viewLifecycleOwner) { data ->
                        // A blank record (set after the edit screen opens) keeps the title shown.
                        if (data.date.isNotEmpty()) dateTitle.text = data.date.formatDateString()
                        if(data.picturePath.isNotEmpty()) setData(data, bitmapCallback)
                    }
                    // Keeps the loading dialog in step with isLoading while the view lifecycle is
                    // active.
                    isLoading.observe(viewLifecycleOwner) { if(it) loadingDialog.show() else loadingDialog.dismiss() }
                }
            }
            //recyclerView1
            dietPeriodRecycler.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            dietPeriodRecycler.setHasFixedSize(true)
            dietPeriodRecycler.adapter = contentViewModel.periodController
            //recyclerView2
            photoRecycler.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            photoRecycler.setHasFixedSize(true)
            photoRecycler.adapter = contentViewModel.imageController
        }
        // Replaces any callback the shared MainViewModel held, so whoever invokes menuCallback now
        // reaches this screen's dataCallback.
        dataViewModel.menuCallback = dataCallback
        return binding.root
    }

    fun getData(data: SearchDietResponse.Data) {
        // Runs in the fragment's lifecycleScope, so the refresh is cancelled when the fragment is
        // destroyed; anything refreshData throws is caught by runCatching, printed, and shown
        // through showError on the root view.
        lifecycleScope.launch {
            runCatching {
                contentViewModel.refreshData(requireContext(), data)
            }.onFailure {
                it.printStackTrace()
                binding.root.showError(it)
            }
        }
    }
}
