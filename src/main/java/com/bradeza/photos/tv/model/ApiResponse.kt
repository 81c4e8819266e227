/*
 * Turns an ApiResponse into UI reactions and offers small helpers for reading and publishing it.
 * parseData switches to the main dispatcher and builds an ApiListener from the caller's builder
 * block. It then either passes Success data to onSuccess, or sorts an Error by exception type and
 * HTTP status into listener callbacks or fallback dialogs and toasts on the given BaseView.
 * Several fallback dialogs cannot be cancelled and end the process when confirmed. The succeeded,
 * successOr and data helpers read Success payloads without casts, and update posts the whole
 * response to an ApiLiveData.
 */
package com.bradeza.photos.tv.model

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.BaseView
import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.ext.getString
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.net.ApiListener
import com.bradeza.photos.tv.net.ApiLiveData
import com.bradeza.photos.tv.utils.te
import com.bradeza.photos.tv.utils.tj
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import kotlin.system.exitProcess

/****************************************
 * 功能说明:  网络请求返回
 ****************************************/

@Suppress("IntroduceWhenSubject")
suspend fun <T> ApiResponse<T>.parseData(view: BaseView, listenerBuilder: ApiListener<T>.() -> Unit = {}) =
    withContext(Dispatchers.Main) {
        // The builder block runs on a fresh ApiListener, so only the callbacks the caller assigns
        // there are set; whether nullable ones such as on500Error, onNetworkError and
        // onUnknownError are null decides whether the default handling below runs.
        ApiListener<T>().apply(listenerBuilder).let { listener ->
            when (this@parseData) {
                is ApiResponse.Success -> listener.onSuccess(this@parseData.data)
                is ApiResponse.Error -> {
                    // The ON_HTTP_END event is posted only for errors, before any callback or
                    // dialog; the Success branch posts nothing.
                    postEvent(MainEvent.ON_HTTP_END)
                    te(this@parseData.exception)
                    val throwable = this@parseData.exception
                    // Order of checks: HTTP status errors first, then the three connection
                    // failures, and every other exception falls to the generic branch.
                    when (throwable) {
                        is HttpException -> {
                            // Statuses other than 400, 401, 403, 404 and 503 call
                            // onUnknownError(true); if that callback is unset, nothing is shown
                            // for them.
                            when (throwable.code()) {
                                // Example: a 404 with an error body calls on400Error(404, body);
                                // with no error body, the exception's message is passed instead.
                                400, 403, 404 -> listener.on400Error(
                                    throwable.code(),
                                    throwable.response()?.errorBody()?.string() ?: throwable.message()
                                )
                                401 -> {
                                    // The error body string is read once here and kept, because a
                                    // response body can only be consumed a single time.
                                    val bodyCode = throwable.response()?.errorBody()?.string()

                                    // Only a body whose getString("code") result equals "1300"
                                    // gets the blocking dialog whose button calls exitProcess(0);
                                    // any other 401, including one with no body, goes to
                                    // onUnAuthorized.
                                    if (bodyCode != null && bodyCode.getString("code") == "1300") {
                                        view.showDialog (
                                            R.string.admin_addGuestRegister_404_title,
                                            R.string.admin_addGuestRegister_404_msg,
                                            R.string.response_503_finishButton,
                                            cancelable = false,
                                            single = true,
                                            onClick = {
                                                exitProcess(0)
                                            }
                                        )
                                    } else {
                                        view.onUnAuthorized()
                                    }
                                }
                                503 -> {
                                    // A caller-supplied on500Error takes over 503 handling
                                    // completely; the dialog path below runs only when it is null.
                                    listener.on500Error?.invoke(throwable.code(), throwable.message()) ?: run {
                                        val dialogTitle: Int
                                        val dialogMsg: Int
                                        val bodyCode = throwable.response()?.errorBody()?.string()
                                        // With no error body nothing is shown for a 503, so apart
                                        // from the ON_HTTP_END event the request ends silently.
                                        if (bodyCode != null) {
                                            val errMessage = bodyCode.getString("failsafe")
                                            tj("errMessage : $errMessage")
                                            // The "failsafe" value picks the title and message
                                            // pair. Some states share a pair: "initializing" and
                                            // "resetting" both use the resetting strings, while
                                            // "post_upgrading" and "upgrading" both use the
                                            // upgrading ones. Any unlisted value gets the default
                                            // pair.
                                            when (errMessage) {
                                                "initializing", "resetting" -> {
                                                    dialogTitle = R.string.response_503_resetting_title
                                                    dialogMsg = R.string.response_503_resetting_msg
                                                }
                                                "rebooting" -> {
                                                    dialogTitle = R.string.response_503_rebooting_title
                                                    dialogMsg = R.string.response_503_rebooting_msg
                                                }
                                                "post_upgrading", "upgrading" -> {
                                                    dialogTitle = R.string.response_503_upgrading_title
                                                    dialogMsg = R.string.response_503_upgrading_msg
                                                }
                                                "hdd_error" -> {
                                                    dialogTitle = R.string.response_503_hdd_error_title
                                                    dialogMsg = R.string.response_503_hdd_error_msg
                                                }
                                                "_mysql_error" -> {
                                                    dialogTitle = R.string.response_503_mysql_error_title
                                                    dialogMsg = R.string.response_503_mysql_error_msg
                                                }
                                                "hdd_detatched" -> {
                                                    dialogTitle = R.string.response_503_hdd_detatched_title
                                                    dialogMsg = R.string.response_503_hdd_detatched_msg
                                                }
                                                "error_unknown" -> {
                                                    dialogTitle = R.string.response_503_error_unknown_title
                                                    dialogMsg = R.string.response_503_error_unknown_msg
                                                }
                                                "hdd_formatting" -> {
                                                    dialogTitle = R.string.response_503_hdd_formatting_title
                                                    dialogMsg = R.string.response_503_hdd_formatting_msg
                                                }
                                                "hdd_checking_fast" -> {
                                                    dialogTitle = R.string.response_503_hdd_checking_fast_title
                                                    dialogMsg = R.string.response_503_hdd_checking_fast_msg
                                                }
                                                "hdd_checking_full" -> {
                                                    dialogTitle = R.string.response_503_hdd_checking_full_title
                                                    dialogMsg = R.string.response_503_hdd_checking_full_msg
                                                }
                                                else -> {
                                                    dialogTitle = R.string.response_503_default_title
                                                    dialogMsg = R.string.response_503_default_msg
                                                }
                                            }
                                            // Every 503 dialog is single and cannot be cancelled,
                                            // and it exits the process on confirm, so the app does
                                            // not continue past it.
                                            view.showDialog (
                                                dialogTitle,
                                                dialogMsg,
                                                R.string.response_503_finishButton,
                                                cancelable = false,
                                                single = true,
                                                onClick = {
                                                    exitProcess(0)
                                                }
                                            )
                                        }
                                    }
                                }
                                else -> listener.onUnknownError?.invoke(true)
                            }
                        }
                        is SocketTimeoutException, is ConnectException, is NoRouteToHostException -> {
                            // Timeouts, refused connections and unreachable hosts call
                            // onNetworkError when it is set; otherwise a network error dialog that
                            // cannot be cancelled exits the process on confirm.
                            listener.onNetworkError?.invoke() ?: view.showDialog (
                                title = R.string.connect_network_error_title,
                                message = R.string.connect_network_error_info,
                                confirm = R.string.response_503_finishButton,
                                cancelable = false,
                                single = true,
                                onClick = {
                                    exitProcess(0)
                                }
                            )
                        }
                        else -> {
                            // Any other exception calls onUnknownError(false), where the
                            // unlisted-status case passes true. Without that callback, a toast
                            // shows the exception message, or else its localized message, or a
                            // fixed text when both are null.
                            te(throwable)
                            listener.onUnknownError?.invoke(false)
                                ?: view.showToast(throwable.message ?: throwable.localizedMessage ?: "message is null")
                        }
                    }
                }
                else -> {}
            }
        }
    }

/**
 * True only for a Success whose data is non-null; a Success carrying null counts as not succeeded.
 */
val <T : Any?> ApiResponse<T>.succeeded
    get() = this is ApiResponse.Success && data != null

fun <T : Any> ApiResponse<T?>.successOr(fallback: T): T {
    // Example: Success(null).successOr(5) and any Error both return 5, while Success(3) returns 3;
    // the cast to Success<T> is unchecked on the type argument.
    return (this as? ApiResponse.Success<T>)?.data ?: fallback
}

/**
 * Null both for a response that is not a Success and for a Success carrying null, so this value
 * alone cannot tell those cases apart.
 */
val <T : Any?> ApiResponse<T>.data
    get() = (this as? ApiResponse.Success)?.data

fun <T> ApiResponse<T>.update(liveData: ApiLiveData<T>) {
    // The whole response is posted, errors included, not only its data.
    liveData.postValue(this)
}
