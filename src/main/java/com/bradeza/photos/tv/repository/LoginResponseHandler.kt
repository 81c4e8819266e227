/*
 * Wires up an ApiListener for a login request. Success goes to LoginSuccessListener, which gets
 * the QR code live data. on400Error goes to LoginErrorHandler. An unknown error opens a dialog
 * whose confirm button runs LoginUnknownRetryAction.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.model.Response
import com.bradeza.photos.tv.net.ApiListener
import com.bradeza.photos.tv.R

class LoginResponseHandler(private val qrCodeLiveData: MutableLiveData<String>,
                     private val repository: UserRepository,
                           private val name: String) : (ApiListener<Response>) -> Unit {
  override fun invoke(listener: ApiListener<Response>) {
    listener.onSuccess = LoginSuccessListener(qrCodeLiveData)

    listener.on400Error = LoginErrorHandler(repository, name, qrCodeLiveData)

    // The retry action gets the same repository, name and live data as the 400 handler, so both
    // paths feed the same QR code observer.
    listener.onUnknownError = {
      repository.view.showDialog(R.string.admin_generateCodeError_title, R.string.admin_generateCodeError_unknow_error,
          confirm = R.string.response_503_finishButton, onClick = LoginUnknownRetryAction(repository, name, qrCodeLiveData))

    }
  }


}
