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
import unnamed.BaseFragment
import unnamed.DataViewModel
import unnamed.DietContentViewModel
import unnamed.DietContentViewModelFactory
import unnamed.FragmentDietContentBinding
import unnamed.ImageCapture
import unnamed.ImagePopup
import unnamed.LifecycleListener
import unnamed.LoadingDialog
import unnamed.showError

class DietContentFragment : BaseFragment() {

    override val di by closestDI()

    private lateinit var binding: FragmentDietContentBinding

    ////////////////////////////////////////////////////////////////////////
    //View Model
    //dataViewModel : Activity와 공유하는 ViewModel
    //contentViewModel : 이 screen만 사용되는 임시ViewModel
    val dataViewModel : DataViewModel by activityViewModels()
    private val factory : DietContentViewModelFactory by instance()
    /**
     * Scoped to this fragment, not the activity; lazy so the factory is read from DI only on first
     * use.
     */
    private val contentViewModel : DietContentViewModel by lazy { ViewModelProvider(this, factory).get(DietContentViewModel::class.java) }

    ////////////////////////////////////////////////////////////////////////
    //PopupWindow
    private val popup by lazy { ImagePopup(requireContext()) { } }
    //Callback of Image Capture
    private val bitmapCallback = object : ImageCapture.Callback{
        override fun onCaptured(bitmap: Bitmap) {
            // dietData is observed, so every change can capture again; an image already on screen
            // is not replaced.
            if(!popup.isShowingImage())
                popup.showImage(bitmap)
        }
    }
    //Dialog
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }
    private val dataCallback = object : LifecycleListener{
        override fun onResume() {
            super.onResume()

            //onResume시 edit 화면으로 보내고 초기화 시킴
            val temp = contentViewModel.dietData.value
            //값이 비어 있으면 다시 수행할 필요는 없음
            if(temp?.name?.isBlank() == true) return

            // The record is passed before the reset below, so the edit screen receives the loaded
            // values, not the blank ones.
            findNavController()
                .navigate(R.id.action_dietContentFragment_to_dietEditFragment,
                bundleOf("Docter Data" to contentViewModel.dietData.value)
                )
            // Blanking the name makes the guard above return on later resumes, so the edit screen
            // is opened only once per loaded record.
            contentViewModel.dietData.value = SearchDietResponse.Data("", "", "", "", "", "", "")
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
            content = contentViewModel.content
            //3. dependencies
            requireArguments().get("Docter Data")?.let {
                with(contentViewModel) {
                    getData(it as SearchDietResponse.Data)
                    dietData.observe(viewLifecycleOwner) { data ->
                        if(data.imageUrl.isNotEmpty()) captureImage(data, bitmapCallback)
                    }
                    // One dialog is shown or hidden as the loading flag changes, and stops with
                    // the view lifecycle.
                    loading.observe(viewLifecycleOwner) { if(it) loadingDialog.showDialog() else loadingDialog.hideDialog() }
                }
            }
            //recyclerView1
            rvDietContentNutrition.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            rvDietContentNutrition.setHasFixedSize(true)
            rvDietContentNutrition.adapter = contentViewModel.nutritionAdapter
            //recyclerView2
            rvDietContentFace.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            rvDietContentFace.setHasFixedSize(true)
            rvDietContentFace.adapter = contentViewModel.faceAdapter
        }
        // This listener lives on the activity-shared ViewModel, so its onResume fires on activity
        // resumes, not only this fragment's.
        dataViewModel.addLifecycleListener(dataCallback)
        return binding.root
    }

    fun getData(data: SearchDietResponse.Data) {
        lifecycleScope.launch {
            // Load errors are shown on the root view instead of ending the coroutine;
            // lifecycleScope cancels the load when the fragment is destroyed.
            runCatching {
                contentViewModel.loadData(requireContext(), data)
            }.onFailure {
                it.printStackTrace()
                binding.root.showError(it)
            }
        }
    }
}
