/*
 * Lets the user turn automatic logout on or off. The radio group starts checked from the stored
 * flag, and each option writes its value straight back to SpUtils.
 */
package com.bradeza.photos.tv.ui.fragment.setting

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.databinding.FragmentLogoutBinding
import com.bradeza.photos.tv.utils.SpUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LogoutFragment : Hilt_LogoutFragment<FragmentLogoutBinding>(R.layout.fragment_logout) {

    @Inject
    lateinit var sp: SpUtils

    override fun initView() {
        binding.logoutBtns.check(if (sp.isAutoLogout) R.id.logout_on else R.id.logout_off)
        // Click listeners are used, so the check() call above writes nothing back.
        binding.logoutOn.setOnClickListener {
            sp.isAutoLogout = true
        }
        binding.logoutOff.setOnClickListener {
            sp.isAutoLogout = false
        }
    }

}
