/*
 * Handles a successful guest status response. It first stores the returned user name and app
 * password in repository.sp. It then posts success to the liveData, or, when none was given,
 * dismisses the loading view and posts events that restart login and move focus to the main menu
 * header.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.ext.FOCUS
import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.model.ApiResponse
import com.bradeza.photos.tv.model.Response
import com.bradeza.photos.tv.net.ApiListener
import com.bradeza.photos.tv.net.ApiLiveData

class CheckGuestStatusSuccess(
    private val repository: UserRepository,
    private val liveData: ApiLiveData<Boolean>?,
    private val listener: ApiListener<Response>,
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        // Both credentials are written on every success, before either branch below signals the
        // result.
        repository.sp.userName =
            response.userName
        repository.sp.userPwd =
            response.appPassword
        if (liveData != null) {
            liveData.postValue(
                ApiResponse.Success(
                    true
                )
            )
        } else {
            // With no liveData to post to, the result is announced through events sent from an IO
            // coroutine.
            launchIo {
                repository.view.dismissLoading()
                postEvent(MainEvent.RE_LOGIN)
                postEvent(
                    FOCUS(
                        R.id.header_shared,
                        Constants.MAIN_MENU
                    ).apply { force = true }
                )
            }
        }
    }
}
