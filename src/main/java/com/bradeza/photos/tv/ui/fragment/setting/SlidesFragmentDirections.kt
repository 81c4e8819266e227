/*
 * Gives the slides settings screen the settings graph's shared navigation actions. Each companion
 * function returns the matching SettingNavigationDirections action, and the private constructor
 * prevents instances.
 */
package com.bradeza.photos.tv.ui.fragment.setting

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.SettingNavigationDirections

class SlidesFragmentDirections private constructor() {
  companion object {
    public fun slideShow(): NavDirections = SettingNavigationDirections.slideShow()

    public fun autoLogout(): NavDirections = SettingNavigationDirections.autoLogout()

    public fun about(): NavDirections = SettingNavigationDirections.about()

    public fun settingLogin(): NavDirections = SettingNavigationDirections.settingLogin()
  }
}
