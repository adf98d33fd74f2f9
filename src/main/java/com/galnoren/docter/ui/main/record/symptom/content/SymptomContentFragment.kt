/*
 * Shows one symptom record: the view binds to the view model's form state, a five-column grid
 * lists image URLs, and a popup and a loading dialog react to view model LiveData. The record
 * arrives as the "Docter Data" fragment argument. When that argument is present, the record is
 * pushed into the view model and the observers are attached. With no argument, the grid, popup and
 * dialog never receive updates.
 */
package com.galnoren.docter.ui.main.record.symptom.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchSymptomResponse
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.SymptomViewModelFactory2
import unnamed.BaseFragment
import unnamed.LoadingDialog
import unnamed.MainViewModel
import unnamed.ImagePopup
import unnamed.SymptomContentFragmentBinding
import unnamed.SymptomSearchViewModel

class SymptomContentFragment : BaseFragment() {
    override val di: DI by closestDI()
    private val factory: SymptomViewModelFactory2 by instance()
    private lateinit var binding: SymptomContentFragmentBinding
    private val viewModel: SymptomSearchViewModel by lazy {
        ViewModelProvider(this, factory)[SymptomSearchViewModel::class.java]
    }
    private val sharedViewModel: MainViewModel by activityViewModels()
    private val loadingDialog by lazy { LoadingDialog(requireActivity(), R.string.loading) }
    /**
     * The dismiss listener resets the keyword to an empty string, which the keyword observer
     * skips, so only a keyword set after closing opens the popup again.
     */
    private val popup by lazy {
        ImagePopup(requireContext(), onDismiss = PopupWindow.OnDismissListener {
            viewModel.getKeywordLiveData().value = ""
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SymptomContentFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.formState)

        val recyclerView = binding.recyclerWound
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        // The view model's itemState serves as the grid adapter, and the image URL observer below
        // feeds it through submitList.
        recyclerView.adapter = viewModel.itemState

        val data = requireArguments().get("Docter Data")

        data?.let {
            with(viewModel) {
                // The argument must be a SearchSymptomResponse.Data or the cast throws. A record
                // with an empty date skips filling the form but still gets the observers below.
                if((it as SearchSymptomResponse.Data).date.isNotEmpty()){
                    dataLiveData.value = it
                    populateForm(requireContext())
                }
                imageUrlsLiveData.observe(viewLifecycleOwner) { imageUrls ->
                    itemState.submitList(imageUrls)
                }
                // The popup opens only for a non-empty keyword while it is not already showing, so
                // keyword updates arriving while it is visible are ignored.
                getKeywordLiveData().observe(viewLifecycleOwner) { keyword ->
                    if(keyword != "" && !popup.isShowing()) popup.showImage(keyword)
                }
                hasImagesLiveData.observe(viewLifecycleOwner) { hasImagesLiveData ->
                    if (hasImagesLiveData) {
                        loadingDialog.show()
                    } else {
                        loadingDialog.dismiss()
                    }
                }
            }
        }

        return binding.root
    }
}
