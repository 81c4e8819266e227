/*
 * Declares the chainable setters that controller code uses to configure one server-address row
 * before adding it. ServerAddressBindingModel_ implements every method and returns itself, so
 * calls can be strung together in any order. Only address, position and the click listener change
 * what the row shows. The id overloads set the identity Epoxy uses when it diffs the list, and the
 * bind, unbind and visibility setters attach hooks into the row's lifecycle.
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

/**
 * Chainable setters for one discovered box in the server list; each returns the builder.
 */
@EpoxyBuildScope
public interface ServerAddressBindingModelBuilder {
    ServerAddressBindingModelBuilder address(String address);

    /**
     * Every id overload turns its arguments into one identity for the row; keep it stable across
     * rebuilds so the diff matches the same row each time.
     */
    ServerAddressBindingModelBuilder id(long id);

    ServerAddressBindingModelBuilder id(long id1, long id2);

    ServerAddressBindingModelBuilder id(CharSequence key);

    ServerAddressBindingModelBuilder id(CharSequence key, long id);

    ServerAddressBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ServerAddressBindingModelBuilder id(Number... ids);

    ServerAddressBindingModelBuilder layout(int layoutRes);

    ServerAddressBindingModelBuilder onBind(OnModelBoundListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * The plain view listener is stored as given. The model-aware form below is wrapped so it also
     * receives the model and holder. Whichever of the two is called last replaces the other.
     */
    ServerAddressBindingModelBuilder onItemClick(View.OnClickListener onClickListener);

    ServerAddressBindingModelBuilder onItemClick(OnModelClickListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener);

    ServerAddressBindingModelBuilder onUnbind(OnModelUnboundListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    ServerAddressBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    ServerAddressBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Boxed Integer, so null is accepted and reaches the layout as null.
     */
    ServerAddressBindingModelBuilder position(Integer position);

    ServerAddressBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
