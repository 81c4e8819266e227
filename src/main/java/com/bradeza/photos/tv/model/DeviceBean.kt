/*
 * Serializable device record; both name and id are required when decoding.
 */
package com.bradeza.photos.tv.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceBean(
    var name: String,
    var id: String,
)
