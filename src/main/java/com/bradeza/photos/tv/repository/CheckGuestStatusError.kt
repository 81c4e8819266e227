/*
 * Handles a failed guest status check by showing a dialog whose text depends on the HTTP code.
 * Confirming the dialog runs checkGuestStatus again with the same liveData.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.net.ApiLiveData

class CheckGuestStatusError(
    private val repository: UserRepository,
    private val liveData: ApiLiveData<Boolean>?,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        repository.view.showDialog(
            message = when (code) {
                400 -> R.string.admin_getCheckInStatus_400
                404 -> R.string.admin_getCheckInStatus_404
                403 -> R.string.admin_getCheckInStatus_403
                else -> 0
            },
            confirm = R.string.response_503_finishButton,
            onClick = {
                launchIo {
                    repository.checkGuestStatus(liveData)
                }
            }
        )
    }
}
