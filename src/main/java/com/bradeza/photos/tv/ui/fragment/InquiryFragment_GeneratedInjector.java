/*
 * Declares the single call a component uses to inject an InquiryFragment.
 */
package com.bradeza.photos.tv.ui.fragment;

public interface InquiryFragment_GeneratedInjector {
  void injectInquiryFragment(InquiryFragment inquiryFragment);
}
