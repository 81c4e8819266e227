/*
 * Holds a kotlinx-serialized record whose fields all have defaults, so keys missing from the
 * decoded input become empty strings or a null device.
 */
package com.bradeza.photos.tv.model

import kotlinx.serialization.Serializable

@Serializable
data class Response
    (
    val checkInId: String = "",
    val logInId: String = "",
    val userName: String = "",
    val appPassword: String ="",
    val reason: String="",
    val error: String="",
    val device: DeviceBean? =null
)
