package com.bradeza.photos.tv.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.bradeza.photos.tv.ext.millisToTime
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Media(
    @SerializedName("fileid")
    @SerialName("fileid")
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
     * Declared outside the constructor, so parentId and focus are ignored by equals, hashCode and
     * copy.
     */
    var parentId:Int = -1

    @Bindable
    var focus:Boolean = false
        set(value) {
            field = value
            // notifyChange refreshes every bindable property of this object, not only focus.
            notifyChange()
        }
    val durationTime : String
        get()  = millisToTime(duration)

    /**
     * Substring match, so any mimetype containing "video" counts.
     */
    fun isVideo():Boolean = mimetype.contains("video")

    // Videos larger than 2 GiB
    val moreThanLimitSize : Boolean
        get() = isVideo() && size > 2*1024*1024*1024L
}
