/*
 * Shows one blood sugar reading by inflating the item layout, tying it to the view lifecycle,
 * registering this fragment as its click handler and binding the entity passed in the arguments.
 */
package com.galnoren.docter.ui.main.measure.bloodSugar.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import unnamed.BaseFragment
import unnamed.BloodSugarItemBinding

class BloodSugarContentFragment : BaseFragment() {

    override val di: DI by closestDI()

    private lateinit var binding: BloodSugarItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BloodSugarItemBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
            .apply { setClick(this@BloodSugarContentFragment) }

        // requireArguments throws if the fragment has no arguments at all. A missing "Docter Data"
        // entry only leaves the layout unbound, while a value of another type fails the cast.
        requireArguments().get("Docter Data")?.let { arguments ->
            val item = arguments as BloodSugarItemEntity
            binding.bindItem(item)
        }

        return binding.root
    }
}
