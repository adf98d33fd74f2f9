/*
 * Runs a settings screen where a switch and an option picker edit the `enabled` and `level`
 * LiveData on the view model's `state`, and observers copy those values back into the views.
 * `onCreateView` inflates the binding, calls `connect()`, then wires the observers. The primary
 * button shows a progress dialog and calls `startSession()`. Each value emitted on `connected`
 * closes that dialog; a true value also shows a success toast and leaves the screen.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.fell

import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.R
import unnamed.BaseFragment
import unnamed.Coroutines
import unnamed.DeviceDataViewModel
import unnamed.MemberCentreFactory
import unnamed.LoadingDialog
import unnamed.MemberCentreBinding2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import androidx.core.content.ContextCompat
import unnamed.toast

class FellFragment : BaseFragment() {

    override val di by closestDI()

    // Resolves the view model factory from DI by its type
    private val factory: MemberCentreFactory by instance()

    /**
     * Built on first access through the DI factory and scoped to this fragment, so it lasts across
     * view re-creation.
     */
    private val viewModel: DeviceDataViewModel by lazy {
        ViewModelProvider(this, factory).get(DeviceDataViewModel::class.java)
    }
    private val appContext: Context by lazy { requireContext().applicationContext }
    private val appResources: Resources by lazy { appContext.resources }

    /**
     * `level` holds an index into this array, so the picker rows and the value text share one
     * ordering.
     */
    private val fellTypeArray: Array<String> by lazy { appResources.getStringArray(R.array.fell_type_array) }
    private lateinit var binding: MemberCentreBinding2
    /**
     * Built on first `showFellPicker` call; the select callback stores the chosen row index
     * (`options1`) in `level`, which the observer below renders as text.
     */
    private val fellPickerView: OptionsPickerView<String> by lazy {
        val cv =
            OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
                viewModel.state.level.value = options1
            }.setLayoutRes(R.layout.layout_picker_view_options) {
                it.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
                    if (fellPickerView.isShowing) {
                        fellPickerView.dismiss()
                    }
                }
                // `returnData` fires the select callback above before `dismiss`, so `level` is
                // written before the picker closes.
                it.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
                    if (fellPickerView.isShowing) {
                        fellPickerView.returnData()
                        fellPickerView.dismiss()
                    }
                }
            }
                .setBgColor(ContextCompat.getColor(appContext, R.color.dialogBackgroundColor))
                .setSubmitText(getString(R.string.confirm)).setCancelText(getString(R.string.cancel))
                .setSelectOptions(1)
                .build<String>()
        cv
    }
    private val settingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity(), R.string.setting_text)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `binding` must be assigned here because every observer below reads it.
        binding = MemberCentreBinding2.inflate(inflater, container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setClick(this)
            binding.viewModel = viewModel.state

            // The switch writes `enabled` and the observer writes it back; setting `isChecked` to
            // its current value does not notify the listener again, so the two do not loop.
            binding.toggleSwitch
                .setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                    viewModel.state.enabled.value = isChecked
                }
        }
        viewModel.connect()

        viewModel.state.enabled.observe(viewLifecycleOwner) {
            binding.toggleSwitch.isChecked = it
        }
        // For example, level 2 shows the array's third entry; an index outside the array gives
        // null text through `getOrNull`.
        viewModel.state.level.observe(viewLifecycleOwner) { binding.valueText.text = fellTypeArray.getOrNull(it) }

        // On true, leaves the screen after the success toast; on false, the error toast shows only
        // when selectedIndex is 1.
        viewModel.connected.observe(viewLifecycleOwner) { isSetFellWarningSuccess ->
            "isSetFellWarningSuccess=>$isSetFellWarningSuccess"
            if (isSetFellWarningSuccess) {
                //修改成功
                Coroutines.launchMain {
                    settingDialog.dismiss()
                }
                requireContext().toast(R.string.setting_success)
                requireActivity().onBackPressed()
            } else {

                Coroutines.launchMain {
                    settingDialog.dismiss()
                }

                if (viewModel.selectedIndex.value == 1) {
                    requireContext().toast(
                        R.string.error_setting_text
                    )
                }
            }
        }

        return binding.root
    }

    private fun showFellPicker() {
        fellPickerView.apply {
            // The items are set again before each opening, so the picker always lists the whole
            // array.
            setPicker(fellTypeArray.toList())
            // The !! throws if level yields null, so the state must hold a type index
            // before the picker opens.
            setSelectOptions(viewModel.state.level.value!!)
            show()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.primaryButton) {
            // The dialog stays up until `connected` emits, since both branches of that observer
            // dismiss it.
            Coroutines.launchMain { settingDialog.show() }
            viewModel.startSession()
        } else if (view == binding.secondaryButton) {
            showFellPicker()
        }
    }


}
