/*
 * Holds the three values one server-address row shows and writes them into the row's data binding
 * when Epoxy binds it. Every setter calls onMutation before writing, and the pre-bind and
 * post-bind checks compare against the state at addTo, so configure the model fully before adding
 * it. A rebind with an older model of the same class writes only the fields that differ; any other
 * bind writes all of them and throws on a variable the layout lacks. equals and hashCode use the
 * bound values but only whether each lifecycle listener is set.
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

/**
 * Epoxy model that binds one discovered box to the item_server_address layout through data
 * binding. Only position, address and onItemClick reach the binding.
 */
public class ServerAddressBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ServerAddressBindingModelBuilder {
    /**
     * The bound values start as null, and a null is written to the layout unchanged.
     */
    private String address_String;
    /**
     * The four lifecycle listeners count in equals and hashCode only by being set or not, so
     * swapping one listener for another of the same kind leaves the model equal.
     */
    private OnModelBoundListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Holds either the caller's view listener or a wrapper around a model-aware one; reset, or a
     * null from either setter, clears it.
     */
    private View.OnClickListener onItemClick_OnClickListener = null;
    private Integer position_Integer;

    /**
     * Adds the model first, then hooks it into the controller's debug checks; the validations in
     * handlePreBind and handlePostBind compare against the state the model had at this point.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the layout variables are written, so a setter called after addTo is reported
     * before any stale value is shown.
     */
    public void handlePreBind(EpoxyViewHolder holderBase, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check. If the listener calls a setter on this model, the
     * second validation catches it.
     */
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holderBase, int position) {
        OnModelBoundListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holderBase, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ServerAddressBindingModel_ onBind(OnModelBoundListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Each setter calls onMutation before it writes, which is the base class's hook for
        // changes made after the model was added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base class unbinds first and the caller's listener runs after it, so the listener sees
     * the holder once the base is done with it.
     */
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holderBase) {
        super.unbind(holderBase);
        OnModelUnboundListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holderBase);
        }
    }

    public ServerAddressBindingModel_ onUnbind(OnModelUnboundListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The caller's listener sees the new state before the base class handles it, the reverse of
     * the order in unbind.
     */
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holderBase) {
        OnModelVisibilityStateChangedListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holderBase, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holderBase);
    }

    public ServerAddressBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order as the state callback: the listener gets the raw percentages and pixel sizes
     * first, then the base class runs.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holderBase) {
        OnModelVisibilityChangedListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holderBase, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holderBase);
    }

    public ServerAddressBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stored as given, null included. The layout sees it only at the next bind.
     */
    public ServerAddressBindingModel_ position(Integer position) {
        onMutation();
        this.position_Integer = position;
        return this;
    }

    public Integer position() {
        return this.position_Integer;
    }

    public ServerAddressBindingModel_ address(String address) {
        onMutation();
        this.address_String = address;
        return this;
    }

    public String address() {
        return this.address_String;
    }

    /**
     * A null listener clears the click handler instead of wrapping null. Otherwise a new wrapper
     * is made on each call, which turns a view click into a call with this model and its holder.
     * Whether two models built this way compare equal depends on the wrapper's own equals.
     */
    public ServerAddressBindingModel_ onItemClick(OnModelClickListener<ServerAddressBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.onItemClick_OnClickListener = null;
        } else {
            this.onItemClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stored without wrapping and replaces anything the model-aware overload set.
     */
    public ServerAddressBindingModel_ onItemClick(View.OnClickListener listener) {
        onMutation();
        this.onItemClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onItemClick() {
        return this.onItemClick_OnClickListener;
    }

    /**
     * The id overloads only forward to the base class and narrow the return type so chains keep
     * the concrete model; unlike the setters above, none calls onMutation here.
     */
    public ServerAddressBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ServerAddressBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ServerAddressBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ServerAddressBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ServerAddressBindingModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    public ServerAddressBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Overrides getDefaultLayout for this model only. Any layout used here must still declare all
     * three variables, or the full bind throws.
     */
    public ServerAddressBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ServerAddressBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The visibility toggles also forward to the base class and just narrow the return type.
     */
    public ServerAddressBindingModel_ show() {
        super.show();
        return this;
    }

    public ServerAddressBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ServerAddressBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Full bind: writes the variables in a fixed order and stops at the first one the layout does
     * not declare, because setVariable returns false for an unknown id. Example: a layout without
     * the address variable throws after position has already been written.
     */
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(13, this.position_Integer)) {
            throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(1, this.address_String)) {
            throw new IllegalStateException("The attribute address was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(12, this.onItemClick_OnClickListener)) {
            throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind, used when a view that held another model is reused. Example: the old model had
     * position 3 and address "a", the new one has position 3 and address "b", so only the address
     * is written. A previous model of any other class falls back to the full bind.
     */
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ServerAddressBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        ServerAddressBindingModel_ that = (ServerAddressBindingModel_) previousModel;
        Integer position = this.position_Integer;
        // Null-aware comparison: null against null skips the write, and null against a value
        // writes the null.
        if (position == null ? that.position_Integer != null : !position.equals(that.position_Integer)) {
            binding.setVariable(13, this.position_Integer);
        }
        String address = this.address_String;
        if (address == null ? that.address_String != null : !address.equals(that.address_String)) {
            binding.setVariable(1, this.address_String);
        }
        View.OnClickListener onItemClick = this.onItemClick_OnClickListener;
        View.OnClickListener otherOnItemClick = that.onItemClick_OnClickListener;
        // The listener is compared with its own equals, so whether a new wrapper is rewritten
        // depends on how the wrapper defines equality.
        if (onItemClick == null ? otherOnItemClick != null : !onItemClick.equals(otherOnItemClick)) {
            binding.setVariable(12, this.onItemClick_OnClickListener);
        }
    }

    /**
     * Clears every field this class adds, listeners and click handler included, and then lets the
     * base class reset its own state.
     */
    public ServerAddressBindingModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.position_Integer = null;
        this.address_String = null;
        this.onItemClick_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Checks base equality first, then whether each listener is present, then the three bound
     * values. Two rows with the same position and address but different bound-listener instances
     * are equal; a row with a bound listener and one without are not.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ServerAddressBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ServerAddressBindingModel_ that = (ServerAddressBindingModel_) o;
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
        String address = this.address_String;
        if (address == null ? that.address_String != null : !address.equals(that.address_String)) {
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
        // Folds in the same facts equals uses, multiplying by 31 at each step with wrapping int
        // overflow. Each listener adds 1 if set and 0 if not, then position, address and click
        // listener are hashed in that order, so equal models always hash the same.
        int result = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        Integer position = this.position_Integer;
        int result2 = (result + (position != null ? position.hashCode() : 0)) * 31;
        String address = this.address_String;
        int result3 = (result2 + (address != null ? address.hashCode() : 0)) * 31;
        View.OnClickListener onItemClick = this.onItemClick_OnClickListener;
        return result3 + (onItemClick != null ? onItemClick.hashCode() : 0);
    }

    public String toString() {
        // Lists the three bound values, then appends the base class's own text.
        return "ServerAddressBindingModel_{position=" + this.position_Integer + ", address=" + this.address_String + ", onItemClick=" + this.onItemClick_OnClickListener + "}" + super.toString();
    }

    /**
     * Used when layout has not been called with another resource.
     */
    protected int getDefaultLayout() {
        return R.layout.item_server_address;
    }

}
