/*
 * Declares the single call a component uses to inject a SelectFragment.
 */
package com.bradeza.photos.tv.ui.fragment;

public interface SelectFragment_GeneratedInjector {
  void injectSelectFragment(SelectFragment selectFragment);
}
