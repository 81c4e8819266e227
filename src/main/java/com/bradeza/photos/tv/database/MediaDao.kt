package com.bradeza.photos.tv.database

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.bradeza.photos.tv.model.Media

/**
 * insert returns the new row id, or -1 when IGNORE skipped a conflicting row. update matches by
 * primary key and uses REPLACE for other constraint conflicts. all and getDataSource share the
 * newest-first MEDIA_CREATE_TIME order.
 */
@Dao
interface MediaDao {
    /**
     * insert list of medias
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(medias: List<Media>)

    /**
     * insert an media
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(media: Media): Long

    /**
     * update an media
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(media: Media)

    /**
     * delete an media
     */
    @Delete
    suspend fun delete(media: Media)

    /**
     * delete all medias
     */
    @Query("DELETE FROM MEDIA_TABLE_NAME")
    suspend fun deleteAllMedias()

    /**
     * get data by album id
     */
    @Query("SELECT * FROM MEDIA_TABLE_NAME WHERE MEDIA_ALBUM_ID = :albumId order by MEDIA_CREATE_TIME desc")
    fun all(albumId: Int): List<Media>

    /**
     * delete data by parent id
     */
    @Query("DELETE FROM MEDIA_TABLE_NAME WHERE MEDIA_ALBUM_ID = :parentId")
    suspend fun deleteMedias(parentId: Int)

    /**
     * get data by parent id
     */
    @Query("SELECT * FROM MEDIA_TABLE_NAME WHERE MEDIA_ALBUM_ID = :id order by MEDIA_CREATE_TIME desc")
    fun getDataSource(id: Int): DataSource.Factory<Int, Media>
}
