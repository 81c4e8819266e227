/*
 * Lists the navigation actions available from the album screen. Each one passes its arguments
 * unchanged to the matching BaseNavigationDirections call and returns the resulting NavDirections
 * for a NavController to follow.
 */
package com.bradeza.photos.tv.ui.fragment

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.model.Album

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AlbumFragmentDirections private constructor() {
  companion object {
    fun showAlbum(isPrivate: Boolean = false): NavDirections = BaseNavigationDirections.showAlbum(isPrivate)

    fun toAlbumContent(album: Album): NavDirections = BaseNavigationDirections.toAlbumContent(album)

    fun toText(type: Int = 0): NavDirections = BaseNavigationDirections.toText(type)

    fun toLoginPrivate(): NavDirections = BaseNavigationDirections.toLoginPrivate()

    fun toLoginUser(): NavDirections = BaseNavigationDirections.toLoginUser()

    fun toSetting(): NavDirections = BaseNavigationDirections.toSetting()

    /**
     * Arguments the caller leaves out are forwarded as their defaults, so toInquiry(type = 2)
     * passes type 2 with albumId -1.
     */
    fun toInquiry(
      type: Int = 0,
      albumName: String = "",
      albumId: Int = -1
    ): NavDirections = BaseNavigationDirections.toInquiry(type, albumName, albumId)

    /**
     * The four strings have no defaults and must be passed, though each may be null; single and
     * cancelable default to false and true.
     */
    fun showDialog(
      title: String?,
      message: String?,
      confirm: String?,
      cancel: String?,
      single: Boolean = false,
      cancelable: Boolean = true
    ): NavDirections = BaseNavigationDirections.showDialog(title, message, confirm, cancel, single, cancelable)

    fun toSelect(albumName: String = "", albumId: Int = -1): NavDirections =
        BaseNavigationDirections.toSelect(albumName, albumId)
  }
}
