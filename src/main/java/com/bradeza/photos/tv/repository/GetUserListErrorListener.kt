/*
 * Handles an error code from the user-list request: a 401 opens a message dialog with the finish
 * button, and every other code is ignored.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.R

class GetUserListErrorListener(private val repository: UserRepository) : (Int, String) -> Unit {

    override fun invoke(code: Int, errorMessage: String) {
        when(code) {
            401 -> repository.view.showDialog(message = R.string.admin_getAdminUserList_401,
                    confirm = R.string.response_503_finishButton)
        }
    }
}
