/*
 * Runs a TV login screen for private albums. It loads the users and shows each one, except the
 * user already signed in, as an avatar. Picking an avatar asks UserViewModel for a login id, which
 * is drawn as a QR code. The app then polls the login status until a login arrives and it
 * navigates to the private albums. The currentUser field carries the picked name from the click to
 * the status check, and polling stops on back and when the view is torn down.
 */
package com.bradeza.photos.tv.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bradeza.photos.tv.AvatarBindingModel_
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.databinding.FragmentLoginPrivateBinding
import com.bradeza.photos.tv.ext.launchMain
import com.bradeza.photos.tv.ui.fragment.viewmodel.UserViewModel
import com.bradeza.photos.tv.utils.SpUtils
import com.bradeza.photos.tv.utils.toQRImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginPrivateFragment :
    Hilt_LoginPrivateFragment<FragmentLoginPrivateBinding>(R.layout.fragment_login_private) {
    @Inject
    lateinit var sp: SpUtils

    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Name of the avatar last clicked. It stays empty until a click and is passed with each QR
     * login id to checkLoginStatus.
     */
    private var currentUser = ""


    override fun initView() {
        userViewModel.getUserList()
        // The observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again each time initView runs.
        launchMain {
            userViewModel.qrCodeLiveData.observe(viewLifecycleOwner) { loginId ->
                loginId.toQRImage(
                    resources.getDimensionPixelSize(R.dimen.dp_200)
                )
                    .onSuccess {
                        binding.qrCode.setImageBitmap(it)
                        binding.codeProgressBar.isVisible = false
                        // Polling starts only after the bitmap is shown. If toQRImage fails, no
                        // check starts and the spinner stays visible.
                        userViewModel.checkLoginStatus(loginId, currentUser)
                    }
            }
            userViewModel.loginLiveData.observe(viewLifecycleOwner) {
                // The focus moves from the QR code to the Private header first: left on the QR code
                // as its view goes, it would fall to the Shared header, which shows its own albums.
                requireActivity().findViewById<View>(R.id.header_private)?.requestFocus()
                jumpTo(BaseNavigationDirections.showAlbum(true))

            }
            userViewModel.userLiveData.observe(viewLifecycleOwner) { users ->
                showUser()
                binding.recyclerView.withModels {
                    users
                        // the user already signed in on this device is not offered again
                        .filter {
                            it.displayName != sp.userName
                        }
                        .onEach {
                            it.host = sp.host
                        }
                        .forEach {
                            add(AvatarBindingModel_().apply {
                                // The model id is the user's name, so two users with the same name
                                // would clash in the list.
                                id(it.name)
                                user(it)
                                onItemClick { _ ->
                                    binding.infoGroup.isVisible = true
                                    binding.recyclerView.isVisible=false
                                    binding.codeProgressBar.isVisible = true
                                    // This is set before login is called, so the QR observer
                                    // checks the status for this user.
                                    currentUser = it.name
                                    userViewModel.login(it.name)
                                }
                            })
                        }
                }


            }
        }
        // Backing out of the QR code stops polling and brings back the avatar list. currentUser
        // keeps its old value until the next click.
        binding.qrCode.onBack = {
            userViewModel.stopCheckLoginStatus()
            binding.qrCode.setImageBitmap(null)
            binding.recyclerView.isVisible=true
            binding.infoGroup.isVisible= false
        }
    }

    private fun showUser() {
        binding.recyclerView.isVisible = true
        binding.progressBar.isVisible = false
    }


    override fun onDestroyView() {
        // Polling stops while the view still exists, so no status check outlives this fragment's
        // view.
        userViewModel.stopCheckLoginStatus()
        super.onDestroyView()
    }
}
