/*
 * Builds the NavDirections used to leave the inquiry screen. The only action defined here goes to
 * media playback and carries a position and a single-item flag in a Bundle. Every other factory
 * forwards its arguments unchanged to BaseNavigationDirections.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.model.Album

/**
 * The private constructor prevents instances, so callers use only the companion factories.
 */
class InquiryFragmentDirections private constructor() {
  private data class InquiryToPlayMedia(
    val position: Int,
    val isSingle: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.inquiry_to_play_media

    /**
     * A fresh Bundle is built on each call, and its keys must match the argument names the
     * playback destination reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putBoolean("isSingle", this.isSingle)
        return result
      }
  }

  companion object {
    fun inquiryToPlayMedia(position: Int, isSingle: Boolean): NavDirections =
        InquiryToPlayMedia(position, isSingle)

    fun showAlbum(isPrivate: Boolean = false): NavDirections =
        BaseNavigationDirections.showAlbum(isPrivate)

    fun toAlbumContent(album: Album): NavDirections =
        BaseNavigationDirections.toAlbumContent(album)

    fun toText(type: Int = 0): NavDirections = BaseNavigationDirections.toText(type)

    fun toLoginPrivate(): NavDirections = BaseNavigationDirections.toLoginPrivate()

    fun toLoginUser(): NavDirections = BaseNavigationDirections.toLoginUser()

    fun toSetting(): NavDirections = BaseNavigationDirections.toSetting()

    /**
     * The defaults, an empty name and an id of -1, are forwarded as they are.
     */
    fun toInquiry(type: Int = 0, albumName: String = "", albumId: Int = -1): NavDirections =
        BaseNavigationDirections.toInquiry(type, albumName, albumId)

    /**
     * Null strings are passed through without checks.
     */
    fun showDialog(
      title: String?,
      message: String?,
      confirm: String?,
      cancel: String?,
      single: Boolean = false,
      cancelable: Boolean = true
    ): NavDirections = BaseNavigationDirections.showDialog(title, message, confirm, cancel,
        single, cancelable)

    fun toSelect(albumName: String = "", albumId: Int = -1): NavDirections =
        BaseNavigationDirections.toSelect(albumName, albumId)
  }
}
