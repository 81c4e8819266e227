/*
 * Hook a component implements to inject fields into a DynalinkApplication.
 */
package com.bradeza.photos.tv.base;

public interface DynalinkApplication_GeneratedInjector {
  void injectDynalinkApplication(DynalinkApplication dynalinkApplication);
}
