/*
 * Declares the method a Hilt component uses to inject a SettingFragment.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
