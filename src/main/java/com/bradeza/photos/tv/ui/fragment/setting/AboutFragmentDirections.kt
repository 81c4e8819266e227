/*
 * Gives the about page the four settings-menu actions; each companion function simply returns the
 * matching SettingNavigationDirections action, adding no arguments of its own.
 */
package com.bradeza.photos.tv.ui.fragment.setting

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.SettingNavigationDirections

class AboutFragmentDirections private constructor() {

    companion object {

        fun slideShow(): NavDirections = SettingNavigationDirections.slideShow()

        fun autoLogout(): NavDirections = SettingNavigationDirections.autoLogout()

        fun about(): NavDirections = SettingNavigationDirections.about()

        fun settingLogin(): NavDirections = SettingNavigationDirections.settingLogin()

    }
}
