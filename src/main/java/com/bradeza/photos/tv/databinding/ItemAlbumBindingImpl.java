/*
 * Binds an Album, a position, a selectable flag and a click listener onto the item_album views.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the object's lock, notifies
 * listeners and asks for a rebind. executeBindings later takes and clears those bits at once and
 * touches only the views whose inputs changed. The album is also observed, so a change it reports
 * with field id 0 marks it dirty without a setter call.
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
public class ItemAlbumBindingImpl extends ItemAlbumBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have an id but no bound expression go to slots 4 and 5 of the bindings array. Slots
   * 0 to 3 are the bound views the constructor reads.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
  }
  @NonNull
  private final com.bradeza.photos.tv.ui.weight.GalleryLayout rootLayout;
  @NonNull
  private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;

  public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the album its observation slot 0, which updateRegistration
    // and onFieldChange both use.
    super(bindingComponent, root, 1
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.albumThumb.setTag("image");
    this.rootLayout = (com.bradeza.photos.tv.ui.weight.GalleryLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first pass binds every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is not one of the variable bits, but every mask in executeBindings includes it, so
      // all blocks run.
      mDirtyFlags = 0x10L;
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
    // Returns false for an id this layout does not use, so a caller can tell the variable was
    // ignored.
    boolean variableSet = true;
    if (2 == variableId) {
      setAlbum((com.bradeza.photos.tv.model.Album) variable);
    }
    else if (13 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (5 == variableId) {
      setCanSelected((java.lang.Boolean) variable);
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
    // Registers the album in observation slot 0, so a change it reports later comes back through
    // onFieldChange with localFieldId 0.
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
  public void setCanSelected(@Nullable Boolean CanSelected) {
    this.mCanSelected = CanSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    // Only fieldId 0 marks the album dirty; any other field id returns false and leaves the flags
    // unchanged.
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
    // Copying and clearing in one locked step means a setter that runs during this pass sets a
    // fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradeza.photos.tv.model.Album album = mAlbum;
    java.lang.Integer position = mPosition;
    java.lang.Boolean canSelected = mCanSelected;
    android.view.View.OnClickListener onItemClick = mOnItemClick;

    java.lang.String albumName = null;
    java.lang.String albumCover = null;
    boolean albumSelected = false;
    boolean canSelectedBoolean = false;

    // Mask 0x11 is the album bit or the full-refresh bit. A null album leaves name and cover null
    // and selected false.
    if ((dirtyFlags & 0x11L) != 0) {

        if (album != null) {
          // read album.name
          albumName = album.getName();
          // read album.cover
          albumCover = album.getCover();
          // read album.selected
          albumSelected = album.isSelected();
        }
    }
    // safeUnbox turns a null canSelected into false.
    if ((dirtyFlags & 0x14L) != 0) {

        // read safeUnbox(canSelected)
        canSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(canSelected);
    }
    // For example, after only setPosition(3) the snapshot is 0x2. This block, the listener block
    // and the visibility block are skipped, and only the tag is set to 3.
    if ((dirtyFlags & 0x11L) != 0) {

        com.bradeza.photos.tv.ext.ViewKt.loadImage(this.albumThumb, albumCover);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, albumSelected);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, albumName);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.rootLayout.setOnClickListener(onItemClick);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // The position is kept as the root view's tag, replacing the null tag set in the
        // constructor.
        this.rootLayout.setTag(position);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // The checkbox visibility follows canSelected, and false is passed when it is null.
        com.bradeza.photos.tv.ext.ViewKt.setVisible(this.mboundView3, canSelectedBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): album
      flag 1 (0x2L): position
      flag 2 (0x4L): canSelected
      flag 3 (0x8L): onItemClick
      flag 4 (0x10L): null
    flag mapping end*/
}
