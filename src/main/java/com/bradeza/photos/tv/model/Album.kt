/*
 * Describes an album that is stored as a Room row, parsed from JSON under both Gson and
 * kotlinx.serialization names, and watched by data binding for its selection.
 */
package com.bradeza.photos.tv.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Entity(tableName = "ALBUM_TABLE_NAME")
@Serializable
class Album() : BaseObservable(), java.io.Serializable {
    /**
     * Room fills this key on insert, separate from albumId, which comes from the parsed data.
     */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id")
    var rowId: Int = 0
    @SerializedName("fileid")
    @SerialName("fileid")
    var albumId: Int = 0
    var name: String = ""
    var index: Int = 0
    var amount: Int = 0
    @SerialName("topic_type")
    var topicType: Int = 0
    var path: String = ""
    var cover: String = ""
    @ColumnInfo(name = "ALBUM_IS_PRIVATE")
    var isPrivate: Boolean = false
    @Bindable
    var isSelected: Boolean = false
        set(value) {
            field = value
            // notifyChange refreshes every binding on this object, not only isSelected.
            notifyChange()
        }

    /**
     * Sets albumId and index to -1 instead of 0; only the privacy flag comes from the caller.
     */
    constructor(isPrivate: Boolean) : this() {
        albumId = -1
        index = -1
        this.isPrivate = isPrivate
    }
}
