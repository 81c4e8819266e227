/*
 * Shows the slideshow settings screen. On setup it selects the options that match the stored slide
 * interval and repeat flag. Each option's click then writes its value straight to SpUtils, so
 * there is no separate save step.
 */
package com.bradeza.photos.tv.ui.fragment.setting

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.databinding.FragmentSlidesBinding
import com.bradeza.photos.tv.utils.SpUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SlidesFragment : Hilt_SlidesFragment<FragmentSlidesBinding>(R.layout.fragment_slides) {
    @Inject lateinit var sp: SpUtils

    override fun initView() {
        binding.slidesTimes.check(
            when (sp.slidesTime) {
                3000L -> R.id.seconds_3
                6000L -> R.id.seconds_6
                9000L -> R.id.seconds_9
                else -> R.id.seconds_3
            },
        )
        binding.repeatToggles.check(if (sp.repeatOn) R.id.repeat_on else R.id.repeat_off)

        binding.seconds3.setOnClickListener {
            sp.slidesTime = 3000L
        }
        binding.seconds6.setOnClickListener {
            sp.slidesTime = 6000L
        }
        binding.seconds9.setOnClickListener {
            sp.slidesTime = 9000L
        }
        binding.repeatOn.setOnClickListener {
            sp.repeatOn = true
        }
        binding.repeatOff.setOnClickListener {
            sp.repeatOn = false
        }
    }
}
