/*
 * Maps the settings screen's views into FragmentSettingBinding and binds the avatar string.
 * setAvatar, or setVariable with id 3, stores the value, sets bit 0x1, notifies property 3 and
 * requests a rebind. invalidateAll sets 0x2 for a full pass. executeBindings takes a snapshot of
 * the flags, clears them, and calls loadAvatar whenever either bit is set.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

/**
 * Binds the avatar url to avatarView through the avatar binding adapter. The other views are
 * mapped but not bound.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // avatarView is tagged in slot 1; these are found by id in slots 2 to 8.
        sViewsWithIds.put(R.id.setting_header, 2);
        sViewsWithIds.put(R.id.slide_show, 3);
        sViewsWithIds.put(R.id.auto_logout, 4);
        sViewsWithIds.put(R.id.about, 5);
        sViewsWithIds.put(R.id.setting_login, 6);
        sViewsWithIds.put(R.id.setting_mask, 7);
        sViewsWithIds.put(R.id.setting_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, avatarView at 1 found by its tag, and the id-mapped views at 2
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: about (slot 5) first, then auto_logout (4),
        // avatarView (1), setting_content (8) and the rest.
        super(bindingComponent, root, 0
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[5]
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (com.bradeza.photos.tv.ui.weight.SettingHeaderLayout) bindings[2]
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[3]
            );
        // avatarView was located by its tag, so the tag is cleared once mapping is done.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; because the mask 0x3 includes it, the first pass loads
                // the avatar even if setAvatar was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is avatar. Any other id is ignored and returns false.
        if (3 == variableId) {
            // A non-String value fails this cast with ClassCastException; null is stored as is.
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        // The value is written before the bit is set under the lock, so a pass that sees 0x1 also
        // reads this value.
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Clearing inside the lock means a setAvatar during this pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String avatar = mAvatar;

        // A null or empty avatar leaves the default image in place.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bradeza.photos.tv.ext.ViewKt.loadAvatar(this.avatarView, avatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
