/*
 * Fragment helpers that hand loading UI to the host BaseActivity and run coroutines in
 * lifecycleScope on IO or Main. They pass results back through the NavController, keyed by the
 * recipient id argument. Sounds and delayed callbacks run on the fragment's view.
 */
package com.bradeza.photos.tv.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bradeza.photos.tv.base.BaseActivity
import com.bradeza.photos.tv.model.NavResultArgs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The host activity must be a BaseActivity, or the cast throws.
 */
fun Fragment.showLoading() {
    (activity as BaseActivity).showLoading()
}

fun Fragment.dismissLoading() {
    (activity as BaseActivity).dismissLoading()
}

fun Fragment.launchIo(task: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) { task() }
}

fun Fragment.launchMain(task: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch(Dispatchers.Main) { task() }
}

/**
 * Gives 0 when the fragment has no arguments.
 */
val Fragment.recipientId: Int
    get() = arguments?.getInt(NavResultArgs.RECIPIENT_ID) ?: 0

fun Fragment.setResult(data: Any) {
    findNavController().setResult(recipientId, data)
}

fun Fragment.playSound() {
    requireView().playSound()
}

fun Fragment.postDelayed(millis: Long, runnable: Runnable) {
    requireView().postDelayed(runnable, millis)
}

fun Fragment.remove(runnable: Runnable) {
    requireView().removeCallbacks(runnable)
}
