/*
 * Supplies the navigation actions that can start from the album content screen. toPlayMedia builds
 * a local action that carries a position and an isSingle flag. Every other factory hands its
 * arguments, including defaults such as albumId -1 or an empty albumName, unchanged to
 * BaseNavigationDirections. The private constructor leaves the companion object as the only way to
 * reach these functions.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.model.Album

class AlbumContentFragmentDirections private constructor() {
  companion object {
    /**
     * This is the only action defined here. It wraps its two values in ToPlayMedia, which builds
     * the Bundle lazily.
     */
    fun toPlayMedia(position: Int, isSingle: Boolean): NavDirections =
        ToPlayMedia(position, isSingle)

    fun showAlbum(isPrivate: Boolean = false): NavDirections =
        BaseNavigationDirections.showAlbum(isPrivate)

    fun toAlbumContent(album: Album): NavDirections = BaseNavigationDirections.toAlbumContent(album)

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
    ): NavDirections =
        BaseNavigationDirections.showDialog(title, message, confirm, cancel, single, cancelable)

    fun toSelect(albumName: String = "", albumId: Int = -1): NavDirections =
        BaseNavigationDirections.toSelect(albumName, albumId)
  }

  /**
   * Being a data class, two instances with the same position and isSingle are equal.
   */
  private data class ToPlayMedia(
    val position: Int,
    val isSingle: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_play_media

    /**
     * Each call builds a new Bundle. The keys "position" and "isSingle" must match the argument
     * names that the to_play_media destination reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putBoolean("isSingle", this.isSingle)
        return result
      }
  }
}
