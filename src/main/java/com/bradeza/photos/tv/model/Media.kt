/*
 * Describes one media item that is stored as a Room row, read from JSON whose key for the id is
 * fileid, and bound to views. Changes to focus push a UI refresh.
 */
package com.bradeza.photos.tv.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bradeza.photos.tv.ext.millisToTime
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Entity(tableName = "MEDIA_TABLE_NAME")
@Serializable
data class Media(
    @SerializedName("fileid")
    @SerialName("fileid")
    @ColumnInfo(name = "MEDIA_CREATE_TIME")
    var mediaId:Int=0 ,
    var name:String="" ,
    var path:String="" ,
    var m3u8:String="" ,
    var duration:Long=0 ,
    var size:Long=0 ,
    var index:Int=0 ,
    var url_cover: String = "" ,
    var url_original: String = "" ,
    val mimetype:String="" ,
    val video_path:String="" ,
    ) : BaseObservable() , java.io.Serializable {

    /**
     * Defaults to -1 until assigned. It sits outside the constructor, so the generated equals,
     * hashCode and copy ignore it.
     */
    @ColumnInfo(name = "MEDIA_ALBUM_ID")
    var parentId:Int = -1

    /**
     * Room assigns the key on insert while rowId is 0, so new items should keep the default.
     */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id")
    var rowId:Int = 0

    @Bindable
    var focus:Boolean = false
        set(value) {
            field = value
            // notifyChange refreshes every binding on this object, not only the one for focus.
            notifyChange()
        }
    val durationTime : String
        get()  = duration.millisToTime()

    /**
     * Substring match on the MIME type, so video/mp4 counts but an empty mimetype does not.
     */
    fun isVideo():Boolean = mimetype.contains("video")

    // Videos larger than 2 GiB
    val moreThanLimitSize : Boolean
        get() = isVideo() && size > 2*1024*1024*1024L
}
