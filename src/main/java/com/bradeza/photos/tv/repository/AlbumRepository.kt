/*
 * Loads albums and their media from AlbumService, turning each album's isPrivate flag into the
 * "private" or "share" type string the service takes. getAlbumList supplies the Album objects that
 * the other methods take back as input. getAlbumContent treats an albumId of -1 as a collection of
 * all videos and collects it in pages, while other albums come back from one content call.
 */
package com.bradeza.photos.tv.repository

import com.bradeza.photos.tv.base.BaseRepository
import com.bradeza.photos.tv.model.Album
import com.bradeza.photos.tv.model.Media
import com.bradeza.photos.tv.net.AlbumService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlbumRepository @Inject constructor(
    private val albumService: AlbumService
) : BaseRepository() {

    suspend fun getAudios(): List<Media> {
        return albumService.getAudios(sp.userName)
    }

    suspend fun getAlbumList(isPrivate: Boolean): List<Album> = withContext(Dispatchers.IO) {
        val type = if (isPrivate) "private" else "share"
        // Albums whose amount is 0 are dropped, so callers never see empty albums.
        albumService.getAlbumList(type).list.filter { it.amount != 0 }
    }

    suspend fun getAllMedias(albums: List<Album>): List<Media> {
        val mediaList = arrayListOf<Media>()
        // Albums are visited last to first, so for albums [A, B] the result holds B's media before
        // A's.
        albums.reversed().forEach { album ->
            val type = if (album.isPrivate) "private" else "share"
            mediaList.addAll(albumService.getAlbumContent(album.albumId, type).list)
        }
        return mediaList
    }

    suspend fun getAlbumContent(album: Album): List<Media> = withContext(Dispatchers.IO) {
        // The -1 id is the all-videos case, queried with is_video set to 1 instead of an album id.
        if (album.albumId == -1) {
            // Load all videos page by page until a page comes back short
            val mediaList = arrayListOf<Media>()
            var page = 1
            var responseSize: Int
            do {
                val params = mapOf(
                    "type" to if (album.isPrivate) "private" else "share",
                    "is_video" to "1",
                    "page" to page.toString(),
                    "page_size" to "5000"
                )
                val result = albumService.getAllMedias(params).data
                // A full page of 5000 triggers another request. For 12000 videos the pages hold
                // 5000, 5000 and 2000, so the loop stops after page 3. An exact multiple of 5000
                // costs one extra request that returns empty.
                responseSize = result.size
                mediaList.addAll(result)
                page++
            } while (responseSize >= 5000)

            mediaList
        } else {
            // Regular albums are fetched in a single call without paging.
            albumService.getAlbumContent(
                album.albumId,
                if (album.isPrivate) "private" else "share"
            ).list
        }
    }
}
