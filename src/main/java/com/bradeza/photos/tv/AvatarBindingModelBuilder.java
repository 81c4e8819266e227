/*
 * Declares the chainable setters for an avatar list item: ids, layout, lifecycle and visibility
 * listeners, a click handler and the User to show. AvatarBindingModel_ implements it and narrows
 * each return type to itself. The listener parameters are typed with AvatarBindingModel_ and
 * DataBindingHolder, so callbacks receive the concrete model rather than a base type.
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
import com.bradeza.photos.tv.model.User;

/**
 * A builder interface to ease in generating a view.
 */
@EpoxyBuildScope
public interface AvatarBindingModelBuilder {

    /**
     * Each id overload sets the item's identity from a different kind of key and returns the
     * builder, so calls can be chained.
     */
    AvatarBindingModelBuilder id(long id);

    AvatarBindingModelBuilder id(long id1, long id2);

    AvatarBindingModelBuilder id(CharSequence p0);

    AvatarBindingModelBuilder id(CharSequence p0, long p1);

    AvatarBindingModelBuilder id(CharSequence p0, CharSequence... p1);

    AvatarBindingModelBuilder id(Number... p0);

    AvatarBindingModelBuilder layout(int p0);

    AvatarBindingModelBuilder onBind(
            OnModelBoundListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    /**
     * Takes a plain view listener. The overload below takes a model-aware listener, and both end
     * in the same click field.
     */
    AvatarBindingModelBuilder onItemClick(View.OnClickListener onItemClick);

    AvatarBindingModelBuilder onItemClick(
            OnModelClickListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    AvatarBindingModelBuilder onUnbind(
            OnModelUnboundListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    AvatarBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    AvatarBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    AvatarBindingModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Sets the User that the item's layout binds.
     */
    AvatarBindingModelBuilder user(User user);
}
