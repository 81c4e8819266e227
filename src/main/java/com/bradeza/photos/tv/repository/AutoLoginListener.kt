/*
 * Sets up an ApiListener for a request that returns a list of users. Success goes to
 * AutoLoginCallback. A 400 error and an unknown error both show the same dialog. Confirming that
 * dialog starts repository.autoLogin again on an IO coroutine with the same liveData.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.model.User
import com.bradeza.photos.tv.net.ApiListener
import com.bradeza.photos.tv.net.ApiLiveData

class AutoLoginListener(
    private val liveData: ApiLiveData<Boolean>?,
    private val repository: UserRepository
) : (ApiListener<List<User>>) -> Unit {
    override fun invoke(listener: ApiListener<List<User>>) {
        listener.onSuccess = AutoLoginCallback(liveData)
        // The code and message are ignored, so every 400 response gets the same generic dialog
        // text.
        listener.on400Error = { code: Int, _: String ->
            repository.view.showDialog(
                message = R.string.admin_getAdminUserList_unknow_error,
                confirm = R.string.response_503_finishButton,
                onClick = {
                    launchIo {
                        repository.autoLogin(liveData)
                    }
                })
        }
        // The Boolean is ignored. A retry passes the same liveData, which may be null, so the new
        // attempt reports the same way as the first.
        listener.onUnknownError = { _: Boolean ->
            repository.view.showDialog(
                message = R.string.admin_getAdminUserList_unknow_error,
                confirm = R.string.response_503_finishButton,
                onClick = {
                    launchIo {
                        repository.autoLogin(liveData)
                    }
                })
        }
    }
}
