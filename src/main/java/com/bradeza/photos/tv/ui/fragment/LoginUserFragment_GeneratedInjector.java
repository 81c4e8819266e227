/*
 * Declares the single call a component uses to inject a LoginUserFragment.
 */
package com.bradeza.photos.tv.ui.fragment;

public interface LoginUserFragment_GeneratedInjector {
  void injectLoginUserFragment(LoginUserFragment loginUserFragment);
}
