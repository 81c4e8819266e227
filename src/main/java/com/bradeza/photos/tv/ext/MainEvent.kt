/*
 * Five event values, from OPEN to LOADING_START, with no behavior of their own.
 */
package com.bradeza.photos.tv.ext

enum class MainEvent {
    OPEN,
    CLOSE,
    RE_LOGIN,
    ON_HTTP_END,
    LOADING_START,
}
