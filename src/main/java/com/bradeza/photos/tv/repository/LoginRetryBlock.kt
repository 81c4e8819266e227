/*
 * Coroutine body that calls login with the stored name and QR-code LiveData, so the new login id
 * reaches the same observer.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

class LoginRetryBlock(private val repository: UserRepository,
                      private val name: String,
                      private val qrCodeLiveData: MutableLiveData<String>) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.login(name, qrCodeLiveData)
    }
}
