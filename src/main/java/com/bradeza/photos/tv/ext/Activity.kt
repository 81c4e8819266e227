/*
 * Extension helpers shared by the screens: coroutine launchers tied to an activity's lifecycle or
 * to no lifecycle, a start-and-finish shortcut, short toasts, and dealException. dealException
 * turns a failed request into a toast, a dialog whose button ends the process, or a call to
 * onUnAuthorized. It branches first on the throwable's type and then, for HTTP errors, on the
 * status code and a field read from the error body.
 */
package com.bradeza.photos.tv.ext

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.BaseActivity
import com.bradeza.photos.tv.utils.te
import com.bradeza.photos.tv.utils.tj
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The job is cancelled when the activity's lifecycle is destroyed; the task runs on the IO pool,
 * so it must switch to the main thread before touching views.
 */
fun FragmentActivity.launchIo(task: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch(Dispatchers.IO, block = task)

/**
 * Runs on the main thread and is cancelled with the activity's lifecycle.
 */
fun FragmentActivity.launchMain(task: suspend CoroutineScope.() -> Unit) {
    // Exceptions from the task are swallowed here, unlike the extension launchIo above, which lets
    // them reach the coroutine's handler.
    lifecycleScope.launch(Dispatchers.Main) { runCatching { task() } }
}

/**
 * Starts cls with no extras or flags, then finishes this activity.
 */
fun FragmentActivity.startActivityAndFinish(cls: Class<*>) {
    startActivity(Intent(this, cls))
    finish()
}

fun Context.toast(resId: Int) {
    Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()
}

fun Context.toast(msg: CharSequence) {
    // Failures while showing the toast are dropped; the resource-id overload above does not catch
    // them.
    runCatching {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}

// Runs on GlobalScope, so the task is not bound to any lifecycle
fun launchIo(task: suspend CoroutineScope.() -> Unit) {
    // No reference to the job is kept, so nothing can cancel it; it runs until the task ends, even
    // if the caller is gone.
    GlobalScope.launch(Dispatchers.IO, block = task)
}

/**
 * Reading the error body with string() can throw IOException; it also consumes the body, so each
 * branch reads it at most once.
 */
@Throws(IOException::class)
fun BaseActivity.dealException(throwable: Throwable) {
    // Posted before any branch runs, so the loading state ends even when a dialog below exits the
    // process.
    postEvent(MainEvent.ON_HTTP_END)
    // For example, a 503 whose body has failsafe "rebooting" shows the rebooting dialog, a 500
    // shows the HTTP status message as a toast, and an UnknownHostException falls through to the
    // last branch.
    when (throwable) {
        is HttpException -> {
            // Codes with no branch of their own, such as 500, show throwable.message() as a toast.
            when (throwable.code()) {
                // A 400 only shows a toast; the activity stays open and nothing here repeats the
                // request.
                HttpURLConnection.HTTP_BAD_REQUEST -> showToast(R.string.toast_Failed_to_load_1)
                // 403 and 404 show the same toast as 400, so the user sees no difference between
                // these failures.
                HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_NOT_FOUND -> {
                    showToast(R.string.toast_Failed_to_load_1)
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    //如果是如下错误，直接弹框退出，不以toast形式提醒
                    val errMessage =
                        throwable.response()?.errorBody()?.string()?.getString("code")
                    // Only code "1300" leads to the exit dialog; any other 401 body, or no body at
                    // all, goes to onUnAuthorized.
                    if (errMessage == "1300") {
                        showDialog(
                            R.string.admin_addGuestRegister_404_title,
                            R.string.admin_addGuestRegister_404_msg,
                            R.string.response_503_finishButton,
                            single = true,
                            cancelable = true
                        ) {
                            // Ends the whole process, not just this activity.
                            exitProcess(0)
                        }
                    } else {
                        onUnAuthorized()
                    }
                }
                // With no error body, this branch shows neither a dialog nor a toast.
                HttpURLConnection.HTTP_UNAVAILABLE -> throwable.response()?.errorBody()?.string()
                    ?.let { errorBody ->
                        val failsafe = errorBody.getString("failsafe")
                        tj("errMessage : $failsafe")
                        // Any failsafe value not listed falls to the default title and message.
                        val (title, msg) = when (failsafe) {
                            "initializing", "resetting" -> R.string.response_503_resetting_title to R.string.response_503_resetting_msg
                            "rebooting" -> R.string.response_503_rebooting_title to R.string.response_503_rebooting_msg
                            "post_upgrading", "upgrading" -> R.string.response_503_upgrading_title to R.string.response_503_upgrading_msg
                            "hdd_error" -> R.string.response_503_hdd_error_title to R.string.response_503_hdd_error_msg
                            "_mysql_error" -> R.string.response_503_mysql_error_title to R.string.response_503_mysql_error_msg
                            "hdd_detatched" -> R.string.response_503_hdd_detatched_title to R.string.response_503_hdd_detatched_msg
                            "error_unknown" -> R.string.response_503_error_unknown_title to R.string.response_503_error_unknown_msg
                            "hdd_formatting" -> R.string.response_503_hdd_formatting_title to R.string.response_503_hdd_formatting_msg
                            "hdd_checking_fast" -> R.string.response_503_hdd_checking_fast_title to R.string.response_503_hdd_checking_fast_msg
                            "hdd_checking_full" -> R.string.response_503_hdd_checking_full_title to R.string.response_503_hdd_checking_full_msg
                            else -> R.string.response_503_default_title to R.string.response_503_default_msg
                        }
                        // Every failsafe state, including the default, ends in the same exit
                        // dialog, and only the title and message differ; for example, "hdd_error"
                        // picks the hdd_error pair.
                        showDialog(
                            title,
                            msg,
                            R.string.response_503_finishButton,
                            single = true,
                            cancelable = true
                        ) {
                            exitProcess(0)
                        }
                    }
                else -> showToast(throwable.message())
            }
        }
        is SocketTimeoutException, is ConnectException, is NoRouteToHostException -> {
            // No response arrived for any of these three, so there is no status code, and the user
            // gets the network error dialog whose button exits.
            showDialog(
                R.string.connect_network_error_title,
                R.string.connect_network_error_info,
                R.string.response_503_finishButton,
                single = true,
                cancelable = true
            ) {
                exitProcess(0)
            }
        }
        else -> throwable.run {
            // Any other throwable, including other IOExceptions and runtime errors, ends up here
            // and is passed to te before the toast.
            te(this)
            // Falls back to the localized message, then to fixed text, so the toast never receives
            // null.
            showToast(message ?: localizedMessage ?: "message is null")
        }
    }
}
