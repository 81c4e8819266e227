/*
 * Serializable user record whose avatar URL is computed on each read from the host, which is
 * assigned after construction, and the name.
 */
package com.bradeza.photos.tv.model

import kotlinx.serialization.Serializable

@Serializable
data class User(
    var name: String,
    val displayName: String,
    val isAdmin: Boolean
) {
    var host: String = ""
    val avatar: String get() = "http:$host:1111/admin/userAvatar/$name/-1"
}
