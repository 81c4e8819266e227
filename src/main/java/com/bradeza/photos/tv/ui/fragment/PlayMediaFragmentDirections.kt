/*
 * Exposes the navigation actions the playback screen shares with the rest of the app. Every method
 * hands its arguments unchanged to BaseNavigationDirections and returns the NavDirections built
 * there, so this class adds no action of its own. When toInquiry() is called with no arguments, it
 * passes type 0, an empty album name and album id -1.
 */
package com.bradeza.photos.tv.ui.fragment

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.model.Album

/**
 * The private constructor stops anyone from creating an instance, so callers reach only the
 * companion methods.
 */
class PlayMediaFragmentDirections private constructor() {
  companion object {
    fun showAlbum(isPrivate: Boolean = false): NavDirections =
        BaseNavigationDirections.showAlbum(isPrivate)

    fun toAlbumContent(album: Album): NavDirections =
        BaseNavigationDirections.toAlbumContent(album)

    fun toText(type: Int = 0): NavDirections = BaseNavigationDirections.toText(type)

    fun toLoginPrivate(): NavDirections = BaseNavigationDirections.toLoginPrivate()

    fun toLoginUser(): NavDirections = BaseNavigationDirections.toLoginUser()

    fun toSetting(): NavDirections = BaseNavigationDirections.toSetting()

    fun toInquiry(
      type: Int = 0,
      albumName: String = "",
      albumId: Int = -1
    ): NavDirections = BaseNavigationDirections.toInquiry(type, albumName, albumId)

    fun showDialog(
      title: String?,
      message: String?,
      confirm: String?,
      cancel: String?,
      single: Boolean = false,
      cancelable: Boolean = true
    ): NavDirections = BaseNavigationDirections.showDialog(title, message, confirm, cancel, single,
        cancelable)

    fun toSelect(albumName: String = "", albumId: Int = -1): NavDirections =
        BaseNavigationDirections.toSelect(albumName, albumId)
  }
}
