/*
 * Declares the configuration calls one media list item model offers, with MediaBindingModel_
 * implementing every method by returning itself, so the calls can be strung together in any order.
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
import com.bradeza.photos.tv.model.Media;

/**
 * Chainable setters for one media item; each returns the builder.
 */
@EpoxyBuildScope
public interface MediaBindingModelBuilder {
    /**
     * Null is accepted and stored as given; the value reaches the item layout's canSelect variable
     * at bind time.
     */
    MediaBindingModelBuilder canSelect(Boolean canSelect);

    MediaBindingModelBuilder id(long id);

    MediaBindingModelBuilder id(long id1, long id2);

    MediaBindingModelBuilder id(CharSequence key);

    MediaBindingModelBuilder id(CharSequence key, long id);

    MediaBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MediaBindingModelBuilder id(Number... ids);

    MediaBindingModelBuilder layout(int layoutRes);

    MediaBindingModelBuilder media(Media media);

    /**
     * Listeners set through onBind, onUnbind and the two visibility methods count in model
     * equality only by whether they are set, not by which listener it is.
     */
    MediaBindingModelBuilder onBind(OnModelBoundListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    MediaBindingModelBuilder onClick(View.OnClickListener onClickListener);

    /**
     * This form is wrapped into a View.OnClickListener; passing null clears any click listener set
     * by either onClick form.
     */
    MediaBindingModelBuilder onClick(OnModelClickListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener);

    MediaBindingModelBuilder onUnbind(OnModelUnboundListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    MediaBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    MediaBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    MediaBindingModelBuilder position(Integer position);

    MediaBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
