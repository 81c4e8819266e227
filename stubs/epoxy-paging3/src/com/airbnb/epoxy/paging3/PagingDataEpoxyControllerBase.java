/*
 * Stand-in for epoxy-paging3 (com.airbnb.epoxy.paging3), which no package registry serves: a small
 * substitute written from this project's callers (ui/adapter/AlbumAdapter.kt and MediaAdapter.kt),
 * holding only the members they use. See PagingDataEpoxyController.kt.
 */
package com.airbnb.epoxy.paging3;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * Declares addModels in Java so that its list parameter reaches Kotlin subclasses as a platform
 * type: AlbumAdapter overrides it with a MutableList parameter and passes a read-only List to
 * super.
 */
public abstract class PagingDataEpoxyControllerBase extends EpoxyController {

    /**
     * Called once per model build with the models of every presented item, in order; adds them
     * to this controller.
     */
    protected void addModels(List<? extends EpoxyModel<?>> models) {
        add(models);
    }
}
