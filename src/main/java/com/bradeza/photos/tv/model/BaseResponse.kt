/*
 * Generic serializable wrapper pairing a payload of type T with a message and numeric code.
 */
package com.bradeza.photos.tv.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(var msg: String, var code: Int, var data: T)
