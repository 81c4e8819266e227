/*
 * Represents one album item in an Epoxy list by holding an album, a canSelected flag, a position
 * and a click listener, and pushes them into a data-binding layout, which is R.layout.item_album
 * by default. Each setter calls onMutation before storing its value. Epoxy's add and bind checks
 * compare the model's state, through equals and hashCode, with the state it had when it was added
 * to the controller. At bind time, the full setDataBindingVariables overload writes every variable
 * and fails fast if the layout lacks one, while the overload that takes a previous model writes
 * only the values that differ from it. Optional bound, unbound and visibility listeners are called
 * around the matching base-class callbacks.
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
 * Implementing GeneratedModel lets the Epoxy runtime call handlePreBind and handlePostBind around
 * each bind of this model.
 */
public class AlbumBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AlbumBindingModelBuilder {
    /**
     * These are the bound data values; each may be null, and a null is passed to the layout as
     * null.
     */
    private Album album_Album;
    private Boolean canSelected_Boolean;
    /**
     * These are the lifecycle and visibility listeners; equals and hashCode look only at whether
     * each one is set, not at which instance it is.
     */
    private OnModelBoundListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * This is the click handler pushed into the layout; unlike the other listeners, it is compared
     * with equals, so a new listener instance on each rebuild counts as a change.
     */
    private View.OnClickListener onItemClick_OnClickListener = null;
    private Integer position_Integer;

    /**
     * After the base model is added, addWithDebugValidation records the model's state so that the
     * checks in handlePreBind and handlePostBind have something to compare against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public void handlePreBind(EpoxyViewHolder holderBase, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // This check fails if a setter changed the model after it was added to the controller,
        // because that would leave the controller's diff out of step with what gets bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the second check, so a listener that mutates the model during
     * the bind is also reported.
     */
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holderBase, int position) {
        OnModelBoundListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holderBase, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public AlbumBindingModel_ onBind(OnModelBoundListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation runs before the field changes; it is the base model's hook for changes to a
        // model that has already been added to a controller, and every setter in this class
        // follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(DataBindingEpoxyModel.DataBindingHolder holderBase) {
        super.unbind(holderBase);
        OnModelUnboundListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holderBase);
        }
    }

    public AlbumBindingModel_ onUnbind(OnModelUnboundListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The visibility-state listener is notified before the base callback, and the
     * visibility-changed callback below uses the same order.
     */
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holderBase) {
        OnModelVisibilityStateChangedListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holderBase, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holderBase);
    }

    public AlbumBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holderBase) {
        OnModelVisibilityChangedListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holderBase, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holderBase);
    }

    public AlbumBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * This position is only stored and bound into the layout; it is separate from the adapter
     * position that the bind callbacks receive.
     */
    public AlbumBindingModel_ position(Integer position) {
        onMutation();
        this.position_Integer = position;
        return this;
    }

    public Integer position() {
        return this.position_Integer;
    }

    public AlbumBindingModel_ album(Album album) {
        onMutation();
        this.album_Album = album;
        return this;
    }

    public Album album() {
        return this.album_Album;
    }

    public AlbumBindingModel_ canSelected(Boolean canSelected) {
        onMutation();
        this.canSelected_Boolean = canSelected;
        return this;
    }

    public Boolean canSelected() {
        return this.canSelected_Boolean;
    }

    /**
     * A null model-aware listener clears the click handler instead of being wrapped. Any other
     * listener is wrapped into a View.OnClickListener, so both overloads store into and bind from
     * the same field.
     */
    public AlbumBindingModel_ onItemClick(OnModelClickListener<AlbumBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.onItemClick_OnClickListener = null;
        } else {
            this.onItemClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stores the listener as given, replacing any wrapped listener set by the other overload.
     */
    public AlbumBindingModel_ onItemClick(View.OnClickListener listener) {
        onMutation();
        this.onItemClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onItemClick() {
        return this.onItemClick_OnClickListener;
    }

    /**
     * These identity, layout and visibility overloads only narrow the return type to this class,
     * so chained calls keep access to the album setters; the state itself lives in the base model.
     */
    public AlbumBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public AlbumBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AlbumBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public AlbumBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AlbumBindingModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    public AlbumBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public AlbumBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public AlbumBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public AlbumBindingModel_ show() {
        super.show();
        return this;
    }

    public AlbumBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public AlbumBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Writes all four variables in a fixed order and stops at the first one the layout does not
     * declare. setVariable returns false when the binding has no variable with that id, and that
     * result becomes an IllegalStateException naming the attribute. The ids 13, 2, 5 and 12 must
     * match the ones used in the partial overload below.
     */
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(13, this.position_Integer)) {
            throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(2, this.album_Album)) {
            throw new IllegalStateException("The attribute album was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(5, this.canSelected_Boolean)) {
            throw new IllegalStateException("The attribute canSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(12, this.onItemClick_OnClickListener)) {
            throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Performs a partial rebind: when the previous model bound to this view is also an album
     * model, only the variables whose values differ from it are written. For example, if the
     * previous model had position 1 and the same album, canSelected and click listener, and this
     * one has position 2, only the position variable is set. Return values are not checked here,
     * so a missing layout variable is only reported by the full path. Any other type of previous
     * model falls back to writing everything.
     */
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof AlbumBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        AlbumBindingModel_ that = (AlbumBindingModel_) previousModel;
        Integer position = this.position_Integer;
        // This is a null-safe inequality test: two nulls count as equal, a single null counts as a
        // change, and otherwise equals decides.
        if (position == null ? that.position_Integer != null : !position.equals(that.position_Integer)) {
            binding.setVariable(13, this.position_Integer);
        }
        Album album = this.album_Album;
        if (album == null ? that.album_Album != null : !album.equals(that.album_Album)) {
            binding.setVariable(2, this.album_Album);
        }
        Boolean canSelected = this.canSelected_Boolean;
        if (canSelected == null ? that.canSelected_Boolean != null : !canSelected.equals(that.canSelected_Boolean)) {
            binding.setVariable(5, this.canSelected_Boolean);
        }
        View.OnClickListener onItemClick = this.onItemClick_OnClickListener;
        View.OnClickListener otherOnItemClick = that.onItemClick_OnClickListener;
        if (onItemClick == null ? otherOnItemClick != null : !onItemClick.equals(otherOnItemClick)) {
            binding.setVariable(12, this.onItemClick_OnClickListener);
        }
    }

    /**
     * Clears every field this class adds, including the listeners, before the base reset, which
     * returns the model to its unset state so that it can be configured again.
     */
    public AlbumBindingModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.position_Integer = null;
        this.album_Album = null;
        this.canSelected_Boolean = null;
        this.onItemClick_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Two models are equal only if the base state matches, the four lifecycle listeners agree on
     * being set or unset, and position, album, canSelected and the click listener are each equal,
     * with null matching null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AlbumBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AlbumBindingModel_ that = (AlbumBindingModel_) o;
        // Listener identity is ignored here, so a fresh listener on each rebuild does not make the
        // model unequal; only adding or removing a listener does.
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
        Album album = this.album_Album;
        if (album == null ? that.album_Album != null : !album.equals(that.album_Album)) {
            return false;
        }
        Boolean canSelected = this.canSelected_Boolean;
        if (canSelected == null ? that.canSelected_Boolean != null : !canSelected.equals(that.canSelected_Boolean)) {
            return false;
        }
        View.OnClickListener onItemClick = this.onItemClick_OnClickListener;
        View.OnClickListener otherOnItemClick = that.onItemClick_OnClickListener;
        if (onItemClick == null ? otherOnItemClick != null : !onItemClick.equals(otherOnItemClick)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each of the four listeners adds 1 or 0 depending on whether it is set, each
     * of the other fields adds its own hash, and every step is multiplied by 31 with int overflow
     * wrapping. For example, with a base hash of 0, only the bound listener set and every other
     * field null, the listener terms give 31^4 = 923521. Three more multiplications by 31 then
     * wrap the value to 1742810335, and the null click listener adds 0.
     */
    public int hashCode() {
        int result = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        Integer position = this.position_Integer;
        int result2 = (result + (position != null ? position.hashCode() : 0)) * 31;
        Album album = this.album_Album;
        int result3 = (result2 + (album != null ? album.hashCode() : 0)) * 31;
        Boolean canSelected = this.canSelected_Boolean;
        int result4 = (result3 + (canSelected != null ? canSelected.hashCode() : 0)) * 31;
        View.OnClickListener onItemClick = this.onItemClick_OnClickListener;
        return result4 + (onItemClick != null ? onItemClick.hashCode() : 0);
    }

    /**
     * Lists the four bound values and then appends the base model's own string.
     */
    public String toString() {
        return "AlbumBindingModel_{position=" + this.position_Integer + ", album=" + this.album_Album + ", canSelected=" + this.canSelected_Boolean + ", onItemClick=" + this.onItemClick_OnClickListener + "}" + super.toString();
    }

    /**
     * This layout is used when no layout(int) call sets one, and it must declare all four
     * variables or the full bind throws.
     */
    protected int getDefaultLayout() {
        return R.layout.item_album;
    }

}
