package com.bradeza.photos.tv.utils

import timber.log.Timber

/**
 * Logging through Timber under one tag, so the app's own lines can be filtered out of logcat.
 * Nothing is printed unless a tree is planted (DynalinkApplication plants a DebugTree).
 */
private const val TAG = "PhotosTV"

fun tj(msg: String) {
    Timber.tag(TAG).d(msg)
}

/**
 * The same as tj(msg), for the "msg".tj() form. Its JVM name differs so that it does not clash
 * with tj(String).
 */
@JvmName("tjMessage")
fun String.tj() = tj(this)

fun te(throwable: Throwable) {
    Timber.tag(TAG).e(throwable)
}
