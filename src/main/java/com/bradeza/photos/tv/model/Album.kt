package com.bradeza.photos.tv.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Album() : BaseObservable(), java.io.Serializable {
    @SerializedName("fileid")
    @SerialName("fileid")
    var albumId: Int = 0
    var name: String = ""
    var index: Int = 0
    var amount: Int = 0
    /**
     * Only kotlinx reads topic_type here; Gson still maps this field by its own name.
     */
    @SerialName("topic_type")
    var topicType: Int = 0
    var path: String = ""
    var cover: String = ""
    var isPrivate: Boolean = false
    @Bindable
    var isSelected: Boolean = false
        set(value) {
            field = value
            // notifyChange refreshes every bound property, not only isSelected.
            notifyChange()
        }

    constructor(isPrivate: Boolean) : this() {
        // Id and index become -1 here instead of the zero defaults.
        albumId = -1
        index = -1
        this.isPrivate = isPrivate
    }
}
