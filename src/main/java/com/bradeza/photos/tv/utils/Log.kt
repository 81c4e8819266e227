/*
 * Sends debug lines (tj) and throwables with their stack traces (te) to Timber, always under the
 * same tag.
 */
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

fun te(throwable: Throwable) {
    Timber.tag(TAG).e(throwable)
}
