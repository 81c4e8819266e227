/*
 * Binds the album fragment by putting a title string variable into the title text view and setting
 * a fixed icon type on the slides view. setTitle, reached directly or through setVariable, marks
 * dirty bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings applies
 * each part only when its bits are set. Access to mDirtyFlags is synchronized on the instance, so
 * setters and binding passes on different threads don't drop bits.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusRecyclerView;
import com.bradeza.photos.tv.ui.weight.FocusTextView;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar and album recycler are found by id. The title and slidesView, which
        // carry bindings, are found by their layout tags instead.
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.album_recycler, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FocusRecyclerView) bindings[4]
            , (ContentLoadingProgressBar) bindings[3]
            , (FocusTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags only on the views found through them; progressBar and
        // albumRecycler were found by id and are left untouched.
        this.slidesView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 15 is the one setTitle passes to notifyPropertyChanged; any other id returns
            // false.
            if (15 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The title is stored before bit 0x1 is marked, so the next executeBindings reads the new
        // value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on a full invalidation, since the icon type is constant.
                this.slidesView.setIconType(0);
        }
        // Example: setTitle("Trips") leaves dirtyFlags at 0x1, which 0x3 matches, so only the
        // title text is updated and the slides icon is not touched. A null title is passed
        // straight to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
	flag mapping end*/
}
