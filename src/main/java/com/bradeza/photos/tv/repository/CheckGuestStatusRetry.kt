/*
 * Runs the guest status check again on an IO coroutine with the same liveData, ignoring the
 * Boolean it receives.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.net.ApiLiveData

class CheckGuestStatusRetry(
    private val repository: UserRepository,
    private val liveData: ApiLiveData<Boolean>?,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        launchIo {
            repository.checkGuestStatus(liveData)
        }
    }
}
