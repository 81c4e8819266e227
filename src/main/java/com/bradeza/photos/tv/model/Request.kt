package com.bradeza.photos.tv.model

import javax.inject.Inject
import kotlinx.serialization.Serializable

/**
 * device has no default, so it is required when decoding.
 */
@Serializable
data class Request @Inject constructor(
    var userName: String = "",
    var device: DeviceBean
)
