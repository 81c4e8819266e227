package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.model.ApiResponse
import com.bradeza.photos.tv.model.Response
import com.bradeza.photos.tv.model.parseData
import kotlinx.coroutines.CoroutineScope

class CheckLoginStatusBlock(private val isFromUser: Boolean,
                            private val repository: UserRepository,
                            private val loginId: String,
                            private val loginLiveData: MutableLiveData<Boolean>,
                            private val name: String,
                            private val qrCodeLiveData: MutableLiveData<String>) : suspend CoroutineScope.() -> Boolean {

    /**
     * Returns true once the response has been parsed, whatever it held (false when polling was
     * stopped). The real outcome reaches the LiveData through the listeners.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Only a user-started check sets isLogining. A scheduled check that comes after polling was
        // stopped (back on the QR code) asks nothing; the flag is never cleared here.
        if (isFromUser) { repository.isLogining = true } else if (!repository.isLogining) return false
        val response: ApiResponse<Response> = repository.execute { repository.checkLoginStatusRequest(loginId) }
        response.parseData(repository.view, CheckLoginStatusListener(repository, loginLiveData, scope, name, loginId, qrCodeLiveData))
        return true
    }
}
