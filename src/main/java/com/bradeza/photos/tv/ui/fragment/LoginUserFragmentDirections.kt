/*
 * Holds navigation factories for LoginUserFragment as companion functions, with a private
 * constructor so no instance is made. Each one passes its arguments unchanged to
 * BaseNavigationDirections and returns that NavDirections, so this screen reaches the shared
 * actions under its own name.
 */
package com.bradeza.photos.tv.ui.fragment

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.model.Album

class LoginUserFragmentDirections private constructor() {
    companion object {

        fun showAlbum(isPrivate: Boolean = false): NavDirections =
            BaseNavigationDirections.showAlbum(isPrivate)

        fun toAlbumContent(album: Album): NavDirections =
            BaseNavigationDirections.toAlbumContent(album)

        fun toText(type: Int = 0): NavDirections =
            BaseNavigationDirections.toText(type)

        fun toLoginPrivate(): NavDirections = BaseNavigationDirections.toLoginPrivate()

        fun toLoginUser(): NavDirections = BaseNavigationDirections.toLoginUser()

        fun toSetting(): NavDirections = BaseNavigationDirections.toSetting()

        /**
         * With no arguments this equals BaseNavigationDirections.toInquiry(0, "", -1).
         */
        fun toInquiry(type: Int = 0, albumName: String = "", albumId: Int = -1): NavDirections =
            BaseNavigationDirections.toInquiry(type, albumName, albumId)

        /**
         * Any of the four texts may be null, and the dialog is two-button and cancelable unless
         * single or cancelable say otherwise.
         */
        fun showDialog(title: String?, message: String?, confirm: String?, cancel: String?, single: Boolean = false, cancelable: Boolean = true): NavDirections =
            BaseNavigationDirections.showDialog(title, message, confirm, cancel, single, cancelable)

        fun toSelect(albumName: String = "", albumId: Int = -1): NavDirections =
            BaseNavigationDirections.toSelect(albumName, albumId)
    }
}
