/*
 * Lists today's exercise records through the view model's adapter and opens the details screen for
 * a tapped record, clearing the selection first. The start button offers the view model's exercise
 * types by name in a dialog and passes the chosen position to the live exercise screen.
 */
package com.galnoren.docter.ui.main.measure.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnoren.docter.R
import java.time.LocalDate
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BaseFragment
import unnamed.ExerciseViewModel
import unnamed.ExerciseViewModelFactory
import unnamed.FragmentExerciseBinding

/**
 * The exercise records of today; a tapped record opens its details, and "Start" opens a live
 * exercise of the sport chosen from the sport types.
 */
class ExerciseFragment : BaseFragment() {

    override val di: DI by closestDI()

    private val factory: ExerciseViewModelFactory by instance()

    private val viewModel by lazy { ViewModelProvider(this, factory).get(ExerciseViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentExerciseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.selected.observe(viewLifecycleOwner) { record ->
            if (record == null) return@observe
            // Clearing to null before leaving means that the value replayed to a recreated view is
            // ignored, instead of opening the record again.
            viewModel.selected.value = null
            findNavController().navigate(R.id.action_exercise_fragment_to_exerciseContentFragment, bundleOf("Docter Data" to record))
        }
        binding.root.findViewById<View>(R.id.start_button)!!.setOnClickListener {
            // The dialog rows follow the order of exerciseTypes, so which is an index into that
            // list: picking the third name passes 2 under the "Docter Data" key.
            AlertDialog.Builder(requireActivity()).setItems(viewModel.exerciseTypes.map { it.name.value }.toTypedArray()) { _, which ->
                findNavController().navigate(R.id.exerciseOnlineFragment, bundleOf("Docter Data" to which))
            }.create().show()
        }
        viewModel.load(LocalDate.now())
        return binding.root
    }
}
