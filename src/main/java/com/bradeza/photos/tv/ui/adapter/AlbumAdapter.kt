/*
 * Turns a paged list of albums into Epoxy models. Each item becomes a video entry or an album
 * entry, and a click on either calls toAlbumContent with the album and its position. addModels
 * reports emptiness through onBuild before it passes the models on.
 */
package com.bradeza.photos.tv.ui.adapter

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.bradeza.photos.tv.AlbumBindingModel_
import com.bradeza.photos.tv.VideoBindingModel_
import com.bradeza.photos.tv.model.Album

class AlbumAdapter(private val canSelected: Boolean = false) : PagingDataEpoxyController<Album>() {

    var toAlbumContent: (Album, Int) -> Unit = { _, _ -> }
    var onBuild: (Boolean) -> Unit = {}
    override fun addModels(models: MutableList<out EpoxyModel<*>>) {
        // The empty check runs before the selection filter. In selection mode, a list holding only
        // the video entry reports false even though it shows nothing.
        onBuild(models.isEmpty())
        if (canSelected) {
            // In selection mode only albums are shown
            super.addModels(models.filterIsInstance<AlbumBindingModel_>())
        } else {
            super.addModels(models)
        }

    }

    /**
     * A null item gives null == -1, which is false. It takes the album branch with a null id, and
     * its click does nothing.
     */
    override fun buildItemModel(currentPosition: Int, item: Album?): EpoxyModel<*> {
        // An album id of -1 marks the video entry
        return if (item?.albumId == -1) {
            VideoBindingModel_()
                .id(item.albumId)
                .album(item)
                .onItemClick { _ ->
                    toAlbumContent(item, currentPosition)
                }
        } else {
            AlbumBindingModel_()
                .id(item?.albumId)
                .album(item)
                .canSelected(canSelected)
                .onItemClick { _ ->
                    item?.let {
                        toAlbumContent(it, currentPosition)
                    }

                }
        }
    }
}
