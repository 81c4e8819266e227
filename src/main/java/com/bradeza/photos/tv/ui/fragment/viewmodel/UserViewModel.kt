/*
 * Runs user listing, QR login and sign-out by launching each repository call on an IO coroutine;
 * the repository posts its results into the three LiveData fields, which views observe. Login
 * takes two calls: login passes qrCodeLiveData to the repository, then checkLoginStatus hands over
 * a loginId together with loginLiveData and qrCodeLiveData.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.base.BaseViewModel
import com.bradeza.photos.tv.database.DBHelper
import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.model.User
import com.bradeza.photos.tv.repository.SystemRepository
import com.bradeza.photos.tv.repository.UserRepository
import javax.inject.Inject

class UserViewModel @Inject constructor(
    private val userRepository: UserRepository, private val database: DBHelper,
    private val systemRepository: SystemRepository
) : BaseViewModel() {

    val userLiveData by lazy {
        MutableLiveData<List<User>>()
    }

    val loginLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val qrCodeLiveData by lazy {
        MutableLiveData<String>()
    }

    fun getUserList() {
        launchIo {
            userRepository.getUserList(userLiveData)
        }
    }

    fun login(name: String) {
        launchIo {
            userRepository.login(name, qrCodeLiveData)
        }
    }

    fun checkLoginStatus(loginId: String, name: String) {
        launchIo {
            userRepository.checkLoginStatus(
                name, loginId, loginLiveData, qrCodeLiveData, true
            )
        }
    }

    fun stopCheckLoginStatus() {
        // This is called directly rather than through launchIo, so it runs on the caller's thread
        // at once.
        userRepository.stopCheckLoginStatus()
    }

    /**
     * Signing out: the box removes this TV from its trusted devices, then the app signs in as a guest.
     */
    fun logOut() {
        launchIo {
            // reLogin runs only when deleteDevice invokes this callback, so clearing the tables
            // and registering follow the device removal.
            systemRepository.deleteDevice { reLogin() }
        }
    }

    fun reLogin() {
        launchIo {
            database.clearAllTables()
            userRepository.register()
        }
    }
}
