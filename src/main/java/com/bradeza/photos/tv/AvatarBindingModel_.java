/*
 * Backs one avatar row in an Epoxy list by binding a User and a click listener into the
 * item_avatar layout. Each setter calls onMutation() before writing its field and returns this for
 * chaining. Adding the model to a controller also turns on debug validation, and the pre-bind and
 * post-bind hooks check that its state has not changed since it was added. setDataBindingVariables
 * pushes the two values into the binding: in full on a first bind, or only the values that differ
 * from the previous model. equals and hashCode compare user and onItemClick by value but listeners
 * only by whether they are set.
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
import com.bradeza.photos.tv.model.User;

public class AvatarBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AvatarBindingModelBuilder {
  private OnModelBoundListener<AvatarBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AvatarBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AvatarBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AvatarBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private User user;

  private View.OnClickListener onItemClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller in a way that enables the state checks made later in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder holder_, final int position) {
    // Runs before binding, so a model edited after it was added to the controller is reported
    // before any view shows the changed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder_, int position) {
    // The bound listener runs after the binding itself, so it sees the view already filled with
    // user and onItemClick.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_, position);
    }
    // Checked again after the listener, so a bound listener that edits this model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AvatarBindingModel_ onBind(
      OnModelBoundListener<AvatarBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the unbound listener, if one is set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AvatarBindingModel_ onUnbind(
      OnModelUnboundListener<AvatarBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingHolder holder) {
    // The listener is told before the base class handles the visibility state. The same order
    // holds in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AvatarBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvatarBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AvatarBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AvatarBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Replaces the bound User, and null is allowed. The new value reaches the view on the next
   * setDataBindingVariables call.
   */
  public AvatarBindingModel_ user(User user) {
    onMutation();
    this.user = user;
    return this;
  }

  public User user() {
    return user;
  }

  public AvatarBindingModel_ onItemClick(
      final OnModelClickListener<AvatarBindingModel_, DataBindingHolder> onItemClick) {
    onMutation();
    // Null clears the click handler. Otherwise the model-aware listener is wrapped in
    // WrappedEpoxyModelClickListener so it can be stored in the same View.OnClickListener field as
    // the other overload. Whichever overload runs last wins.
    if (onItemClick == null) {
      this.onItemClick = null;
    } else {
      this.onItemClick = new WrappedEpoxyModelClickListener<>(onItemClick);
    }
    return this;
  }

  @Override
  public AvatarBindingModel_ onItemClick(View.OnClickListener onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  public View.OnClickListener onItemClick() {
    return onItemClick;
  }

  /**
   * Like the id, layout and span overrides below, this delegates to the base class and returns
   * this typed as AvatarBindingModel_, so chains keep the concrete type.
   */
  @Override
  public AvatarBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvatarBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AvatarBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide only delegate and narrow the return type.
   */
  @Override
  public AvatarBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvatarBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvatarBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false when the layout declares no variable with that id, which is
      // turned into an IllegalStateException instead of being silently ignored.
      if (!binding.setVariable(BR.user, user)) {
        throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(BR.onItemClick, onItemClick)) {
        throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous AvatarBindingModel_ there is nothing to compare against, so every
    // variable is set.
    if (!(previousModel instanceof AvatarBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AvatarBindingModel_ that = (AvatarBindingModel_) previousModel;
    // This is a null-safe inequality. If both users are null or equal, the call is skipped. If
    // either side alone is null, or they differ, the new user is set. Unlike the full path, a
    // false return from setVariable is not checked here.
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      binding.setVariable(BR.user, user);
    }
    if ((onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null)) {
      binding.setVariable(BR.onItemClick, onItemClick);
    }
  }

  @Override
  public AvatarBindingModel_ reset() {
    // Every field is cleared before the base reset, so the model can be reused from an empty
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    user = null;
    onItemClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AvatarBindingModel_)) return false;
    if (!super.equals(o)) return false;
    AvatarBindingModel_ that = (AvatarBindingModel_) o;
    // Listeners are compared only by whether they are set. Two models with different non-null
    // bound listeners still count as equal, so swapping one listener for another does not make the
    // item differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // user and onItemClick, by contrast, are compared with equals, and each side may be null.
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    if ((onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with only the bound
    // listener set, that step gives 31 * base + 1 and the three steps after it each add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null user and null onItemClick each contribute 0.
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? onItemClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only user and onItemClick are printed, followed by the base class's own text.
    return "AvatarBindingModel_{"
        + "user=" + user
        + ", onItemClick=" + onItemClick
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_avatar;
  }
}
