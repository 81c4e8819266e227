/*
 * Keeps a single FocusTextView, which is the whole item_server_address layout, in step with three
 * variables: the address as its text, the click listener, and the position as its tag. Each setter
 * records one dirty bit and requests a rebind. executeBindings clears the flags under the lock and
 * applies only the updates whose masks match them. No field is observed, so only a setter or
 * invalidateAll schedules a pass.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemServerAddressBindingImpl extends ItemServerAddressBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no ids to map, mapBindings fills only the root slot.
    sViewsWithIds = null;
  }
  @NonNull
  private final com.bradeza.photos.tv.ui.weight.FocusTextView mboundView0;

  public ItemServerAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root, which is also the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemServerAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This call from the constructor replaces the all-ones starting value of mDirtyFlags.
    synchronized(this) {
      // 0x8 on its own matches every mask in executeBindings (0x9, 0xa, 0xc).
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than 13, 1 and 12 return false and leave every field as it was.
    boolean variableSet = true;
    if (13 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (1 == variableId) {
      setAddress((java.lang.String) variable);
    }
    else if (12 == variableId) {
      setOnItemClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Example: setPosition(3) leaves the flags at 0x1. Of the masks 0xc, 0x9 and 0xa only 0x9
      // matches, so the pass sets the tag to 3 and leaves the text and listener alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setAddress(@Nullable String Address) {
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change ever reaches this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    java.lang.String address = mAddress;
    android.view.View.OnClickListener onItemClick = mOnItemClick;

    if ((dirtyFlags & 0xcL) != 0) {

        // A null listener removes the previous one. A non-null listener also makes the view
        // clickable.
        this.mboundView0.setOnClickListener(onItemClick);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The row's tag holds its position in the list and may be null.
        this.mboundView0.setTag(position);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, address);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): address
      flag 2 (0x4L): onItemClick
      flag 3 (0x8L): null
    flag mapping end*/
}
