/*
 * Declares the binding type for the dialog layout, with final fields for its seven views and
 * static factories. It has no bindable variables. The inflate overloads that take no component
 * pass DataBindingUtil's default component, and every inflate variant goes through inflateInternal
 * with R.layout.fragment_dialog. bind wraps a view that already holds that layout and casts the
 * result to this type.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusTextView;

public abstract class FragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final FocusTextView cancelButton;

  @NonNull
  public final Group cancelGroup;

  @NonNull
  public final FocusTextView confirmButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View horDivider;

  @NonNull
  public final View valDivider;

  /**
   * Stores the views the subclass found during mapping; _localFieldCount passes the number of
   * observed fields on to the base class.
   */
  protected FragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusTextView cancelButton, Group cancelGroup, FocusTextView confirmButton,
      TextView dialogMessage, TextView dialogTitle, View horDivider, View valDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancelGroup = cancelGroup;
    this.confirmButton = confirmButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.horDivider = horDivider;
    this.valDivider = valDivider;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null, but then
   * attaching can't happen.
   */
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root element's layout params aren't resolved
   * against any parent.
   */
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_dialog, for example in a fragment's
   * onViewCreated.
   */
  public static FragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogBinding)bind(component, view, R.layout.fragment_dialog);
  }
}
