/*
 * Declares the single call a component uses to inject an AlbumFragment.
 */
package com.bradeza.photos.tv.ui.fragment;

public interface AlbumFragment_GeneratedInjector {
  void injectAlbumFragment(AlbumFragment albumFragment);
}
