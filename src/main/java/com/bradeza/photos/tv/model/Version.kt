/*
 * Serializable version info where every field has a default, so any field may be missing from the
 * input; atv can nest a further Version.
 */
package com.bradeza.photos.tv.model

import kotlinx.serialization.Serializable

@Serializable
data class Version(
    val atv: Version? = null,
    val version: String = "",
    val desc: String = ""
)
