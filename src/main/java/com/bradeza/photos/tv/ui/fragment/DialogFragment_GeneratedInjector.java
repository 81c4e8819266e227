/*
 * Declares the single call a component uses to inject a DialogFragment.
 */
package com.bradeza.photos.tv.ui.fragment;

public interface DialogFragment_GeneratedInjector {
  void injectDialogFragment(DialogFragment dialogFragment);
}
