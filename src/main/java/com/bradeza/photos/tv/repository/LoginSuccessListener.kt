/*
 * On a successful login request, posts the response's logInId to the QR-code LiveData, from any
 * thread.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.model.Response

class LoginSuccessListener(private val qrCodeLiveData: MutableLiveData<String>) : (Response) -> Unit {

    override fun invoke(response: Response) {
        qrCodeLiveData.postValue(response.logInId)
    }
}
