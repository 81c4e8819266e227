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

class UserRepository @Inject constructor(private val userService: UserService) : BaseRepository() {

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
        parseData(response, view) {
            onSuccess { data ->
                data.guestId?.let { sp.saveGuestId(it) }
                if (null == liveData) view.dismiss()
                view.showSuccess(HttpCode.REGISTER_SUCCESS, liveData)
                // Registration success is reported first; fetching the wifi code then follows as a
                // separate step.
                checkGuestStatus(liveData)
            }
            onFailed { code, msg -> view.showError(code, msg, liveData) }
        }
    }

    /**
     * Polls every 5 seconds while canGetWifiCode is 0 and AppBilboDog.isBackgroundRunning holds;
     * any value other than 0 or 1 ends without reporting.
     */
    private suspend fun checkGuestStatus(liveData: ApiLiveData<Boolean>? = null) {
        val response = execute { userService.getGuestStatus(sp.getGuestId()) }
        parseData(response, view) {
            onSuccess { data ->
                when (data.canGetWifiCode) {
                    1 -> {
                        sp.saveWifiCode(data.guestWifiCode)
                        view.showSuccess(HttpCode.GET_WIFI_CODE_SUCCESS, liveData)
                    }
                    0 -> {
                        delay(5 * 1000)
                        if (AppBilboDog.isBackgroundRunning) {
                            checkGuestStatus(liveData) //请求成功, canGetWifiCode == 0, 继续请求
                        } else
                            view.showError(HttpCode.NET_UNAVAILABLE, "Failed to obtain guest id.", liveData)
                    }
                }

            }
            onFailed { code, msg -> view.showError(code, msg, liveData) }
        }
    }

    suspend fun autoLogin(liveData: ApiLiveData<Boolean>?) {
        val response = execute { userService.getUserList() }
        parseData(response, view) { onSuccess(AutoLoginCallback(liveData)) }
    }

    suspend fun getUserList(userLiveData: MutableLiveData<List<User>>) {
        val response = execute { userService.getUserList() }
        parseData(response, view) {
            onSuccess { data ->
                view.dismiss()
                userLiveData.postValue(data)
            }
            onFailed { code, msg ->
                view.showError(code, msg)
            }
        }
    }

    suspend fun login(name: String, qrCodeLiveData: MutableLiveData<String>) {
        val response = execute {
            // This sets userName on the shared injected request, so it stays set for later calls
            // that use it.
            request.userName = name
            userService.userLogin(request)
        }
        parseData(response, view) {
            onSuccess { data ->
                qrCodeLiveData.postValue(data.linkingCodeUrl)
                view.dismiss()
                // Arms the checkLoginStatus loop; stopCheckLoginStatus or a successful link
                // disarms it.
                isLogining = true
                //如果isLogining 返回到使用者选择界面, 跳出循环
                Timber.d("Starting to check login status")
            }
            onFailed { code, msg ->
                view.showError(code, msg)
            }
        }
    }

    fun stopCheckLoginStatus() {
        isLogining = false
    }

    private var isLogining = false

    /**
     * Returns true only when linkStatus is 1; every other exit posts false.
     */
    suspend fun checkLoginStatus(
        name: String, loginId: String, loginLiveData: MutableLiveData<Boolean>,
        qrCodeLiveData: MutableLiveData<String>?,
        isFromUser: Boolean = false
    ): Boolean = withContext(Dispatchers.IO) {
        var isLoginSuccess = false
        // As a do-while, the status is checked once even if isLogining is already false.
        do {
            val response = execute {
                userService.checkLinkingStatus(loginId, isFromUser)
            }
            when (response) {
                is ApiResponse.Success -> {
                    // isLinking is tested before linkStatus, so it wins. While linking, or for a
                    // linkStatus other than -1, 0 or 1, nothing breaks and polling resumes after
                    // the delay.
                    when {
                        //正在连接中
                        response.data.isLinking -> {
                        }
                        //已连接
                        response.data.linkStatus == 1 -> {
                            sp.saveWifiCode(response.data.wifiCode)
                            sp.saveUserName(name)
                            sp.saveLinkingId(loginId)
                            sp.saveUserLogined(true)
                            loginLiveData.postValue(true)
                            isLogining = false
                            isLoginSuccess = true
                            break
                        }
                        //连接失败
                        response.data.linkStatus == -1 -> {
                            loginLiveData.postValue(false)
                            break
                        }
                        //未连接, 也不是正在连接中
                        response.data.linkStatus == 0 -> {
                            qrCodeLiveData?.postValue(response.data.linkingCodeUrl!!)
                            // The view is dismissed only when a QR-code LiveData was passed.
                            qrCodeLiveData?.let { view.dismiss() }
                            loginLiveData.postValue(false)
                            break
                        }
                    }
                }
                else -> {
                    loginLiveData.postValue(false)
                    break
                }
            }
            //仍在连接中, 重试
            //loop every 5 seconds
            delay(5 * 1000L)
        } while (isLogining)
        isLoginSuccess
    }
}
