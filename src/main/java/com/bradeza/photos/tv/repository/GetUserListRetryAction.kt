/*
 * Dialog click handler that starts a new user-list request in a launchIo coroutine.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.model.User

class GetUserListRetryAction(private val repository: UserRepository,
                             private val userLiveData: MutableLiveData<List<User>>) : (Boolean) -> Unit {

    /**
     * The confirmed flag is not read, so any click on the dialog retries.
     */
    override fun invoke(confirmed: Boolean) {
        launchIo(GetUserListRetryBlock(repository, userLiveData))
    }
}
