/*
 * Sets the handlers on a guest-status ApiListener. Success goes to CheckGuestStatusSuccess and a
 * 400 goes to CheckGuestStatusError. An unknown error shows a dialog whose confirm button runs
 * CheckGuestStatusRetry. Each handler shares the same repository and optional liveData.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.model.Response
import com.bradeza.photos.tv.net.ApiListener
import com.bradeza.photos.tv.net.ApiLiveData

class CheckGuestStatusListener(
    private val repository: UserRepository,
    private val liveData: ApiLiveData<Boolean>?
) {

    /**
     * Overwrites the success, 400 and unknown-error callbacks on listener, so any handlers set on
     * it earlier are lost.
     */
    operator fun invoke(listener: ApiListener<Response>) {
        listener.onSuccess =
            CheckGuestStatusSuccess(repository, liveData, listener)
        listener.on400Error = CheckGuestStatusError(repository, liveData)
        // The dialog's button retries with the same repository and liveData. Nothing else is done
        // on an unknown error.
        listener.onUnknownError = {
            repository.view.apply {
                showDialog(
                    message = R.string.admin_getCheckInStatus_unknow_error,
                    confirm = R.string.response_503_finishButton,
                    onClick = CheckGuestStatusRetry(repository, liveData)
                )
            }
        }
    }
}
