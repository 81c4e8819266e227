/*
 * Lists the navigation actions reachable from the text screen. Each one builds a NavDirections by
 * passing its parameters and defaults straight to the matching BaseNavigationDirections function,
 * so callers here get the same directions that object produces.
 */
package com.bradeza.photos.tv

import androidx.navigation.NavDirections

import com.bradeza.photos.tv.model.Album

/**
 * The private constructor means no instance can be created from outside; only the companion
 * functions are used.
 */
class TextFragmentDirections private constructor() {

  companion object {
    fun showAlbum(isPrivate: Boolean = false): NavDirections =
        BaseNavigationDirections.showAlbum(isPrivate = isPrivate)

    fun toAlbumContent(album: Album): NavDirections = BaseNavigationDirections.toAlbumContent(album)

    fun toText(type: Int = 0): NavDirections = BaseNavigationDirections.toText(type)

    fun toLoginPrivate(): NavDirections = BaseNavigationDirections.toLoginPrivate()

    fun toLoginUser(): NavDirections = BaseNavigationDirections.toLoginUser()

    fun toSetting(): NavDirections = BaseNavigationDirections.toSetting()

    /**
     * Called with no arguments, this passes type 0, albumName "" and albumId -1 on to
     * BaseNavigationDirections.toInquiry unchanged.
     */
    fun toInquiry(
      type: Int = 0,
      albumName: String = "",
      albumId: Int = -1
    ): NavDirections = BaseNavigationDirections.toInquiry(type = type, albumName = albumName,
        albumId = albumId)

    fun showDialog(
      title: String?,
      message: String?,
      confirm: String?,
      cancel: String?,
      single: Boolean = false,
      cancelable: Boolean = true
    ): NavDirections = BaseNavigationDirections.showDialog(title = title, message = message,
        confirm = confirm, cancel = cancel, single = single, cancelable = cancelable)

    fun toSelect(albumName: String = "", albumId: Int = -1): NavDirections =
        BaseNavigationDirections.toSelect(albumName = albumName, albumId = albumId)
  }
}
