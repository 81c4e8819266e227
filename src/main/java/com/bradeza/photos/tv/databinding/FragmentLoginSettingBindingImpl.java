/*
 * Maps the login settings screen's views into FragmentLoginSettingBinding and sets the login icon
 * on the text view. mapBindings fills a six-slot array from the id table and from view tags. The
 * private constructor casts those slots into the parent's fields. invalidateAll and
 * executeBindings then drive the single binding, text.setIconType(1). No variables exist, so
 * setVariable and onFieldChange change no state.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

public class FragmentLoginSettingBindingImpl extends FragmentLoginSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 (text) is not listed here. It is found through its mapping tag instead, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.login_des, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final com.bradeza.photos.tv.ui.weight.SettingContentLayout mboundView0;

    public FragmentLoginSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 6 slots: the root at 0, text at 1, and the mapped ids at 2–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, not slot order: the login button from
        // slot 4 comes first and text from slot 1 fourth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.bradeza.photos.tv.ui.weight.SettingContentLayout) bindings[0];
        // The root's mapping tag has been consumed, so it is cleared before setRootTag ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first binding pass applies the icon type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it is set here and cleared only by executeBindings.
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
        // No variables are declared, so any id returns true and nothing is stored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before acting means an invalidateAll during this pass sets a
            // fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists, and only invalidateAll sets it: the login icon goes on the button
        // text.
        if ((dirtyFlags & 0x1L) != 0) {
                this.text.setIconType(1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
