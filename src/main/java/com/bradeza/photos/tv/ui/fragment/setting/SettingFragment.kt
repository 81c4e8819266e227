/*
 * Hosts the settings screen: a header menu beside a nested navigation container for the chosen
 * page. Key events from EventBus drive it. A focused menu item navigates the container to its id.
 * OK calls switch(false) on the header and moves focus into the content. BACK calls switch(true).
 */
package com.bradeza.photos.tv.ui.fragment.setting

import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.databinding.FragmentSettingBinding
import com.bradeza.photos.tv.ext.BACK
import com.bradeza.photos.tv.ext.FOCUS
import com.bradeza.photos.tv.ext.KeyEvent
import com.bradeza.photos.tv.ext.OK
import com.bradeza.photos.tv.utils.SpUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>(R.layout.fragment_setting) {

    @Inject
    lateinit var sp: SpUtils

    /**
     * Looked up lazily from the activity, so the container is first resolved when a FOCUS event
     * navigates.
     */
    private val controller: NavController by lazy { requireActivity().findNavController(R.id.setting_container) }

    override fun initView() {
        if (sp.isLogin) {
            // The avatar is set only when logged in, from the stored host and user name; the menu
            // entry is then relabelled as log out.
            binding.avatar = "http:${sp.host}:1111/admin/userAvatar/${sp.userName}/58"
            binding.settingLogin.setText(R.string.pdf_7_1_log_out)
        }
    }

    /**
     * Priority 2 delivers each KeyEvent here before lower-priority subscribers in the same thread
     * mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    fun onEventMain(event: KeyEvent) {
        if (event.type != Constants.SETTING_MENU) {
            return
        }
        when (event) {
            is BACK -> {
                binding.settingHeader.switch(true)
            }
            is OK -> {
                binding.settingHeader.switch(false)
                binding.settingContent.requestFocus()
            }
            is FOCUS -> {
                binding.settingHeader.focusId = event.id
                controller.navigate(event.id)
            }
        }
    }

}
