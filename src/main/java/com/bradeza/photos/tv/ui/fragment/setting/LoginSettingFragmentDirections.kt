/*
 * Gives the login-setting page the same four settings-menu actions. Each one only returns the
 * matching SettingNavigationDirections result, so editing the graph's action changes it here too.
 */
package com.bradeza.photos.tv.ui.fragment.setting

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.SettingNavigationDirections

class LoginSettingFragmentDirections private constructor() {

    companion object {

        fun slideShow(): NavDirections = SettingNavigationDirections.slideShow()

        fun autoLogout(): NavDirections = SettingNavigationDirections.autoLogout()

        fun about(): NavDirections = SettingNavigationDirections.about()

        fun settingLogin(): NavDirections = SettingNavigationDirections.settingLogin()

    }
}
