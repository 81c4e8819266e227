/*
 * Coroutine body that calls getUserList again with the same LiveData, so a retried result reaches
 * the same observers; the scope receiver goes unused.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.model.User
import kotlinx.coroutines.CoroutineScope

class GetUserListRetryBlock(private val repository: UserRepository,
                            private val userLiveData: MutableLiveData<List<User>>) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.getUserList(userLiveData)
    }
}
