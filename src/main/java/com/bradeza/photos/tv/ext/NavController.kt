/*
 * Extensions on the navigation controller for moving between screens and for passing a result back
 * to the screen that opened another. startFragmentForResult takes the current destination's id,
 * clears the saved-state key named by that id and then returns a LiveData on that key, and only
 * then navigates. The opened screen later calls setResult with the same id, which posts into that
 * key so the waiting observer receives it. The caller must be on a destination, and setResult must
 * name an entry still on the back stack.
 */
package com.bradeza.photos.tv.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.bradeza.photos.tv.model.NavResultArgs

/**
 * Passing true for inclusive also removes the given destination itself, not only the entries above
 * it.
 */
fun NavController.popTo(destination: Int) {
    this.popBackStack(destination, true)
}

fun NavController.go(destination: Int, bundle: Bundle? = null) {
    this.navigate(destination, bundle)
}

fun NavController.back() {
    this.popBackStack()
}

/**
 * 将结果返回上一页，上一页需要使用 [startFragmentForResult] 方法跳转上来
 * @param recipientId R.id.xxx
 */
fun <T> NavController.setResult(recipientId: Int, data: T) {
    // A zero or negative id posts nothing.
    if (recipientId <= 0) return
    // postValue may be called from any thread. The key is the id as text, the same key that
    // startFragmentForResult observes.
    getBackStackEntry(recipientId).savedStateHandle.getLiveData<T>(
        recipientId.toString()
    ).postValue(data)
}

fun <T> NavController.startFragmentForResult(destination: Int): LiveData<T> {
    return startFragmentForResult<T>(destination, null)
}

fun <T> NavController.startFragmentForResult(destination: NavDirections): LiveData<T> {
    return startFragmentForResult<T>(destination.actionId, destination.arguments)
}

fun <T> Fragment.startFragmentForResult(destination: NavDirections): LiveData<T> {
    return findNavController().startFragmentForResult<T>(destination.actionId, destination.arguments)
}

/**
 * 打开下一页，期望得到结果，当下一页调用了 [setResult] 方法，下一页的数据会传递进来
 */
fun <T> NavController.startFragmentForResult(
    destination: Int,
    bundle: Bundle?
): LiveData<T> {
    // currentDestination must not be null here. Its id becomes the key the result comes back
    // under.
    val recipientId: Int = this.currentDestination!!.id
    val result = NavResultArgs(recipientId).setBusinessArgs(bundle)
    // 移除掉
    currentBackStackEntry?.savedStateHandle?.remove<Any>(result.recipientId.toString())
    val liveData: MutableLiveData<T> =
        currentBackStackEntry!!.savedStateHandle.getLiveData(result.recipientId.toString())
    // The LiveData is created before navigating so that it belongs to the entry that is waiting,
    // not to the next screen.
    this.navigate(destination, result.toBundle())
    return liveData
}
