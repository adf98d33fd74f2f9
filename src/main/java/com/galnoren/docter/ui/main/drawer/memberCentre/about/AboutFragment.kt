/*
 * Shows a fixed "about" screen whose buttons each open a hard-coded web address. The fragment
 * inflates a data-binding layout and registers itself as the layout's click handler. onClick then
 * matches the tapped view against the binding's views and sends an ACTION_VIEW intent for that
 * view's address, which lets the system pick a browser or app to show it.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galnoren.docter.databinding.FragmentMemberCentreAboutBinding
import unnamed.BaseFragment
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI

/**
 * 關於我們
 */
class AboutFragment : BaseFragment() {
    private lateinit var binding: FragmentMemberCentreAboutBinding
    override val di: DI by closestDI()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberCentreAboutBinding.inflate(inflater, container, false)
        // Ties the bound layout to the view lifecycle rather than the fragment, so binding updates
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Routes the layout's click attributes to onClick below; without this assignment none of
        // the buttons react.
        binding.click = this
        return binding.root
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Views are matched by reference against the binding's fields; a click on any other view
        // does nothing beyond the base handling.
        when (view) {
            binding.website -> { //首頁
                // startActivity throws ActivityNotFoundException if no installed app handles
                // ACTION_VIEW for the address.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-home.example/portal/index.php")))
            }
            binding.shop -> { //購物商城
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.shop-site.example/store/index.php?route=product/product&path=83_100&product_id=141")
                    )
                )
            }
            binding.facebook -> { //粉絲專頁
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleFanPage/")))
            }
            binding.youtube -> { //官方頻道
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UC_exampleChannelId")))
            }
            binding.line -> { //官方帳號
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://lin.ee/exampleId")))
            }
        }
    }
}
