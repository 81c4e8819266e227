/*
 * Declares the injection method a Hilt component supplies for LoginSettingFragment.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

public interface LoginSettingFragment_GeneratedInjector {
  void injectLoginSettingFragment(LoginSettingFragment loginSettingFragment);
}
