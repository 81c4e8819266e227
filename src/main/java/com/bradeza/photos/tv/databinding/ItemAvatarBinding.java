/*
 * Declares the binding for the item_avatar layout. It holds the avatar mask, image container and
 * title views and two bindable inputs, a User and a click listener. The abstract setters leave
 * refresh behaviour to a subclass, while the getters return the stored fields. The static inflate
 * and bind methods create or attach a binding for item_avatar, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.model.User;
import com.bradeza.photos.tv.ui.weight.MaskView;

@SuppressWarnings("unused")
public abstract class ItemAvatarBinding extends ViewDataBinding {

  @NonNull
  public final MaskView avatarMask;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected User mUser;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  /**
   * Only the three views passed here are public; ItemAvatarBindingImpl keeps the avatar thumbnail
   * privately.
   */
  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskView avatarMask, RelativeLayout image, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarMask = avatarMask;
    this.image = image;
    this.title = title;
  }

  /**
   * Implementations store the user and schedule a rebind, and the getter reads back the same
   * field.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.item_avatar with a component argument is the path the other inflate
    // overloads end in.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, null, false, component);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_avatar.
    return (ItemAvatarBinding)bind(component, view, R.layout.item_avatar);
  }
}
