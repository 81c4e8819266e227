/*
 * Shows the accounts a user can sign in as and, once one is picked, displays a QR code and waits
 * for that login to finish. initView asks the view model for the user list. The list is drawn as
 * avatars, leaving out the already signed-in user. A click hides the list, shows the progress
 * views, records the name and calls login. The QR code that comes back is drawn and starts
 * checkLoginStatus for the recorded name. A completed login closes the screen and moves focus back
 * to the main menu.
 */
package com.bradeza.photos.tv.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bradeza.photos.tv.AvatarBindingModel_
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.databinding.FragmentLoginUserBinding
import com.bradeza.photos.tv.ext.FOCUS
import com.bradeza.photos.tv.ext.launchMain
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.ui.fragment.viewmodel.UserViewModel
import com.bradeza.photos.tv.utils.SpUtils
import com.bradeza.photos.tv.utils.toQRImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginUserFragment : Hilt_LoginUserFragment<FragmentLoginUserBinding>() {
    @Inject
    lateinit var sp: SpUtils
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Name of the avatar last clicked; it stays empty until a click and is sent with each QR code
     * to checkLoginStatus.
     */
    private var currentUser = ""
    override fun getLayoutId(): Int = R.layout.fragment_login_user

    override fun initView() {
        userViewModel.getUserList()
        launchMain {
            userViewModel.qrCodeLiveData.observe(viewLifecycleOwner) {
                // toQRImage yields a Result, so a failed conversion leaves the spinner running and
                // never starts the status check.
                it.toQRImage(resources.getDimensionPixelSize(R.dimen.dp_200)).onSuccess { qrcode ->
                    binding.qrCode.setImageBitmap(qrcode)
                    binding.codeProgressBar.isVisible = false
                    // The status check starts only once the code is on screen, for the user
                    // recorded at click time.
                    userViewModel.checkLoginStatus(it, currentUser)
                }
            }
            userViewModel.loginLiveData.observe(viewLifecycleOwner) {
                back()
                // The forced focus event is posted after back() so the private header in the main
                // menu takes focus.
                FOCUS(R.id.header_private, Constants.MAIN_MENU).apply {
                    force = true
                    postEvent(this)
                }
            }
            userViewModel.userLiveData.observe(viewLifecycleOwner) { users ->
                showUser()
                binding.recyclerView.requestFocus()
                binding.recyclerView.withModels {
                    // The signed-in user is not offered again
                    users.filterNot { it.displayName == sp.getUserName() }.forEach { user ->
                        user.host = sp.getHost()
                        // Each avatar model is keyed by the user's name.
                        AvatarBindingModel_().id(user.name).user(user).onItemClick { _ ->
                            binding.recyclerView.isVisible = false
                            binding.infoGroup.isVisible = true
                            binding.codeProgressBar.isVisible = true
                            // This is set before login so the later QR callback checks status for
                            // this same user.
                            currentUser = user.name
                            userViewModel.login(user.name)
                        }.addTo(this)
                    }
                }
            }
        }
    }

    private fun showUser() {
        binding.recyclerView.isVisible = true;binding.progressBar.isVisible = false
    }
}
