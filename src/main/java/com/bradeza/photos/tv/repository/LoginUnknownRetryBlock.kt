/*
 * Coroutine body for the unknown-error retry; like LoginRetryBlock, it calls login with the same
 * name and LiveData and ignores its scope.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

class LoginUnknownRetryBlock(private val repository: UserRepository,
                             private val name: String,
                             private val qrCodeLiveData: MutableLiveData<String>) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.login(name, qrCodeLiveData)
    }
}
