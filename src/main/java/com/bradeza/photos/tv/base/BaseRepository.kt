/*
 * Wraps suspending calls into ApiResponse results: execute runs the block on the IO dispatcher,
 * executeBlock keeps the caller's context, and both return Success for a value and Error for a
 * throw.
 */
package com.bradeza.photos.tv.base

import com.bradeza.photos.tv.model.ApiResponse
import com.bradeza.photos.tv.utils.SpUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository @Inject constructor() {

    @Inject
    lateinit var view: BaseView

    @Inject
    lateinit var sp: SpUtils

    suspend fun <T> execute(block: suspend () -> T) = withContext(Dispatchers.IO) {
        runCatching {
            block()
        }.onSuccess {
            return@withContext ApiResponse.Success(it)
        }.onFailure {
            return@withContext ApiResponse.Error(it)
        }
        // This line is never reached, because runCatching always yields success or failure and
        // both callbacks return first; a CancellationException is also caught and comes back as
        // Error.
        ApiResponse.Empty
    }

    // Runs the block on the caller's context
    suspend fun <T> executeBlock(block: suspend () -> T): ApiResponse<T> {
        runCatching {
            block()
        }.onSuccess {
            return ApiResponse.Success(it)
        }.onFailure {
            return ApiResponse.Error(it)
        }
        return ApiResponse.Empty
    }

}
