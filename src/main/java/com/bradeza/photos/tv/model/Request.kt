/*
 * Serializable, injectable request body pairing a user name from the UserName qualifier with a
 * DeviceBean.
 */
package com.bradeza.photos.tv.model

import com.bradeza.photos.tv.di.UserName
import javax.inject.Inject
import kotlinx.serialization.Serializable

@Serializable
data class Request @Inject constructor(
    @UserName var userName: String = "",
    var device: DeviceBean
)
