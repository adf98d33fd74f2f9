/*
 * Shows one blood pressure record. onCreateView inflates the data-bound layout, ties it to the
 * view lifecycle, makes the fragment its click handler and binds the BloodPressureItemEntity
 * passed under the "Docter Data" argument key.
 */
package com.galnoren.docter.ui.main.measure.bloodPressure.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galnoren.docter.data.entities.view.item.BloodPressureItemEntity
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import unnamed.BaseFragment
import unnamed.FragmentBloodPressureContentBinding

class BloodPressureContentFragment : BaseFragment() {

  override val di: DI by closestDI()

  private lateinit var binding: FragmentBloodPressureContentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentBloodPressureContentBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.click = this
    // requireArguments throws if no arguments bundle was set. A missing key leaves item unbound,
    // and a value of another type fails the cast.
    requireArguments().get("Docter Data")?.also {
      binding.item = it as BloodPressureItemEntity
    }
    return binding.root
  }

}
