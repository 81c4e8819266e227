/*
 * Treat zero and negative Ints as absent; (-3).getOrDefault(5) gives 5.
 */
package com.bradeza.photos.tv.ext

fun Int.ifNotZero(block: (Int) -> Unit) {
    if (this > 0) block(this)
}

fun Int.getOrDefault(defaultValue: Int): Int {
    return if (this <= 0) defaultValue else this
}
