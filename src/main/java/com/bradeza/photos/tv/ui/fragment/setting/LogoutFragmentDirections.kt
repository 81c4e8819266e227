/*
 * Offers the auto-logout page the four settings-menu actions as companion functions. Each one
 * returns SettingNavigationDirections' action unchanged, with no extra arguments or logic.
 */
package com.bradeza.photos.tv.ui.fragment.setting

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.SettingNavigationDirections

class LogoutFragmentDirections private constructor() {

    companion object {

        fun slideShow(): NavDirections = SettingNavigationDirections.slideShow()

        fun autoLogout(): NavDirections = SettingNavigationDirections.autoLogout()

        fun about(): NavDirections = SettingNavigationDirections.about()

        fun settingLogin(): NavDirections = SettingNavigationDirections.settingLogin()

    }
}
