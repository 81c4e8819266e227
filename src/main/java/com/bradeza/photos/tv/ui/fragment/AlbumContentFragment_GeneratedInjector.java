/*
 * Declares the single call a component uses to inject an AlbumContentFragment.
 */
package com.bradeza.photos.tv.ui.fragment;

public interface AlbumContentFragment_GeneratedInjector {
  void injectAlbumContentFragment(AlbumContentFragment albumContentFragment);
}
