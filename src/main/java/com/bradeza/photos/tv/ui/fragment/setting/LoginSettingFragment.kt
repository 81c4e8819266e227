package com.bradeza.photos.tv.ui.fragment.setting

import androidx.fragment.app.viewModels
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.databinding.FragmentLoginSettingBinding
import com.bradeza.photos.tv.ui.fragment.viewmodel.UserViewModel
import com.bradeza.photos.tv.utils.SpUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginSettingFragment : Hilt_LoginSettingFragment<FragmentLoginSettingBinding>(R.layout.fragment_login_setting) {

    @Inject
    lateinit var sp: SpUtils

    private val userViewModel: UserViewModel by viewModels()

    override fun initView() {
        binding.loginBtn.setOnClickListener {
            if (sp.isLogin) {
                // Returning true consumes every key reaching the root view, so keys are swallowed
                // from the moment the log out starts.
                binding.root.setOnKeyListener { _, _, _ -> true }
                userViewModel.logOut()
            } else {
                jumpTo(R.id.to_login_user)
            }
        }
        // When logged in, the same screen is relabelled as a log-out prompt, and the button logs
        // out instead of opening the login screen.
        if (sp.isLogin) {
            binding.title.setText(R.string.pdf_7_5_b_log_out)
            binding.loginDes.setText(R.string.pdf_7_5_b_are_you_sure_that_you_want_to_log_out)
            binding.text.setText(R.string.pdf_7_5_b_log_out)
        }
    }

}
