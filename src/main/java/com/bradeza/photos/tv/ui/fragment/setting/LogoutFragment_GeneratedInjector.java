/*
 * Declares how a Hilt component injects a LogoutFragment's fields.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

public interface LogoutFragment_GeneratedInjector {
  void injectLogoutFragment(LogoutFragment logoutFragment);
}
