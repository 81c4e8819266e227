/*
 * Offers this fragment's navigation actions as static factory functions, each passing its
 * arguments unchanged to the same-named BaseNavigationDirections function and returning that
 * NavDirections. Nothing is stored; the only logic of its own is the default values supplied when
 * callers omit arguments.
 */
package com.bradeza.photos.tv.ui.fragment

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.model.Album

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DialogFragmentDirections private constructor() {
    companion object {
        fun showAlbum(isPrivate: Boolean = false): NavDirections = BaseNavigationDirections.showAlbum(isPrivate)

        fun toAlbumContent(album: Album): NavDirections = BaseNavigationDirections.toAlbumContent(album)

        fun toText(type: Int = 0): NavDirections = BaseNavigationDirections.toText(type)

        fun toLoginPrivate(): NavDirections = BaseNavigationDirections.toLoginPrivate()

        fun toLoginUser(): NavDirections = BaseNavigationDirections.toLoginUser()

        fun toSetting(): NavDirections = BaseNavigationDirections.toSetting()

        /**
         * An empty albumName and an albumId of -1 match the defaults that InquiryFragmentArgs
         * falls back to when those keys are absent.
         */
        fun toInquiry(type: Int = 0, albumName: String = "", albumId: Int = -1): NavDirections = BaseNavigationDirections.toInquiry(type, albumName, albumId)

        fun showDialog(title: String, message: String, confirm: String, cancel: String, single: Boolean = false, cancelable: Boolean = true): NavDirections = BaseNavigationDirections.showDialog(title, message, confirm, cancel, single, cancelable)

        fun toSelect(albumName: String = "", albumId: Int = -1): NavDirections = BaseNavigationDirections.toSelect(albumName, albumId)
    }
}
