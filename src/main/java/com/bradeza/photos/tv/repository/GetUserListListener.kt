/*
 * Attaches the user-list callbacks to an ApiListener. A received list is posted to userLiveData,
 * an error code goes to GetUserListErrorListener, and an unknown error opens a retry dialog.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.model.User
import com.bradeza.photos.tv.net.ApiListener

class GetUserListListener(private val userLiveData: MutableLiveData<List<User>>,
                          private val repository: UserRepository) : (ApiListener<List<User>>) -> Unit {

    override fun invoke(listener: ApiListener<List<User>>) {
        listener.onSuccess = GetUserListSuccessListener(userLiveData)
        listener.on400Error = GetUserListErrorListener(repository)
        listener.onUnknownError = GetUserListUnknownErrorHandler(repository, userLiveData)
    }
}
