/*
 * App-wide keys, item and menu ids, request tags, network discovery values and remote folder
 * paths, kept in one object.
 */
package com.bradeza.photos.tv.base

object Constants {
    const val SUPPORTED_VERSION = 114
    const val MAIN_MENU = "com.bradeza.photos.tv.menu.main"
    const val CONTENT_MENU = "com.bradeza.photos.tv.menu.content"
    const val SETTING_MENU = "com.bradeza.photos.tv.menu.setting"
    const val ITEM_HEADER = "com.bradeza.photos.tv.item.header"
    const val ITEM_SERVER = "com.bradeza.photos.tv.item.server"
    const val ITEM_IMAGE = "com.bradeza.photos.tv.item.image"
    const val ITEM_VIDEO = "com.bradeza.photos.tv.item.video"
    /**
     * These are DNS-SD service type and domain strings, each ending in a dot as that format
     * requires.
     */
    const val SERVER_NAME = "_dynalink-photos._tcp."
    const val SERVER_DOMAIN = "local."
    const val REQUEST_TAG_ALBUMS = "TAG.REQUEST.ALBUMS"
    const val REQUEST_TAG_MEDIAS = "TAG.REQUEST.MEDIAS"
    const val REQUEST_TAG_AUDIOS = "TAG.REQUEST.AUDIO"
    const val REQUEST_TAG_VIDEOS = "TAG.REQUEST.VIDEOS"
    const val REQUEST_TAG_VIDEO_URL = "TAG.REQUEST.VIDEO_URL"
    const val MNSD_TIME_OUT = 3000L
    /**
     * IS_PRIVATE is the only var here, so it is global state that any code can change at runtime,
     * unlike the const values.
     */
    var IS_PRIVATE = false


    const val AUDIO_PATH = "/Score"


    const val SHARED_PATH = "/Shares"


    /**
     * Folder paths all begin with a slash, so callers can append them directly to a base path.
     */
    const val PRIVATE_PATH = "/Photos"


}
