/*
 * Handles a login-status reply. A non-empty userName means the login has finished: the
 * credentials, device id and login flag are stored in repository.sp, a toast is shown, and true is
 * posted to loginLiveData. An empty userName while a login is pending polls again after 3 seconds.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.model.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckLoginStatusResponseHandler(
    private val repository: UserRepository,
    private val loginLiveData: MutableLiveData<Boolean>,
    private val scope: CoroutineScope,
    private val name: String,
    private val loginId: String,
    private val qrCodeLiveData: MutableLiveData<String>
) {

    operator fun invoke(response: Response) {
        if (response.userName.isNotEmpty()) {
            repository.isLogining = false
            with(repository.sp) {
                userName = response.userName
                userPwd = response.appPassword
                // A null device gives the string "null" here, not an empty id.
                deviceId = response.device?.id.toString()
                guestId = ""
                isLogin = true
            }
            repository.apply {
                view.showToast(R.string.toast_login)
            }
            loginLiveData.postValue(true)
        } else if (repository.isLogining) {
            // Poll again while the login is still pending
            scope.launch {
                delay(3000)
                repository.checkLoginStatus(name, loginId, loginLiveData, qrCodeLiveData)
            }
        }
    }
}
