/*
 * Turns a paged list of Media into Epoxy models and reports a click on an item as that item's
 * position through onItemClick.
 */
package com.bradeza.photos.tv.ui.adapter

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.bradeza.photos.tv.MediaBindingModel_
import com.bradeza.photos.tv.model.Media

class MediaAdapter(private val canSelect: Boolean = false) :
    PagingDataEpoxyController<Media>() {
    var onItemClick: (Int) -> Unit = {}
    override fun buildItemModel(currentPosition: Int, item: Media?): EpoxyModel<*> {
        return MediaBindingModel_().id(item?.mediaId)
            .media(item)
            .canSelect(canSelect)
            .onClick { _ ->
                item?.let {
                    // Null placeholders and items flagged moreThanLimitSize never fire the
                    // callback.
                    if (!it.moreThanLimitSize)
                        onItemClick(currentPosition)
                }
            }
    }
}
