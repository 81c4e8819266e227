/*
 * Gives the settings screen the base graph's global actions. Each companion function passes its
 * arguments unchanged to the BaseNavigationDirections method of the same name and returns the
 * NavDirections that method builds.
 */
package com.bradeza.photos.tv.ui.fragment.setting

import androidx.navigation.NavDirections
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.model.Album

class SettingFragmentDirections private constructor() {

    companion object {

        fun showAlbum(isPrivate: Boolean = false): NavDirections =
            BaseNavigationDirections.showAlbum(isPrivate)

        fun toAlbumContent(album: Album): NavDirections = BaseNavigationDirections.toAlbumContent(album)

        fun toText(type: Int = 0): NavDirections = BaseNavigationDirections.toText(type)

        fun toLoginPrivate(): NavDirections = BaseNavigationDirections.toLoginPrivate()

        fun toLoginUser(): NavDirections = BaseNavigationDirections.toLoginUser()

        fun toSetting(): NavDirections = BaseNavigationDirections.toSetting()

        /**
         * Called with no arguments, this forwards type 0, an empty album name and id -1.
         */
        fun toInquiry(
            type: Int = 0,
            albumName: String = "",
            albumId: Int = -1
        ): NavDirections = BaseNavigationDirections.toInquiry(type, albumName, albumId)

        /**
         * The four texts are nullable with no defaults, so each must be passed, even as null;
         * single defaults to false, cancelable to true.
         */
        fun showDialog(
            title: String?,
            message: String?,
            confirm: String?,
            cancel: String?,
            single: Boolean = false,
            cancelable: Boolean = true
        ): NavDirections =
            BaseNavigationDirections.showDialog(title, message, confirm, cancel, single, cancelable)

        fun toSelect(
            albumName: String = "",
            albumId: Int = -1
        ): NavDirections = BaseNavigationDirections.toSelect(albumName, albumId)

    }
}
