/*
 * Drives the launch screen. It finds boxes on the local network, then either connects to one or
 * asks it to update its firmware, and each result lands in a lazy LiveData that the screen
 * observes. Every action that needs a box sets sp.host first and then runs its repository call on
 * the GlobalScope launchIo, so nothing here is cancelled when the view model is cleared.
 */
package com.bradeza.photos.tv.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.base.BaseViewModel
import com.bradeza.photos.tv.base.exception.UpdateException
import com.bradeza.photos.tv.database.DBHelper
import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.model.ServerInfo
import com.bradeza.photos.tv.net.ApiLiveData
import com.bradeza.photos.tv.repository.SystemRepository
import com.bradeza.photos.tv.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LaunchViewModel @Inject constructor(
    private val systemRepository: SystemRepository,
    private val userRepository: UserRepository,
    private val database: DBHelper
) : BaseViewModel() {

    /**
     * Gets a value once the box has signed this TV in.
     */
    val connectLiveData by lazy {
        ApiLiveData<Boolean>()
    }

    /**
     * The boxes found by one discovery, possibly none.
     */
    val serverLiveData by lazy {
        MutableLiveData<List<ServerInfo>>()
    }

    /**
     * How the box's firmware update went: isSuccess, or the failure's message.
     */
    val updateLiveData by lazy {
        MutableLiveData<UpdateException>()
    }

    fun startDiscover() {
        // Discovery keeps running after this view model is cleared, because this launchIo is not
        // tied to viewModelScope.
        launchIo {
            systemRepository.startDiscover(serverLiveData)
        }
    }

    /**
     * Stores the box and asks it to update its firmware.
     */
    fun updateSystem(server: ServerInfo) {
        sp.host = server.host
        launchIo {
            // Success maps to a default UpdateException. Failure maps to one with isSystem true,
            // isSuccess false and the failure's message, or an empty message when that is null.
            updateLiveData.postValue(runCatching { systemRepository.beginUpdate() }.fold(
                { UpdateException() },
                { UpdateException(it.message ?: "", isSystem = true, isSuccess = false) }
            ))
        }
    }

    /**
     * Stores the box, then signs in: a stored user through the user list, otherwise (or when
     * auto-logout drops the signed-in user) as a guest with the local tables cleared.
     */
    fun startConnect(server: ServerInfo) {
        sp.host = server.host
        launchIo {
            // For example, with a stored user name, auto-logout on and the user signed in, the
            // tables are cleared and a guest registration runs.
            if (sp.getUserName().isEmpty() || (sp.isAutoLogout && sp.isLogin)) {
                database.clearAllTables()
                userRepository.register(connectLiveData)
            } else {
                userRepository.autoLogin(connectLiveData)
            }
        }
    }
}
