/*
 * Result callbacks set through a builder lambda; the success and 400 handlers default to no-ops,
 * while the others stay null until set.
 */
package com.bradeza.photos.tv.net

class ApiListener<T> {

    var onSuccess: (T) -> Unit = {}
    var on400Error: (code: Int, errorMessage: String) -> Unit = { _, _ -> }
    var on500Error: ((code: Int, errorMessage: String?) -> Unit)? = null
    var onNetworkError: (() -> Unit)? = null
    var onUnknownError: ((isDownloadSwitch: Boolean) -> Unit)? = null
}
