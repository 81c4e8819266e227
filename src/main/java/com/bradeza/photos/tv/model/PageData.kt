/*
 * Serializable generic page pairing a list of items with diary and device_id strings.
 */
package com.bradeza.photos.tv.model

import kotlinx.serialization.Serializable

@Serializable
data class PageData<T>(
    val list: List<T>,
    val diary: String = "",
    val device_id: String = ""
)
