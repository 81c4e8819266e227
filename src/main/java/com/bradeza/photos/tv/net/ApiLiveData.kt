/*
 * LiveData of API responses that, once listened to, hands each emitted response to parseData
 * together with the view and the caller's callback builder.
 */
package com.bradeza.photos.tv.net

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.base.BaseView
import com.bradeza.photos.tv.model.ApiResponse
import com.bradeza.photos.tv.model.parseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApiLiveData<T> : MutableLiveData<ApiResponse<out T>>() {
    suspend fun listener(
        owner: BaseView,
        listenerBuilder: ApiListener<T>.() -> Unit
    ) = withContext(Dispatchers.Main) {
        // LiveData allows observe only on the main thread, hence the switch; delivery follows the
        // owner's lifecycle.
        observe(owner) { response ->
            launch(Dispatchers.Main) {
                response.parseData(owner, listenerBuilder)
            }
        }
    }
}
