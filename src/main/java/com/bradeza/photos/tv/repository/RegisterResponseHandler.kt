/*
 * Wires up an ApiListener for guest registration. On success, the returned checkInId is stored as
 * the guest id, then the guest status check is launched on an IO coroutine. Every error path shows
 * a dialog whose confirm button starts registration again.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.model.Response
import com.bradeza.photos.tv.net.ApiListener
import com.bradeza.photos.tv.net.ApiLiveData
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.utils.tj

class RegisterResponseHandler(private val repository: UserRepository, private val liveData: ApiLiveData<Boolean>?) : (ApiListener<Response>) -> Unit {
  override fun invoke(listener: ApiListener<Response>) {
    // guestId is written synchronously before launchIo, so it is already set when the status check
    // starts.
    listener.onSuccess = {
      repository.sp.guestId = it.checkInId
      launchIo {
        repository.checkGuestStatus(liveData)
      }

    }
    listener.on400Error = { code, _ ->
      // Title 0 means the dialog is shown without a title
      val (title, msg) = when (code) {
        400 -> Pair(0, R.string.admin_addGuestRegister_400)
        403 -> Pair(0, R.string.admin_addGuestRegister_403)
        404 -> Pair(R.string.admin_addGuestRegister_404_title, R.string.admin_addGuestRegister_404_msg)
        else -> Pair(0, R.string.admin_addGuestRegister_unknow_error)
      }

      repository.view.showDialog(title, msg, confirm = R.string.response_503_finishButton) {
        tj("on400Error")
        // Each confirm starts a new register call with the same liveData, which may be null.
        launchIo {
          repository.register(liveData)
        }
      }


    }

    // This dialog passes no title argument and reuses the generic unknown-error message from the
    // else branch above.
    listener.onUnknownError = {
      repository.view.showDialog(message = R.string.admin_addGuestRegister_unknow_error,
          confirm = R.string.response_503_finishButton) {
        tj("onUnknownError")
        launchIo {
          repository.register(liveData)
        }
      }
    }
  }
}
