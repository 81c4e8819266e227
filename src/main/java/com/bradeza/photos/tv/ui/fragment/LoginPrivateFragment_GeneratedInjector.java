/*
 * Declares the single call a component uses to inject a LoginPrivateFragment.
 */
package com.bradeza.photos.tv.ui.fragment;

public interface LoginPrivateFragment_GeneratedInjector {
  void injectLoginPrivateFragment(LoginPrivateFragment loginPrivateFragment);
}
