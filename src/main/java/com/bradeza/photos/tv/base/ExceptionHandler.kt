/*
 * Coroutine exception handler that takes an injected Context.
 */
package com.bradeza.photos.tv.base

import android.content.Context
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler @Inject constructor(context: Context) : CoroutineExceptionHandler {
    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

    /**
     * The cast runs only on first access and throws ClassCastException if the Context is not a
     * BaseActivity.
     */
    private val activity by lazy { context as BaseActivity }
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }

}
