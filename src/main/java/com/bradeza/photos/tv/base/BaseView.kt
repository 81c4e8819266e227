/*
 * Callbacks that other code uses to report a lost login, show loading, toasts and dialogs; as a
 * LifecycleOwner it can also scope observers.
 */
package com.bradeza.photos.tv.base

import androidx.lifecycle.LifecycleOwner

interface BaseView : LifecycleOwner {
    fun onUnAuthorized()
    fun showLoading()
    fun dismissLoading()
    fun showToast(msg: String)
    fun showToast(resId: Int)
    fun showDialog(
        title: Int = 0,
        message: Int = 0,
        confirm: Int = 0,
        cancel: Int = 0,
        cancelable: Boolean = true,
        single: Boolean = false,
        onClick: (Boolean) -> Unit = {}
    )

    fun dismissDialog()


}
