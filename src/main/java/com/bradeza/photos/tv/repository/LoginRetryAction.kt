/*
 * Dialog click handler that runs login again in a launchIo coroutine.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.ext.launchIo

class LoginRetryAction(private val repository: UserRepository,
                       private val name: String,
                       private val qrCodeLiveData: MutableLiveData<String>) : (Boolean) -> Unit {

    /**
     * confirmed is ignored, so any click on the error dialog retries.
     */
    override fun invoke(confirmed: Boolean) {
        launchIo(LoginRetryBlock(repository, name, qrCodeLiveData))
    }
}
