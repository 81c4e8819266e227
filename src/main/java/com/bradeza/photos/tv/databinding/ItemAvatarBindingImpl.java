/*
 * Binds a User and a click listener onto the item_avatar views. Setters store the value, set one
 * bit of mDirtyFlags under the object's lock and request a rebind. executeBindings clears the bits
 * in one locked step and refreshes the avatar image and title, the click listener, or both. The
 * user is not observed, so changes inside an existing User show only after setUser is called
 * again.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.model.User;

@SuppressWarnings("unchecked")
public class ItemAvatarBindingImpl extends ItemAvatarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 3);
    // The image container and avatar mask carry no bound expressions and fill slots 3 and 4. Slots
    // 0 to 2 are the root, thumbnail and title.
    sViewsWithIds.put(R.id.avatar_mask, 4);
  }
  @NonNull
  private final com.bradeza.photos.tv.ui.weight.GalleryLayout rootLayout;
  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView avatarThumb;

  public ItemAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 registers nothing, which is why onFieldChange below always returns
    // false.
    super(bindingComponent, root, 0
        , (com.bradeza.photos.tv.ui.weight.MaskView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (com.bradeza.photos.tv.ui.weight.GalleryLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarThumb = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.avatarThumb.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies outside the user and listener bits but is part of both masks, so a full refresh
      // runs both blocks.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Ids other than 17 and 12 return false, telling the caller this layout ignored the variable.
    if (17 == variableId) {
      setUser((com.bradeza.photos.tv.model.User) variable);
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
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradeza.photos.tv.model.User user = mUser;
    android.view.View.OnClickListener onItemClick = mOnItemClick;

    java.lang.String userName = null;
    java.lang.String userAvatar = null;

    // Mask 0x5 is the user bit or the full-refresh bit. A null user leaves name and avatar null
    // for the calls below.
    if ((dirtyFlags & 0x5L) != 0) {

        if (user != null) {
          // read user.name
          userName = user.getName();
          // read user.avatar
          userAvatar = user.getAvatar();
        }
    }
    // For example, calling only setOnItemClick gives a snapshot of 0x2, so the listener is
    // replaced while the image load and text are skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        this.rootLayout.setOnClickListener(onItemClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        com.bradeza.photos.tv.ext.ViewKt.loadAvatar(this.avatarThumb, userAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, userName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): onItemClick
      flag 2 (0x4L): null
    flag mapping end*/
}
