/*
 * Handles error replies from a login-status poll by HTTP code. A 403 whose body reason is
 * device_limit_exceed, or any 404, ends the pending login by clearing repository.isLogining. It
 * then shows a dialog whose button starts a new login with the same name and qrCodeLiveData. Any
 * other 403 checks the status again after 3 seconds, but only while a login is still pending. All
 * other codes are ignored.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ext.getString
import com.bradeza.photos.tv.ext.launchIo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckLoginStatusErrorHandler(
    private val repository: UserRepository,
    private val scope: CoroutineScope,
    private val name: String,
    private val qrCodeLiveData: MutableLiveData<String>,
    private val loginId: String,
    private val loginLiveData: MutableLiveData<Boolean>
) {
    operator fun invoke(code: Int, errorBody: String) {
        when (code) {
            403 -> {
                if (errorBody.getString(
                        "reason"
                    ) == "device_limit_exceed"
                ) {
                    // The flag is cleared before the dialog opens, so a poll that returns later
                    // sees no pending login and does not schedule itself again.
                    repository.isLogining = false
                    repository.view.showDialog(
                        message = R.string.admin_getLocalLoginStatus_403,
                        confirm = R.string.response_503_finishButton,
                        onClick = { launchIo { repository.login(name, qrCodeLiveData) } }
                    )

                } else if (repository.isLogining) {
                    // Poll again while the login is still pending
                    scope.launch {
                        // Polls are 3000 ms apart. Each one runs in scope, so cancelling scope
                        // stops the loop.
                        delay(3000)
                        repository.checkLoginStatus(
                            name,
                            loginId,
                            loginLiveData,
                            qrCodeLiveData
                        )
                    }
                }
            }
            404 -> {
                repository.isLogining = false
                repository.view.showDialog(
                    message = R.string.admin_getLocalLoginStatus_404,
                    confirm = R.string.response_503_finishButton,
                    onClick = { launchIo { repository.login(name, qrCodeLiveData) } }
                )
            }
        }
    }
}
