/*
 * Keeps one media item view in step with four variables: media, position, canSelect and onClick.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. setMedia also
 * registers media as an observable, so a focus change sets the same bit through onFieldChange.
 * executeBindings takes and clears the flags, reads media's properties only under the masks that
 * need them, and applies each group of view updates only when one of its bits is set.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.model.Media;

@SuppressWarnings("unchecked")
public class ItemMediaBindingImpl extends ItemMediaBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // image has an id but no expressions and fills slot 5 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 5);
  }
  @NonNull
  private final com.bradeza.photos.tv.ui.weight.GalleryLayout rootLayout;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;

  public ItemMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 6. Slots 0 to 4 hold views with expressions, and slot 5 comes from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The superclass receives the views in slots 5, 1 and 2. This class keeps slots 0, 3 and 4 for
   * itself.
   */
  private ItemMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means only media, local field 0, is observed, so its focus flag
    // rebinds the row.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // View tags are cleared once mapped. rootLayout's tag is reused later to hold the position.
    this.mediaThumb.setTag(null);
    this.rootLayout = (com.bradeza.photos.tv.ui.weight.GalleryLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is declared with every bit set, but this call from the constructor narrows it to
    // the single initial flag before any pass runs.
    synchronized(this) {
      // 0x10 on its own matches every mask in executeBindings (0x11, 0x12, 0x15, 0x18), so the
      // first pass applies all bindings even when every variable is still null.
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
    boolean variableSet = true;
    // An id that matches no variable returns false. A value of the wrong type for a known id fails
    // in the cast.
    if (10 == variableId) {
      setMedia((com.bradeza.photos.tv.model.Media) variable);
    }
    else if (13 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (4 == variableId) {
      setCanSelect((java.lang.Boolean) variable);
    }
    else if (11 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMedia(@Nullable Media Media) {
    // Moves the change listener for local field 0 from the previous media to this one.
    updateRegistration(0, Media);
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Example: setPosition alone leaves the flags at 0x2, which matches only the 0x12 mask, so
      // executeBindings just sets the root tag.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setCanSelect(@Nullable Boolean CanSelect) {
    this.mCanSelect = CanSelect;
    synchronized(this) {
      // 0x4 meets only the 0x15 masks. A canSelect change therefore recomputes the marker's
      // visibility without reloading the thumbnail.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // 0x8 meets only the 0x18 mask, which rebinds the click listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is registered; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeMedia((com.bradeza.photos.tv.model.Media) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMedia(com.bradeza.photos.tv.model.Media Media, int fieldId) {
    // Media.focus reports through notifyChange, which arrives here as field id 0.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind.
      return true;
    }
    // Changes to any other media property leave the view unchanged.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradeza.photos.tv.model.Media media = mMedia;
    java.lang.Integer position = mPosition;
    java.lang.Boolean canSelect = mCanSelect;
    android.view.View.OnClickListener onClick = mOnClick;

    java.lang.String mediaUrlCover = null;
    java.lang.String mediaDurationTime = null;
    boolean mediaIsVideo = false;
    boolean mediaMoreThanLimitSize = false;
    boolean mediaFocus = false;
    boolean canSelectAndMediaFocus = false;

    // Mask 0x15 covers media, canSelect or the initial flag. media.focus is read under it because
    // the marker depends on focus even when only canSelect changed.
    if ((dirtyFlags & 0x15L) != 0) {

        // If media is null, the locals keep their null and false defaults, and executeBindings
        // then applies those to the views.
        if (media != null) {
          // read media.focus
          mediaFocus = media.getFocus();
        }
      // Mask 0x11 (media or the initial flag) rereads cover, duration and the two flags. A
      // canSelect-only pass skips these reads, but the views that use them are updated only under
      // the same mask.
      if ((dirtyFlags & 0x11L) != 0) {

          if (media != null) {
            // read media.url_cover
            mediaUrlCover = media.getUrl_cover();
            // read media.durationTime
            mediaDurationTime = media.getDurationTime();
            // read media.isVideo()
            mediaIsVideo = media.isVideo();
            // read media.moreThanLimitSize
            mediaMoreThanLimitSize = media.getMoreThanLimitSize();
          }
      }

        // read safeUnbox(canSelect) && media.focus: the focused item of a selection list is
        // marked as the start.
        canSelectAndMediaFocus = androidx.databinding.ViewDataBinding.safeUnbox(canSelect) && mediaFocus;
    }
    if ((dirtyFlags & 0x11L) != 0) {

        com.bradeza.photos.tv.ext.ViewKt.loadImage(this.mediaThumb, mediaUrlCover);
        // rootLayout receives the media object itself, including null.
        this.rootLayout.setMedia(media);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mediaDurationTime);
        com.bradeza.photos.tv.ext.ViewKt.setVisible(this.title, mediaIsVideo);
        com.bradeza.photos.tv.ext.ViewKt.setVisible(this.mboundView3, mediaMoreThanLimitSize);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.rootLayout.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // The root tag holds the position and may be null.
        this.rootLayout.setTag(position);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // Example: canSelect true with a focused media shows mboundView4. If either is false, or
        // canSelect is null, the view is hidden, because safeUnbox(null) is false.
        com.bradeza.photos.tv.ext.ViewKt.setVisible(this.mboundView4, canSelectAndMediaFocus);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): media
      flag 1 (0x2L): position
      flag 2 (0x4L): canSelect
      flag 3 (0x8L): onClick
      flag 4 (0x10L): null
    flag mapping end*/
}
