package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.model.Response
import com.bradeza.photos.tv.net.ApiListener
import com.bradeza.photos.tv.net.ApiLiveData

/**
 * Attaches the guest-status callbacks to a request listener. The success and 400 handlers are
 * built from the same repository and liveData.
 */
class CheckGuestStatusListener(
    private val repository: UserRepository,
    private val liveData: ApiLiveData<Boolean>
) {

    /**
     * Overwrites the success, 400 and unknown-error callbacks on parseData, so any handlers set on
     * it earlier are lost.
     */
    operator fun invoke(parseData: ApiListener<Response>) {
        parseData.onSuccess =
            checkGuestStatusSuccess(repository, liveData, parseData)
        parseData.on400Error = checkGuestStatus400Error(repository, liveData)
        parseData.onUnknownError = {
            repository.view.apply {
                showDialog(
                    dialogResponseId = R.string.admin_getCheckInStatus_unknow_error,
                    positiveButton = R.string.response_503_finishButton,
                    positiveButtonListener = CheckGuestStatusDismiss(repository, liveData)
                )
            }
        }
    }
}
