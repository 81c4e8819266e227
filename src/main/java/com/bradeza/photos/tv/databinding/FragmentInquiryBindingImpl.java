/*
 * Binds the inquiry layout; its one variable, type, sets the visibility of the text view
 * mboundView1. Bit 0x1 marks a new type and bit 0x2 a full refresh, and executeBindings handles
 * both through mask 0x3. The id map fills slots 2 to 6, slot 0 is the root ConstraintLayout and
 * slot 1 is the bound text view. The constructor's invalidateAll makes the first pass apply the
 * starting type.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

public class FragmentInquiryBindingImpl extends FragmentInquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contend_des_layout, 2);
        sViewsWithIds.put(R.id.contend_title, 3);
        sViewsWithIds.put(R.id.button_group, 4);
        sViewsWithIds.put(R.id.inquiry_confirm, 5);
        sViewsWithIds.put(R.id.inquiry_cancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, as read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; for example, buttonGroup comes from slot 4 and inquiryCancel from
        // slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[6]
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2, which mask 0x3 in executeBindings includes.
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
        // Id 16 matches the one setType passes to notifyPropertyChanged; any other id returns
        // false.
        if (16 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // type is a plain Integer, not observed, so only this setter marks bit 0x1.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setType call made during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Type = mType;
        boolean typeAndroidIntValue2Type = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // read type.intValue() == 2
                typeAndroidIntValue2Type = ((androidx.databinding.ViewDataBinding.safeUnbox(Type)) == (2));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The result of the comparison is the argument passed to setVisible for mboundView1.
            com.bradeza.photos.tv.ext.ViewKt.setVisible(this.mboundView1, typeAndroidIntValue2Type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
