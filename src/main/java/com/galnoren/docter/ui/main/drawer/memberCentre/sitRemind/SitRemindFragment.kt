/*
 * Shows the sit-remind list through the view model's adapter and, on any click, opens a
 * SitRemindTimePicker dialog. That dialog calls back into entityListener. Time choices open a
 * clock picker seeded from the entity's stored text and write the formatted time back into the
 * same entity. The delete callback opens an options picker whose choice is written into the
 * selected entity before the dialog reopens. Save passes the entity to the view model. Failures
 * show an error on binding.root, so onCreateView must run before any callback fires.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.sitRemind

import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galnoren.docter.R
import java.time.LocalTime
import unnamed.BaseFragment
import unnamed.HOUR_MINUTE_FORMAT
import unnamed.SitRemindAddEntity
import unnamed.SitRemindBinding
import unnamed.SitRemindTimePicker
import unnamed.SitRemindTimePicker.SitRemindEntityListener
import unnamed.SitRemindViewModel
import unnamed.SitRemindViewModelFactory
import unnamed.buildTimePicker
import unnamed.showError
import unnamed.snackbar

/**
 * 坐姿提醒
 *
 */
class SitRemindFragment : BaseFragment() {

    /**
     * Lazy, so requireContext is only called once the fragment is attached; used for the picker
     * background colour.
     */
    private val appContext by lazy { requireContext().applicationContext }

    override val di by closestDI()
    private val factory: SitRemindViewModelFactory by instance()

    /**
     * Lazy, so the factory injected through closestDI is first read when the view model is first
     * needed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(SitRemindViewModel::class.java)
    }

    private val intervalPickerView: OptionsPickerView<String> by lazy {
        // option1 is the chosen row index: picking the third row sets intervalPosition to 2 on the
        // selected entity, then the time dialog reopens with it.
        OptionsPickerBuilder(context) { option1, _, _, _ ->
            timePicker.reopen(
                viewModel.selectedEntity.apply {
                    intervalPosition = option1
                })
        }.setLayoutRes(R.layout.layout_picker_view_options) { view ->
            view.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
                if (intervalPickerView.isShowing) {
                    intervalPickerView.dismiss()
                    timePicker.reopen(viewModel.selectedEntity)
                }
            }
            view.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                if (intervalPickerView.isShowing) {
                    // returnData fires the selection callback above before the picker is
                    // dismissed.
                    intervalPickerView.returnData()
                    intervalPickerView.dismiss()
                }
            }
        }.setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
            .setSubmitText(getString(R.string.confirm)).setCancelText(getString(R.string.cancel)).setSelectOptions(0).build()
    }

    /**
     * Lazy, so entityListener, declared below, has already been initialised by the time it is
     * passed in.
     */
    private val timePicker: SitRemindTimePicker by lazy { SitRemindTimePicker(requireActivity(), entityListener) }

    private val entityListener = object : SitRemindEntityListener {
        override fun openStartTimePicker(entity: SitRemindAddEntity) {
            // A blank start time opens the picker at 00:00; otherwise the text is parsed with
            // HOUR_MINUTE_FORMAT.
            val defaultTime = if (entity.startTime.isBlank()) {
                LocalTime.of(0, 0)
            } else {
                LocalTime.parse(entity.startTime, HOUR_MINUTE_FORMAT)
            }
            val picker = defaultTime.buildTimePicker()
            picker.addOnPositiveButtonClickListener { _ ->
                val time = LocalTime.of(picker.hour, picker.minute)
                // The entity is changed in place and the open dialog is refreshed with it.
                timePicker.refresh(
                    entity.apply {
                        startTime = time.format(HOUR_MINUTE_FORMAT)
                    })
            }
            picker.show(parentFragmentManager, toString())
        }

        override fun openEndTimePicker(entity: SitRemindAddEntity) {
            val defaultTime = if (entity.endTime.isBlank()) {
                LocalTime.of(0, 0)
            } else {
                LocalTime.parse(entity.endTime, HOUR_MINUTE_FORMAT)
            }
            val picker = defaultTime.buildTimePicker()
            picker.addOnPositiveButtonClickListener { _ ->
                val time = LocalTime.of(picker.hour, picker.minute)

                // checkEndTime rejects by throwing, so the end time is stored only when it passes.
                runCatching {
                    viewModel.checkEndTime(entity.startTime, time)
                }.onSuccess {
                    timePicker.refresh(
                        entity.apply {
                            endTime = time.format(HOUR_MINUTE_FORMAT)
                        })
                }.onFailure {
                    it.printStackTrace()
                    // binding is lateinit; this needs onCreateView to have run.
                    binding.root.showError(it)
                }
            }
            picker.show(parentFragmentManager, toString())
        }

        override fun delete(entity: SitRemindAddEntity) {
            // Selecting first makes the interval callback write into this entity.
            viewModel.select(entity)
            // The view model's intervals are reloaded into the picker each time it opens.
            intervalPickerView.setPicker(viewModel.intervals.toList())
            intervalPickerView.show()
        }

        override fun save(entity: SitRemindAddEntity) {
            // An exception from save shows an error instead of the success snackbar.
            kotlin.runCatching { viewModel.save(entity) }
                .onSuccess { binding.root.snackbar(R.string.setting_success) }
                .onFailure {
                    it.printStackTrace()
                    binding.root.showError(it)
                }
        }
    }

    private lateinit var binding: SitRemindBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val b = SitRemindBinding.inflate(inflater, container, false).also {
            // The view lifecycle owner lets data-bound observers stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            // Routes the layout's click handlers to onClick below.
            it.setClick(this)
            it.recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = viewModel.adapter
            }
        }

        binding = b
        return b.root
    }

    /**
     * Every click, whichever view sent it, opens the time dialog.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        timePicker.show()
    }
}
