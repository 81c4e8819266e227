/*
 * Handles a loaded user list by posting a success of true to the live data, ignoring the list's
 * contents.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.model.ApiResponse
import com.bradeza.photos.tv.model.User
import com.bradeza.photos.tv.net.ApiLiveData

internal class AutoLoginCallback(private val liveData: ApiLiveData<Boolean>?) :
    (List<User>) -> Unit {
    override fun invoke(it: List<User>) {
        // When liveData is null, nothing is posted.
        liveData?.postValue(ApiResponse.Success(true))
    }
}
