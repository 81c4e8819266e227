/*
 * Declares the chainable setters for the videos list item. VideoBindingModel_ implements each one
 * and returns itself, so a controller can chain them before adding the item. album gives the row
 * its content and onItemClick its click handling. The id overloads set the identity Epoxy diffs
 * on, and the rest attach lifecycle hooks or change the layout and span.
 */
package com.bradeza.photos.tv;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bradeza.photos.tv.model.Album;

/**
 * Chainable setters for the videos entry; each returns the builder.
 */
@EpoxyBuildScope
public interface VideoBindingModelBuilder {
    /**
     * May be null; the model passes it to the layout unchanged.
     */
    VideoBindingModelBuilder album(Album album);

    VideoBindingModelBuilder id(long id);

    VideoBindingModelBuilder id(long id1, long id2);

    VideoBindingModelBuilder id(CharSequence key);

    VideoBindingModelBuilder id(CharSequence key, long id);

    VideoBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    VideoBindingModelBuilder id(Number... ids);

    VideoBindingModelBuilder layout(int layoutRes);

    VideoBindingModelBuilder onBind(OnModelBoundListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * The plain listener is stored as given. The model-aware overload below is wrapped so it also
     * receives the model and holder, and whichever is called last replaces the other.
     */
    VideoBindingModelBuilder onItemClick(View.OnClickListener onClickListener);

    VideoBindingModelBuilder onItemClick(OnModelClickListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener);

    VideoBindingModelBuilder onUnbind(OnModelUnboundListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    VideoBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    VideoBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * There is no position setter here, unlike the server-address row; the album and click
     * listener are the only values the row's binding gets.
     */
    VideoBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
