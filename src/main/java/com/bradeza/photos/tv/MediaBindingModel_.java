/*
 * Holds the values for one media list item and pushes them into the item's data binding when the
 * list binds a view. Each setter calls onMutation and then records its value.
 * setDataBindingVariables later writes position, media, canSelect and the click listener into the
 * binding under ids 13, 10, 4 and 11, and when rebinding over an earlier model of the same type it
 * writes only the changed values. The bound, unbound and visibility listeners are called from the
 * matching lifecycle callbacks. equals and hashCode cover every field so the list can tell whether
 * an item changed, but they count those lifecycle listeners only by presence.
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
import com.bradeza.photos.tv.model.Media;

/**
 * Epoxy model that binds a Media to the item_media layout through data binding. Only position,
 * media, canSelect and onClick reach the binding.
 */
public class MediaBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MediaBindingModelBuilder {
    /**
     * All four data fields start null and may stay null; setDataBindingVariables passes null
     * straight to the binding.
     */
    private Boolean canSelect_Boolean;
    private Media media_Media;
    /**
     * Each lifecycle listener is invoked, if set, from the matching callback below and cleared by
     * reset.
     */
    private OnModelBoundListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Holds either a listener given directly or one built by wrapping an OnModelClickListener;
     * both onClick setters write here.
     */
    private View.OnClickListener onClick_OnClickListener = null;
    private Integer position_Integer;

    /**
     * Adds the model with the base implementation first, then calls addWithDebugValidation with
     * the same controller.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding and only performs the state check, with a message that places a change
     * between add and bind; the holder and object arguments are not read.
     */
    public void handlePreBind(EpoxyViewHolder holderBase, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the state check, so the check also sees any change the
     * listener makes; with no listener only the check runs.
     */
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holderBase, int position) {
        OnModelBoundListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holderBase, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Replaces any earlier bound listener, and null removes it. Switching between null and
     * non-null changes equals and hashCode, while swapping one listener for another does not.
     */
    public MediaBindingModel_ onBind(OnModelBoundListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs before the unbound listener, so the listener is called after the holder
     * has been unbound.
     */
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holderBase) {
        super.unbind(holderBase);
        OnModelUnboundListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holderBase);
        }
    }

    public MediaBindingModel_ onUnbind(OnModelUnboundListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike unbind, the listener here is called before the base handling.
     */
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holderBase) {
        OnModelVisibilityStateChangedListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holderBase, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holderBase);
    }

    public MediaBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order as onVisibilityStateChanged: listener first, then the base method with the four
     * measurements unchanged.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holderBase) {
        OnModelVisibilityChangedListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holderBase, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holderBase);
    }

    public MediaBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stored as given, including null; it reaches the layout's position variable, id 13, at the
     * next bind.
     */
    public MediaBindingModel_ position(Integer position) {
        onMutation();
        this.position_Integer = position;
        return this;
    }

    public Integer position() {
        return this.position_Integer;
    }

    /**
     * Media is compared with its own equals, both in equals and when rebinding, so whether an
     * edited Media object counts as a change depends on that equals.
     */
    public MediaBindingModel_ media(Media media) {
        onMutation();
        this.media_Media = media;
        return this;
    }

    public Media media() {
        return this.media_Media;
    }

    public MediaBindingModel_ canSelect(Boolean canSelect) {
        onMutation();
        this.canSelect_Boolean = canSelect;
        return this;
    }

    public Boolean canSelect() {
        return this.canSelect_Boolean;
    }

    /**
     * A null listener clears the field instead of wrapping null; a non-null one is wrapped in a
     * new WrappedEpoxyModelClickListener on every call.
     */
    public MediaBindingModel_ onClick(OnModelClickListener<MediaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.onClick_OnClickListener = null;
        } else {
            this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stores the listener as given, replacing anything set by the other onClick.
     */
    public MediaBindingModel_ onClick(View.OnClickListener listener) {
        onMutation();
        this.onClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onClick() {
        return this.onClick_OnClickListener;
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base model
     * and return this, narrowing the return type so chained calls keep this class's setters.
     */
    public MediaBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public MediaBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public MediaBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public MediaBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public MediaBindingModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    public MediaBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Replaces the item_media default returned by getDefaultLayout; the chosen layout must still
     * declare all four variables, or setDataBindingVariables throws.
     */
    public MediaBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public MediaBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public MediaBindingModel_ show() {
        super.show();
        return this;
    }

    public MediaBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public MediaBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Full bind. setVariable returns false when the layout has no variable with that id. The
     * else-if chain stops at the first false and throws for that name, so the variables after it
     * are not set. Ids follow InnerBrLookup in DataBinderMapperImpl: 13 position, 10 media, 4
     * canSelect, 11 onClick.
     */
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(13, this.position_Integer)) {
            throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(10, this.media_Media)) {
            throw new IllegalStateException("The attribute media was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(4, this.canSelect_Boolean)) {
            throw new IllegalStateException("The attribute canSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(11, this.onClick_OnClickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind used when a view already shows an earlier model. A model of another type, or
     * null, falls back to the full bind; otherwise each variable is rewritten only when it differs
     * by equals. Example: if only canSelect went from true to false, just setVariable(4, false)
     * runs. The return values are ignored here, so a missing variable is not reported on this
     * path.
     */
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof MediaBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        MediaBindingModel_ that = (MediaBindingModel_) previousModel;
        Integer position = this.position_Integer;
        // Null-safe comparison: null against null counts as equal and skips the write, while null
        // against a value, or two unequal values, triggers the write.
        if (position == null ? that.position_Integer != null : !position.equals(that.position_Integer)) {
            binding.setVariable(13, this.position_Integer);
        }
        Media media = this.media_Media;
        if (media == null ? that.media_Media != null : !media.equals(that.media_Media)) {
            binding.setVariable(10, this.media_Media);
        }
        Boolean canSelect = this.canSelect_Boolean;
        if (canSelect == null ? that.canSelect_Boolean != null : !canSelect.equals(that.canSelect_Boolean)) {
            binding.setVariable(4, this.canSelect_Boolean);
        }
        View.OnClickListener onClick = this.onClick_OnClickListener;
        View.OnClickListener otherOnClick = that.onClick_OnClickListener;
        if (onClick == null ? otherOnClick != null : !onClick.equals(otherOnClick)) {
            binding.setVariable(11, this.onClick_OnClickListener);
        }
    }

    /**
     * Clears every field of this class, listeners included, before the base reset.
     */
    public MediaBindingModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.position_Integer = null;
        this.media_Media = null;
        this.canSelect_Boolean = null;
        this.onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Lifecycle listeners are compared only by whether each is set, never by identity or equals.
     * The four data fields, onClick included, use their own equals, and the base fields are
     * checked by super.equals first.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MediaBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MediaBindingModel_ that = (MediaBindingModel_) o;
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
        Integer position = this.position_Integer;
        if (position == null ? that.position_Integer != null : !position.equals(that.position_Integer)) {
            return false;
        }
        Media media = this.media_Media;
        if (media == null ? that.media_Media != null : !media.equals(that.media_Media)) {
            return false;
        }
        Boolean canSelect = this.canSelect_Boolean;
        if (canSelect == null ? that.canSelect_Boolean != null : !canSelect.equals(that.canSelect_Boolean)) {
            return false;
        }
        View.OnClickListener onClick = this.onClick_OnClickListener;
        View.OnClickListener otherOnClick = that.onClick_OnClickListener;
        if (onClick == null ? otherOnClick != null : !onClick.equals(otherOnClick)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mirrors equals: each lifecycle listener adds 1 if set and 0 if not before the next
        // multiply by 31. Example: with only the bound listener set and base hash h, the first
        // step gives (h*31 + 1)*31. Keep this in step with equals, or equal models could get
        // different hashes.
        int result = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        Integer position = this.position_Integer;
        int result2 = (result + (position != null ? position.hashCode() : 0)) * 31;
        Media media = this.media_Media;
        int result3 = (result2 + (media != null ? media.hashCode() : 0)) * 31;
        Boolean canSelect = this.canSelect_Boolean;
        int result4 = (result3 + (canSelect != null ? canSelect.hashCode() : 0)) * 31;
        View.OnClickListener onClick = this.onClick_OnClickListener;
        return result4 + (onClick != null ? onClick.hashCode() : 0);
    }

    /**
     * Lists only the four data fields and then appends the base string; the lifecycle listeners
     * are left out.
     */
    public String toString() {
        return "MediaBindingModel_{position=" + this.position_Integer + ", media=" + this.media_Media + ", canSelect=" + this.canSelect_Boolean + ", onClick=" + this.onClick_OnClickListener + "}" + super.toString();
    }

    /**
     * Returns the item_media layout; the layout setter can replace it.
     */
    protected int getDefaultLayout() {
        return R.layout.item_media;
    }

}
