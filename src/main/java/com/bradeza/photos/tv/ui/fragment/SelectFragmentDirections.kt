/*
 * Lists the navigation actions available from the selection screen. selectToPlayMedia is the one
 * action defined here: it pairs the select_to_play_media action id with a Bundle holding a
 * position and an isSingle flag, under the same keys that PlayMediaFragmentArgs.fromBundle reads.
 * All other methods hand their arguments unchanged to BaseNavigationDirections.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.model.Album

class SelectFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with the same position and flag compare equal.
   */
  private data class SelectToPlayMedia(
    val position: Int,
    val isSingle: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.select_to_play_media

    /**
     * A fresh Bundle is built on each call. Both keys are always written, which matters because
     * the receiving fromBundle throws when either key is missing.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putBoolean("isSingle", this.isSingle)
        return result
      }
  }

  companion object {
    /**
     * The declared return type is NavDirections, so the private class never reaches callers.
     */
    fun selectToPlayMedia(position: Int, isSingle: Boolean): NavDirections =
        SelectToPlayMedia(position, isSingle)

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
