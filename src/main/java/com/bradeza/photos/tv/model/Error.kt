/*
 * Serializable holder for a single required string field named failsafe.
 */
package com.bradeza.photos.tv.model

import kotlinx.serialization.Serializable

@Serializable
data class Error(var failsafe: String)
