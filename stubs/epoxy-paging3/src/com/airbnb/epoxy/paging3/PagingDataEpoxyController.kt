/*
 * Stand-in for epoxy-paging3 (com.airbnb.epoxy.paging3), which no package registry serves: a small
 * substitute written from this project's callers (ui/adapter/AlbumAdapter.kt and MediaAdapter.kt),
 * holding only the members they use.
 */
package com.airbnb.epoxy.paging3

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlinx.coroutines.Dispatchers

/**
 * An EpoxyController fed by Paging 3. paging-runtime's AsyncPagingDataDiffer holds the presented
 * items; each change it reports requests a model build, a build turns every presented item (null
 * for a placeholder) into a model through [buildItemModel] and hands the list to addModels, and
 * binding the model at a position reports that item as accessed, so Paging loads the pages
 * around it.
 */
abstract class PagingDataEpoxyController<T : Any> : PagingDataEpoxyControllerBase() {

    /**
     * The item diff is fixed here to equality for both sameness and contents; epoxy-paging3's
     * controller takes the item callback as a constructor argument, defaulting to the same
     * equality.
     */
    private val differ = AsyncPagingDataDiffer(
        diffCallback = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        },
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()

            override fun onRemoved(position: Int, count: Int) = requestModelBuild()

            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()

            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        },
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Default
    )

    init {
        // Also builds when a page event leaves the items as they were, e.g. an empty first load,
        // so addModels sees the empty list.
        differ.addOnPagesUpdatedListener { requestModelBuild() }
    }

    /**
     * Presents [pagingData] in place of the previous one. Suspends while it is presented, until
     * the next call replaces it or the calling coroutine is cancelled.
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    /** The model for the item at [currentPosition]; [item] is null for a placeholder. */
    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    final override fun buildModels() {
        // Every build calls buildItemModel for every position; epoxy-paging3 keeps built models in
        // a cache and rebuilds only those invalidated.
        val models = ArrayList<EpoxyModel<*>>(differ.itemCount)
        for (position in 0 until differ.itemCount) {
            // peek reads without counting as an access: only bound models load more pages.
            models.add(buildItemModel(position, differ.peek(position)))
        }
        addModels(models)
    }

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        super.onModelBound(holder, boundModel, position, previouslyBoundModel)
        if (position < differ.itemCount) {
            differ.getItem(position)
        }
    }
}
