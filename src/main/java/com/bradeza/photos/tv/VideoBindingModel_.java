/*
 * Holds the album and click listener for the videos row and writes them into the row's data
 * binding when Epoxy binds it. The setters call onMutation first, and the checks around binding
 * compare against the state at addTo, so every value must be set before the model is added.
 * Rebinding over an older model of this class writes only what differs; any other bind writes both
 * variables and throws if the layout lacks one. Listener objects affect equality only by being
 * present.
 */
package com.bradeza.photos.tv;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bradeza.photos.tv.model.Album;

/**
 * Epoxy model that binds the videos entry (an Album) to the item_video layout through data
 * binding. Only album and onItemClick reach the binding.
 */
public class VideoBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VideoBindingModelBuilder {
    /**
     * Null until album is called; a null is written to the layout as null.
     */
    private Album album_Album;
    /**
     * Each lifecycle listener counts in equals and hashCode only as set or unset, not by identity.
     */
    private OnModelBoundListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Either the caller's view listener or a wrapper around a model-aware one; reset and a null
     * argument both clear it.
     */
    private View.OnClickListener onItemClick_OnClickListener = null;

    /**
     * Registers the model, then joins the debug checks whose baseline the bind-time validations
     * compare against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public void handlePreBind(EpoxyViewHolder holderBase, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the validation, so a setter called from inside it is
     * reported.
     */
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holderBase, int position) {
        OnModelBoundListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holderBase, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public VideoBindingModel_ onBind(OnModelBoundListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Base unbind first, caller's listener second.
     */
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holderBase) {
        super.unbind(holderBase);
        OnModelUnboundListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holderBase);
        }
    }

    public VideoBindingModel_ onUnbind(OnModelUnboundListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told before the base class handles the state change.
     */
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holderBase) {
        OnModelVisibilityStateChangedListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holderBase, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holderBase);
    }

    public VideoBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener receives the percentages and pixel sizes before the base class sees them.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holderBase) {
        OnModelVisibilityChangedListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holderBase, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holderBase);
    }

    public VideoBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stored as given. An Album that compares equal to the previous one is not rewritten on a
     * partial rebind.
     */
    public VideoBindingModel_ album(Album album) {
        onMutation();
        this.album_Album = album;
        return this;
    }

    public Album album() {
        return this.album_Album;
    }

    /**
     * Null clears the handler. Any other listener gets a new wrapper on each call, which passes
     * this model and its holder along with the click.
     */
    public VideoBindingModel_ onItemClick(OnModelClickListener<VideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.onItemClick_OnClickListener = null;
        } else {
            this.onItemClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stored unwrapped and replaces whatever the model-aware overload set.
     */
    public VideoBindingModel_ onItemClick(View.OnClickListener listener) {
        onMutation();
        this.onItemClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onItemClick() {
        return this.onItemClick_OnClickListener;
    }

    /**
     * The id overloads only forward to the base class so the chain keeps this concrete type; they
     * do not call onMutation here.
     */
    public VideoBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public VideoBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public VideoBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public VideoBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public VideoBindingModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    public VideoBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The chosen layout must declare both variables or the full bind throws.
     */
    public VideoBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public VideoBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public VideoBindingModel_ show() {
        super.show();
        return this;
    }

    public VideoBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public VideoBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Full bind writes album, then the click listener, and throws at the first variable the layout
     * does not declare. Example: a layout without the click variable throws after the album has
     * already been set.
     */
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(2, this.album_Album)) {
            throw new IllegalStateException("The attribute album was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(12, this.onItemClick_OnClickListener)) {
            throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind over a reused view. Example: the old and new models hold albums that Album's
     * equals calls equal, but different click listeners, so only the listener is written. A
     * previous model of another class gets the full bind.
     */
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof VideoBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        VideoBindingModel_ that = (VideoBindingModel_) previousModel;
        Album album = this.album_Album;
        // Null-aware: two nulls skip the write, and null against a value writes the null.
        if (album == null ? that.album_Album != null : !album.equals(that.album_Album)) {
            binding.setVariable(2, this.album_Album);
        }
        View.OnClickListener onItemClick = this.onItemClick_OnClickListener;
        View.OnClickListener otherOnItemClick = that.onItemClick_OnClickListener;
        if (onItemClick == null ? otherOnItemClick != null : !onItemClick.equals(otherOnItemClick)) {
            binding.setVariable(12, this.onItemClick_OnClickListener);
        }
    }

    /**
     * Clears the album, the click handler and all four listeners before the base reset.
     */
    public VideoBindingModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.album_Album = null;
        this.onItemClick_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Base equality first, then whether each listener is set, then album and click listener by
     * their own equals.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VideoBindingModel_ that = (VideoBindingModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        Album album = this.album_Album;
        if (album == null ? that.album_Album != null : !album.equals(that.album_Album)) {
            return false;
        }
        View.OnClickListener onItemClick = this.onItemClick_OnClickListener;
        View.OnClickListener otherOnItemClick = that.onItemClick_OnClickListener;
        if (onItemClick == null ? otherOnItemClick != null : !onItemClick.equals(otherOnItemClick)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each listener adds 1 when set and 0 when not, then album and listener hashes follow,
        // with a multiply by 31 between terms; equal models therefore hash equally.
        int result = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        Album album = this.album_Album;
        int result2 = (result + (album != null ? album.hashCode() : 0)) * 31;
        View.OnClickListener onItemClick = this.onItemClick_OnClickListener;
        return result2 + (onItemClick != null ? onItemClick.hashCode() : 0);
    }

    public String toString() {
        return "VideoBindingModel_{album=" + this.album_Album + ", onItemClick=" + this.onItemClick_OnClickListener + "}" + super.toString();
    }

    /**
     * Used when layout has not been called with another resource.
     */
    protected int getDefaultLayout() {
        return R.layout.item_video;
    }

}
