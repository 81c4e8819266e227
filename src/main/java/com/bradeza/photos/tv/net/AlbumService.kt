/*
 * Declares Retrofit suspend calls for album data: listing albums, paging through one album's
 * media, listing audio files under a user's WebDAV folder, and posting a parameter map for all
 * media. Retrofit builds the implementation, and each call returns the decoded body.
 */
package com.bradeza.photos.tv.net

import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.model.Album
import com.bradeza.photos.tv.model.BaseResponse
import com.bradeza.photos.tv.model.Media
import com.bradeza.photos.tv.model.PageData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface AlbumService {

    @GET("/albums/infoAll")
    suspend fun getAlbumList(
        @Query("type") type: String,
        @Query("is_all") isAll: Int = 1,
    ): PageData<Album>

    @GET("/photos/listInfo")
    suspend fun getAlbumContent(
        @Query("fileid") id: Int,
        @Query("type") type: String,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 30,
        @Query("is_all") isAll: Int = 1,
    ): PageData<Media>

    @GET("/remote.php/dav/files/{username}/Score")
    suspend fun getAudios(
        @Path("username") username: String,
        @Tag tag: String = "${Constants.REQUEST_TAG_AUDIOS}:${Constants.AUDIO_PATH}",
    ): List<Media>

    @POST("/photo/fileList")
    suspend fun getAllMedias(@Body params: Map<String, String>): BaseResponse<List<Media>>
}
