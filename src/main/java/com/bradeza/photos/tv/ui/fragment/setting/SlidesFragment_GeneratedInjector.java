/*
 * Declares the Hilt injection entry point for SlidesFragment.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

public interface SlidesFragment_GeneratedInjector {
  void injectSlidesFragment(SlidesFragment slidesFragment);
}
