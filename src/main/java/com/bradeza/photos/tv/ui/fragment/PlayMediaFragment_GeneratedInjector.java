/*
 * Declares the single call a component uses to inject a PlayMediaFragment.
 */
package com.bradeza.photos.tv.ui.fragment;

public interface PlayMediaFragment_GeneratedInjector {
  void injectPlayMediaFragment(PlayMediaFragment playMediaFragment);
}
