/*
 * Sets up the alarm and reminder screen by inflating its data-binding layout and registering the
 * fragment as the click handler. Click handling goes no further than the base class. The view
 * models are lazy, so each is created only when first read.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.galnoren.docter.databinding.FragmentMemberCentreAlarmBinding
import unnamed.BaseFragment
import unnamed.MainViewModel
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * 提醒與鬧鐘
 */
class AlarmFragment : BaseFragment() {
    private lateinit var binding: FragmentMemberCentreAlarmBinding
    public override val di by closestDI()
    /**
     * Resolved from the Kodein container that closestDI finds for this fragment.
     */
    private val factory: AlarmViewModelFactory by instance()
    /**
     * requireContext throws if first read while the fragment is not attached.
     */
    private val appContext by lazy {
        requireContext().applicationContext
    }
    private val alarmViewModel: AlarmViewModel by lazy {
        // Scoped to this fragment, so the instance survives configuration changes but not removal
        // of the fragment.
        ViewModelProvider(this@AlarmFragment, factory).get(AlarmViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * get.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberCentreAlarmBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.click = this
        return binding.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }
}
