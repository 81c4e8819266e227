/*
 * Binds the activity_main layout. The constructor maps the layout's eight views into an array,
 * hands seven of them to the parent as typed fields and schedules a first binding pass. There are
 * no variables, so the single dirty bit is set only by invalidateAll. executeBindings then applies
 * fixed content descriptions and icon type 4 to the three header text views. A lock on the
 * instance guards mDirtyFlags between the code that requests a rebind and the pass that consumes
 * it.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusTextView;
import com.bradeza.photos.tv.ui.weight.HeaderLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by resource id and the array slot each one fills. The root in slot
        // 0 and the headers in slots 1 to 3 are not listed; mapBindings locates them through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.main_mask, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.close_indicator, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[7]
            , (FrameLayout) bindings[4]
            , (HeaderLayout) bindings[6]
            , (FocusTextView) bindings[2]
            , (FocusTextView) bindings[3]
            , (FocusTextView) bindings[1]
            , (View) bindings[5]
            );
        // Replaces the tag used to find each header with a string resource, so later code reading
        // the tag sees tag_private, tag_setting or tag_shared.
        this.headerPrivate.setTag(headerPrivate.getResources().getString(R.string.tag_private));
        this.headerSetting.setTag(headerSetting.getResources().getString(R.string.tag_setting));
        this.headerShared.setTag(headerShared.getResources().getString(R.string.tag_shared));
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Sets the dirty bit and requests the first pass. This overwrites the all-ones start value
        // of mDirtyFlags before any pass reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and it stands for the constant bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Anything invalidated while the pass runs
        // then sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Content descriptions are applied only when the build SDK level is 4 or more;
                // icon types are set at any level.
                if (getBuildSdkInt() >= 4) {
                    this.headerPrivate.setContentDescription("com.bradeza.photos.tv.menu.main");
                    this.headerSetting.setContentDescription("com.bradeza.photos.tv.menu.main");
                    this.headerShared.setContentDescription("com.bradeza.photos.tv.menu.main");
                }
            this.headerPrivate.setIconType(4);
            this.headerSetting.setIconType(4);
            this.headerShared.setIconType(4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
