/*
 * Reacts to an unknown user-list failure with a single, cancelable dialog whose click starts the
 * request again through GetUserListRetryAction.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.model.User

class GetUserListUnknownErrorHandler(private val repository: UserRepository,
                                     private val userLiveData: MutableLiveData<List<User>>) : (Boolean) -> Unit {

    /**
     * isNetworkError is not read, so network errors and other unknown errors show the same dialog.
     */
    override fun invoke(isNetworkError: Boolean) {
        repository.view.showDialog(message = R.string.admin_getAdminUserList_unknow_error,
                confirm = R.string.response_503_finishButton,
                single = true,
                cancelable = true,
                onClick = GetUserListRetryAction(repository, userLiveData))
    }
}
