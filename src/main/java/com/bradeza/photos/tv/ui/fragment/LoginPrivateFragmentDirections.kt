/*
 * Gives this fragment typed navigation calls. Each method only forwards its arguments to the
 * matching BaseNavigationDirections method and returns that NavDirections.
 */
package com.bradeza.photos.tv.ui.fragment

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.model.Album

/**
 * With the private constructor, the class is never instantiated, and the companion methods are the
 * only entry point.
 */
class LoginPrivateFragmentDirections private constructor() {
  companion object {
    public fun showAlbum(isPrivate: Boolean = false): NavDirections =
        BaseNavigationDirections.showAlbum(isPrivate)

    public fun toAlbumContent(album: Album): NavDirections =
        BaseNavigationDirections.toAlbumContent(album)

    public fun toText(type: Int = 0): NavDirections = BaseNavigationDirections.toText(type)

    public fun toLoginPrivate(): NavDirections = BaseNavigationDirections.toLoginPrivate()

    public fun toLoginUser(): NavDirections = BaseNavigationDirections.toLoginUser()

    public fun toSetting(): NavDirections = BaseNavigationDirections.toSetting()

    /**
     * The defaults, type 0, an empty album name and album id -1, are forwarded unchanged.
     */
    public fun toInquiry(
      type: Int = 0,
      albumName: String = "",
      albumId: Int = -1,
    ): NavDirections = BaseNavigationDirections.toInquiry(type, albumName, albumId)

    /**
     * The four texts have no defaults and may be null, while single defaults to false and
     * cancelable to true.
     */
    public fun showDialog(
      title: String?,
      message: String?,
      confirm: String?,
      cancel: String?,
      single: Boolean = false,
      cancelable: Boolean = true,
    ): NavDirections = BaseNavigationDirections.showDialog(title, message, confirm, cancel, single,
        cancelable)

    public fun toSelect(albumName: String = "", albumId: Int = -1): NavDirections =
        BaseNavigationDirections.toSelect(albumName, albumId)
  }
}
