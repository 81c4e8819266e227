/*
 * Launch coroutines in the view model's own scope, so they are cancelled when the view model is
 * cleared. launchIo runs on the IO dispatcher and returns its Job; launchMain runs on the main
 * thread and returns nothing.
 */
package com.bradeza.photos.tv.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradeza.photos.tv.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun BaseViewModel.launchIo(task: suspend CoroutineScope.() -> Unit): Job {
    return this.viewModelScope.launch(Dispatchers.IO) {
        task.invoke(this)
    }
}

fun ViewModel.launchMain(task: suspend CoroutineScope.() -> Unit) {
    this.viewModelScope.launch(Dispatchers.Main) {
        task.invoke(this)
    }
}
