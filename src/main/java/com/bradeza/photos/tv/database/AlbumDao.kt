/*
 * Room data-access interface for the album table. Inserts, one row or a list, skip any row that
 * conflicts with an existing one. Reads and deletes select rows by the private flag. The same
 * id-ascending query is offered twice: as a plain list for one-shot reads and as a paging
 * DataSource.Factory for paged display.
 */
package com.bradeza.photos.tv.database

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bradeza.photos.tv.model.Album

@Dao
interface AlbumDao {
    /**
     * insert list of albums
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(albums: List<Album>)

    /**
     * insert an album
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(album: Album)

    /**
     * delete data by isPrivate
     */
    @Query("DELETE FROM ALBUM_TABLE_NAME WHERE ALBUM_IS_PRIVATE = :isPrivate")
    suspend fun deleteAlbums(isPrivate: Boolean)

    /**
     * get data by isPrivate
     */
    @Query("SELECT * FROM ALBUM_TABLE_NAME WHERE ALBUM_IS_PRIVATE = :isPrivate order by id ASC")
    fun getAllAlbum(isPrivate: Boolean): List<Album>

    /**
     * get data by isPrivate
     */
    @Query("SELECT * FROM ALBUM_TABLE_NAME WHERE ALBUM_IS_PRIVATE = :isPrivate order by id ASC")
    fun getDataSource(isPrivate: Boolean): DataSource.Factory<Int, Album>
}
