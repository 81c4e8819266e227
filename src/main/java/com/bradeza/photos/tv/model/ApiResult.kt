/*
 * Models a request's outcome as one of three cases. Error and Empty are typed Nothing, so with the
 * covariant out T each of them fits any ApiResponse<T>.
 */
package com.bradeza.photos.tv.model

/**
 * The outcome of one request: its data, the Throwable it failed with, or nothing at all. The
 * extensions that read it (parseData, succeeded, successOr, data, update) are in ApiResponse.kt.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()

    data class Error(val exception: Throwable) : ApiResponse<Nothing>()

    object Empty : ApiResponse<Nothing>()
}
