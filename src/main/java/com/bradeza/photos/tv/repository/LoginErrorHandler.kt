/*
 * Turns a login error code into a titled dialog whose click retries login with the same name and
 * QR-code LiveData through LoginRetryAction.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.R

class LoginErrorHandler(private val repository: UserRepository,
                        private val name: String,
                        private val qrCodeLiveData: MutableLiveData<String>) : (Int, String) -> Unit {

    override fun invoke(code: Int, errorMessage: String) {
        // Codes 400 and 403 each pick their own message; any other code passes 0 as the message.
        val message = when(code) {
            400 -> R.string.admin_generateCodeError_400
            403 -> R.string.admin_generateCodeError_403
            else -> 0
        }
        repository.view.showDialog(R.string.admin_generateCodeError_title, message, confirm = R.string.response_503_finishButton,
                onClick = LoginRetryAction(repository, name, qrCodeLiveData))
    }
}
