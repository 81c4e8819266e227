/*
 * Concrete binding for the private-login layout; it has no variables and no observed fields, so it
 * only finds the views. The id map fills slots 1 to 8, and slot 0 is the root ConstraintLayout.
 * The dirty mask exists only for hasPendingBindings, and executeBindings clears it without writing
 * any view.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

public class FragmentLoginPrivateBindingImpl extends FragmentLoginPrivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.des, 4);
        sViewsWithIds.put(R.id.sub_des, 5);
        sViewsWithIds.put(R.id.qr_code, 6);
        sViewsWithIds.put(R.id.code_progress_bar, 7);
        sViewsWithIds.put(R.id.info_group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, matching the highest id slot, info_group's 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; for example, codeProgressBar comes from slot 7 and title from slot
        // 3.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.bradeza.photos.tv.ui.weight.FocusImageView) bindings[6]
            , (com.bradeza.photos.tv.ui.weight.FocusRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // There are no variables; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the mask, making hasPendingBindings false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
