package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.base.BaseRepository
import com.bradeza.photos.tv.model.ApiResponse
import com.bradeza.photos.tv.model.Request
import com.bradeza.photos.tv.model.User
import com.bradeza.photos.tv.model.parseData
import com.bradeza.photos.tv.net.ApiLiveData
import com.bradeza.photos.tv.net.UserService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class UserRepository @Inject constructor(val userService: UserService) : BaseRepository() {

    @Inject
    lateinit var request: Request

    suspend fun register(liveData: ApiLiveData<Boolean>? = null) {
        // Stored user info is cleared before registering, so a failed call leaves no earlier guest
        // data behind.
        sp.clearUserInfo()
        // With no liveData the view shows and hides the spinner; with one, the caller gets the
        // outcome instead.
        if (null == liveData) view.showLoading()
        val response = execute { userService.guestRegister(request) }
        // The guest id is stored on success, then checkGuestStatus follows as a separate step.
        response.parseData(view, RegisterResponseHandler(this, liveData))
    }

    /**
     * Stores the returned credentials on success; errors offer a retry of this check.
     */
    suspend fun checkGuestStatus(liveData: ApiLiveData<Boolean>? = null) {
        val response = execute { userService.getGuestStatus(sp.getGuestId()) }
        response.parseData(view, CheckGuestStatusListener(this, liveData)::invoke)
    }

    suspend fun autoLogin(liveData: ApiLiveData<Boolean>?) {
        val response = execute { userService.getUserList() }
        response.parseData(view, AutoLoginListener(liveData, this))
    }

    suspend fun getUserList(userLiveData: MutableLiveData<List<User>>) {
        val response = execute { userService.getUserList() }
        response.parseData(view, GetUserListListener(userLiveData, this))
    }

    suspend fun login(name: String, qrCodeLiveData: MutableLiveData<String>) {
        val response = execute {
            // This sets userName on the shared injected request, so it stays set for later calls
            // that use it.
            request.userName = name
            userService.userLogin(request)
        }
        // The login id goes to qrCodeLiveData; checkLoginStatus then polls until it is confirmed.
        response.parseData(view, LoginResponseHandler(qrCodeLiveData, this, name))
    }

    fun stopCheckLoginStatus() {
        isLogining = false
    }

    var isLogining = false

    /**
     * Checks once; the handlers poll again every 3 seconds while isLogining holds, and post the
     * outcome to loginLiveData.
     */
    suspend fun checkLoginStatus(
        name: String, loginId: String, loginLiveData: MutableLiveData<Boolean>,
        qrCodeLiveData: MutableLiveData<String>,
        isFromUser: Boolean = false
    ): Boolean = withContext(
        Dispatchers.IO, CheckLoginStatusBlock(isFromUser, this, loginId, loginLiveData, name, qrCodeLiveData)
    )
}
