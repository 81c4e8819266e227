/*
 * Shows the stored system version and opens the text screen for the general terms or the privacy
 * policy when either button is clicked.
 */
package com.bradeza.photos.tv.ui.fragment.setting

import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.databinding.FragmentAboutBinding
import com.bradeza.photos.tv.utils.SpUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment<FragmentAboutBinding>(R.layout.fragment_about) {

    @Inject
    lateinit var sp: SpUtils

    override fun initView() {
        binding.sysVersion = sp.systemVersion
        binding.generalTerms.setOnClickListener {
            // No type is passed here, so the text screen gets the default type; the privacy policy
            // passes type 1 instead.
            jumpTo(BaseNavigationDirections.toText())
        }
        binding.privacyPolicy.setOnClickListener {
            jumpTo(BaseNavigationDirections.toText(type = 1))
        }
    }
}
