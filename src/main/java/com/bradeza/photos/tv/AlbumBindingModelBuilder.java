/*
 * Declares the chainable setters for an album list item model, which AlbumBindingModel_
 * implements, and every method returns the builder so that calls can be strung together. It covers
 * the bound data (album, canSelected, position), the click handler, the bind, unbind and
 * visibility listeners, and the identity, layout and span settings inherited from the Epoxy model
 * base.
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

@EpoxyBuildScope
public interface AlbumBindingModelBuilder {
    AlbumBindingModelBuilder album(Album album);

    AlbumBindingModelBuilder canSelected(Boolean canSelected);

    AlbumBindingModelBuilder id(long id);

    AlbumBindingModelBuilder id(long id1, long id2);

    AlbumBindingModelBuilder id(CharSequence key);

    AlbumBindingModelBuilder id(CharSequence key, long id);

    /**
     * Each id overload is a different way of deriving the model identity from longs, numbers or
     * text keys, and AlbumBindingModel_ forwards each of them to the base model.
     */
    AlbumBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AlbumBindingModelBuilder id(Number... ids);

    AlbumBindingModelBuilder layout(int layoutRes);

    AlbumBindingModelBuilder onBind(OnModelBoundListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * There are two click overloads: one takes a plain view listener, and the other takes a
     * model-aware listener that the implementation wraps into a view listener.
     */
    AlbumBindingModelBuilder onItemClick(View.OnClickListener onClickListener);

    AlbumBindingModelBuilder onItemClick(OnModelClickListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener);

    AlbumBindingModelBuilder onUnbind(OnModelUnboundListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    AlbumBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    AlbumBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    AlbumBindingModelBuilder position(Integer position);

    AlbumBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
