/*
 * Declares the method a Hilt component implements to inject an AboutFragment's fields.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
