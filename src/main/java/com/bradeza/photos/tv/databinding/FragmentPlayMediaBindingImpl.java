/*
 * Builds the concrete play-media binding, which fills five slots before handing them to the
 * parent. Three views come from the id table at slots 2 to 4, the back view fills slot 1 and the
 * root ConstraintLayout fills slot 0, for the five slots passed to mapBindings. Unlike the
 * login-user binding, it has one expression. When executeBindings finds the single dirty bit set,
 * it sets the back view's icon type. That value is therefore applied on the first rebind after
 * construction and again after any invalidateAll.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

public class FragmentPlayMediaBindingImpl extends FragmentPlayMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing from this table because the back view is matched by the binding tag
        // that mapBindings reads from the layout, not by its id.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.exo_player, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlayMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlayMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            );
        // Clears the tag that mapBindings used to match back, leaving that view's plain tag free.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind applies the icon type to back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means an invalidateAll arriving while views
        // are updated sets the bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        		// The icon type is the fixed int 5 and depends on no variable, so each pass writes
        		// the same value.
        		this.back.setIconType(5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
