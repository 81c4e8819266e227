/*
 * Room database at schema version 1 holding the Media and Album tables, with one DAO for each.
 */
package com.bradeza.photos.tv.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.bradeza.photos.tv.model.Album
import com.bradeza.photos.tv.model.Media

@Database(
    version = 1, entities = [
        Media::class,
        Album::class
    ]
)
abstract class DBHelper : RoomDatabase() {
    abstract fun mediaDao(): MediaDao
    abstract fun albumDao(): AlbumDao
}
