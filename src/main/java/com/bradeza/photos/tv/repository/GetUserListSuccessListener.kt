/*
 * Posts the received users to the LiveData; postValue lets this run off the main thread.
 */
package com.bradeza.photos.tv.repository

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.model.User

class GetUserListSuccessListener(private val userLiveData: MutableLiveData<List<User>>) : (List<User>) -> Unit {

    override fun invoke(users: List<User>) {
        userLiveData.postValue(users)
    }
}
