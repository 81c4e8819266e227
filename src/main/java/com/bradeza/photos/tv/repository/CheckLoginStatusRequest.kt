/*
 * Fetches the login status for loginId from the repository's userService.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.model.Response

suspend fun UserRepository.checkLoginStatusRequest(loginId: String): Response =
    userService.getLoginStatus(loginId)
