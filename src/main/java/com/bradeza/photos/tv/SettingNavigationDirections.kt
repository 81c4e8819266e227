/*
 * Supplies argument-free NavDirections for four settings actions, each factory wrapping one action
 * id in an ActionOnlyNavDirections, with the class itself never instantiated.
 */
package com.bradeza.photos.tv

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingNavigationDirections private constructor() {
  public companion object {
    public fun slideShow(): NavDirections = ActionOnlyNavDirections(R.id.slide_show)

    public fun autoLogout(): NavDirections = ActionOnlyNavDirections(R.id.auto_logout)

    public fun about(): NavDirections = ActionOnlyNavDirections(R.id.about)

    public fun settingLogin(): NavDirections = ActionOnlyNavDirections(R.id.setting_login)
  }
}
