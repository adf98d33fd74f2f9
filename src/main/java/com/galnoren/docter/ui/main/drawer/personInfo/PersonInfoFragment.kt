/*
 * Shows the person's info and portrait, and fills in the info once the view model has finished
 * loading it. It registers a menu callback on the activity-scoped `MainViewModel`, and that
 * callback opens the modify screen with the current `personInfo`. The portrait is loaded with
 * Picasso only when the view model has a non-blank URL.
 */
package com.galnoren.docter.ui.main.drawer.personInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnoren.docter.R
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BackPressListener
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.MainViewModel
import unnamed.PersonInfoBinding
import unnamed.PersonInfoViewModel
import unnamed.PersonInfoComponents

class PersonInfoFragment : BaseFragment() {
    override val di: DI by closestDI()

    private val factory: PersonInfoComponents by instance()
    private val viewModel by lazy { ViewModelProvider(this, factory).get(PersonInfoViewModel::class.java) }
    private val mainRepository: MainViewModel by activityViewModels()

    private lateinit var binding: PersonInfoBinding

    // opens the modify screen with the current person info
    private val modifyListener = object : BackPressListener {
        // `viewModel.personInfo` is read when the menu fires, not when the listener is created, so
        // the modify screen receives the data from the latest load.
        override fun onStart() {
            this@PersonInfoFragment.findNavController()
                .navigate(R.id.action_person_info_fragment_to_person_info_modify_fragment,
                    bundleOf(
                        "Docter Data" to viewModel.personInfo
                    ))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PersonInfoBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PersonInfoFragment.viewModel.personInfo
        }

        // This replaces any earlier callback on the shared view model each time the view is
        // created, so the menu always acts on this fragment.
        mainRepository.menuCallback = modifyListener

        setPortrait()
        setPersonInfo()

        return binding.root
    }

    fun setPortrait() {
        // With a blank URL nothing is loaded and the portrait keeps whatever the layout shows.
        if (!viewModel.portraitUrl.isBlank()) {
            lifecycleScope.launch {
                Picasso.get().load(viewModel.portraitUrl).into(binding.portrait)
            }
        }
    }

    fun setPersonInfo() {
        lifecycleScope.launch {
            // A failed load is only printed, and the binding then keeps the data it was given at
            // creation.
            runCatching {
                viewModel.loadPersonInfo()
            }.onSuccess {
                Coroutines.launchMain {
                    // Assigning the binding again makes it read `personInfo` anew, which picks up
                    // the object if the load replaced it.
                    binding.viewModel = viewModel.personInfo
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}//class PersonInfoFragment
