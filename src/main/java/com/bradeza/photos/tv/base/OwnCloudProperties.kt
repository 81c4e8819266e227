/*
 * Defines XML qualified names for WebDAV property elements; all but the last use the ownCloud
 * namespace with the oc prefix, and the last uses the DAV: namespace with prefix D.
 */
package com.bradeza.photos.tv.base

import javax.xml.namespace.QName

object OwnCloudProperties {
    const val NAME_SPACE = "http://owncloud.org/ns"
    const val PREFIX = "oc"

    /**
     * Each QName pairs a namespace URI, local name and prefix; QName equality ignores the prefix,
     * so only namespace and local name must match a server reply.
     */
    val ID: QName = QName(NAME_SPACE, "id", PREFIX)

    val FILE_ID: QName = QName(NAME_SPACE, "fileid", PREFIX)

    val FAVORITE: QName = QName(NAME_SPACE, "favorite", PREFIX)

    val COMMENTS_HREF: QName = QName(NAME_SPACE, "comments-href", PREFIX)

    val COMMENTS_COUNT: QName = QName(NAME_SPACE, "comments-count", PREFIX)

    val COMMENTS_UNREAD: QName = QName(NAME_SPACE, "comments-unread", PREFIX)

    val OWNER_ID: QName = QName(NAME_SPACE, "owner-id", PREFIX)

    val OWNER_DISPLAY_NAME: QName = QName(NAME_SPACE, "owner-display-name", PREFIX)

    val SHARE_TYPE: QName = QName(NAME_SPACE, "share-types", PREFIX)

    val CHECK_SUMS: QName = QName(NAME_SPACE, "checksums", PREFIX)

    val SIZE: QName = QName(NAME_SPACE, "size", PREFIX)

    val CHECK_SUM: QName = QName(NAME_SPACE, "checksum_bibby_remove", PREFIX)

    val EXIF: QName = QName(NAME_SPACE, "exif", PREFIX)

    val MEDIADURATION: QName = QName(NAME_SPACE, "media-duration", PREFIX)
    /**
     * getlastmodified is a core WebDAV property, so it uses the DAV: namespace rather than
     * NAME_SPACE.
     */
    val LASTMODIFY: QName = QName("DAV:","getlastmodified","D")
}
