/*
 * Declares the single call a component uses to inject a LaunchActivity.
 */
package com.bradeza.photos.tv.ui.activity;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
