/*
 * Drives the album selection screen from three variables: title, isAlbum and isSelected. Each
 * setter stores its value and ORs in its own dirty bit under the lock. It then notifies observers
 * of its property id and requests a rebind. executeBindings takes a snapshot of the flags and
 * values, then updates only the views whose bits are set. The title text, the visibility of
 * slidesView and the icon type of slidesView are the three outputs.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

/**
 * Binds the title text, and shows slidesView only while albums are being picked and at least one
 * is selected.
 */
public class FragmentSelectBindingImpl extends FragmentSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and slidesView are tagged in slots 1 and 2; these are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.directory, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, tagged views at 1 and 2, and the views looked up by id at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: directory (slot 3) and recycler
        // (slot 4) come before slidesView (2) and title (1).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.bradeza.photos.tv.ui.weight.FocusRecyclerView) bindings[4]
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views were located by their tags, so the tags are removed once mapping is done.
        this.slidesView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means rebind everything, and every check in executeBindings includes it.
                // The other bits are 0x1 title, 0x2 isAlbum and 0x4 isSelected.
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
        // Ids 15, 8 and 9 select title, isAlbum and isSelected. Any other id returns false.
        if (15 == variableId) {
            // A non-String value fails this cast with ClassCastException; null passes through and
            // clears the title.
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setIsAlbum((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is written before the flag is set under the lock, so a pass that sees bit 0x1
        // also sees the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property 15 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsAlbum(@Nullable java.lang.Boolean IsAlbum) {
        this.mIsAlbum = IsAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            // Clearing under the lock means a setter called during this pass sets a fresh bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isAlbum = mIsAlbum;
        java.lang.Boolean isSelected = mIsSelected;
        // Stays false unless a visibility-related bit is set, and in that case it is only used
        // inside the matching block.
        boolean isAlbumAndIsSelected = false;

        // safeUnbox maps null to false, so slidesView stays hidden until both are true.
        if ((dirtyFlags & 0xeL) != 0) {

                // read safeUnbox(isAlbum) && safeUnbox(isSelected)
                isAlbumAndIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isAlbum) && androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // Example: setIsAlbum(true) with isSelected still null gives flags 0x2, so 0x2 & 0xe is
        // nonzero, the result is false and slidesView is hidden. A later setIsSelected(true) gives
        // 0x4, the result is true, and slidesView is shown.
        if ((dirtyFlags & 0xeL) != 0) {

            com.bradeza.photos.tv.ext.ViewKt.setVisible(this.slidesView, isAlbumAndIsSelected);
        }
        // The icon type is only set on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.slidesView.setIconType(0);
        }
        // Example: setTitle alone gives flags 0x1, so 0x1 & 0x9 sets the text. Because 0x1 & 0xe
        // is 0, visibility is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isAlbum
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
