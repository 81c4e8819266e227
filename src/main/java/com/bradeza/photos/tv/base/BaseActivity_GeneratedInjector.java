/*
 * Hook a component implements to inject fields into a BaseActivity.
 */
package com.bradeza.photos.tv.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
