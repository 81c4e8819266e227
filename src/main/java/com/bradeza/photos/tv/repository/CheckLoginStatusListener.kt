/*
 * Wires the two outcomes of a login-status check into an ApiListener. A success goes to
 * CheckLoginStatusResponseHandler and the on400Error callback goes to
 * CheckLoginStatusErrorHandler, both built with the same repository, scope, name, login id and
 * LiveData.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.model.Response
import com.bradeza.photos.tv.net.ApiListener
import kotlinx.coroutines.CoroutineScope

class CheckLoginStatusListener(private val repository: UserRepository,
                               private val loginLiveData: MutableLiveData<Boolean>,
                               private val scope: CoroutineScope,
                               private val name: String,
                               private val loginId: String,
                               private val qrCodeLiveData: MutableLiveData<String>) : (ApiListener<Response>) -> Unit {

    /**
     * Only onSuccess and on400Error are set here; any other callback keeps whatever the
     * ApiListener already held.
     */
    override fun invoke(listener: ApiListener<Response>) {
        listener.onSuccess = CheckLoginStatusResponseHandler(repository, loginLiveData, scope, name, loginId, qrCodeLiveData)::invoke
        listener.on400Error = CheckLoginStatusErrorHandler(repository, scope, name, qrCodeLiveData, loginId, loginLiveData)::invoke
    }
}
