/*
 * Keeps an item_video view in step with album, position and click listener. Each setter stores a
 * value, sets one dirty bit and requests a rebind. setAlbum also registers the album, so its own
 * change notifications reach onChangeAlbum and set the same bit. executeBindings takes and clears
 * the flags and reads album.getCover() only when album or the initial flag is dirty. It then loads
 * the thumbnail, sets the root listener and stores the position as the root tag, each under its
 * own mask.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.model.Album;

@SuppressWarnings("unchecked")
public class ItemVideoBindingImpl extends ItemVideoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // image fills slot 2 and title slot 3. These views have ids but no binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.title, 3);
  }
  @NonNull
  private final com.bradeza.photos.tv.ui.weight.GalleryLayout rootLayout;

  /**
   * Four slots: the root at 0, albumThumb at 1, and image and title at 2 and 3 from the id table.
   */
  public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only album, local field 0, is observed.
    super(bindingComponent, root, 1
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.albumThumb.setTag(null);
    this.rootLayout = (com.bradeza.photos.tv.ui.weight.GalleryLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This call from the constructor replaces the all-ones starting value of mDirtyFlags, so the
    // first pass runs every branch.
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
    boolean variableSet = true;
    // Returns false for any other id. A value of the wrong type for a known id fails in the cast.
    if (2 == variableId) {
      setAlbum((com.bradeza.photos.tv.model.Album) variable);
    }
    else if (13 == variableId) {
      setPosition((java.lang.Integer) variable);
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
  public void setAlbum(@Nullable Album Album) {
    // Stops observing the previous album on local field 0 and observes the new one. With null,
    // nothing is observed.
    updateRegistration(0, Album);
    this.mAlbum = Album;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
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
    switch (localFieldId) {
      case 0 :
        return onChangeAlbum((com.bradeza.photos.tv.model.Album) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAlbum(com.bradeza.photos.tv.model.Album Album, int fieldId) {
    // Only field id 0 counts. Other property ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradeza.photos.tv.model.Album album = mAlbum;
    java.lang.Integer position = mPosition;
    android.view.View.OnClickListener onItemClick = mOnItemClick;

    java.lang.String albumCover = null;

    // Example: an album change alone sets 0x1, which matches 0x9 for the cover read and load. The
    // masks 0xc and 0xa miss, so the listener and tag stay as they were.
    if ((dirtyFlags & 0x9L) != 0) {

        // A null album leaves albumCover null, and that null is passed to loadImage as is.
        if (album != null) {
          // read album.cover
          albumCover = album.getCover();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // An empty cover keeps the video placeholder image.
        com.bradeza.photos.tv.ext.ViewKt.loadImage(this.albumThumb, albumCover);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.rootLayout.setOnClickListener(onItemClick);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.rootLayout.setTag(position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): album
      flag 1 (0x2L): position
      flag 2 (0x4L): onItemClick
      flag 3 (0x8L): null
    flag mapping end*/
}
