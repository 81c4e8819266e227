/*
 * Maps the views of R.layout.fragment_slides into the binding's fields. A static table gives
 * eleven view ids their slots in the array that mapBindings fills. The private constructor then
 * casts each slot to the type the FragmentSlidesBinding constructor expects. The public
 * constructor only builds that array and passes it on, so mapping always comes before casting.
 * With no variables, the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears one bit.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

/**
 * Has no variables or expressions, so binding only maps views. executeBindings just clears the
 * flags.
 */
public class FragmentSlidesBindingImpl extends FragmentSlidesBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child is found by id. The value is its slot in the bindings array and must match
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.slides_title, 1);
        sViewsWithIds.put(R.id.slides_des, 2);
        sViewsWithIds.put(R.id.slides_times, 3);
        sViewsWithIds.put(R.id.seconds_3, 4);
        sViewsWithIds.put(R.id.seconds_6, 5);
        sViewsWithIds.put(R.id.seconds_9, 6);
        sViewsWithIds.put(R.id.repeat_title, 7);
        sViewsWithIds.put(R.id.repeat_des, 8);
        sViewsWithIds.put(R.id.repeat_toggles, 9);
        sViewsWithIds.put(R.id.repeat_on, 10);
        sViewsWithIds.put(R.id.repeat_off, 11);
    }
    // views
    @NonNull
    private final com.bradeza.photos.tv.ui.weight.SettingContentLayout mboundView0;

    public FragmentSlidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the id-mapped views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the order of the superclass parameters, not the slot numbers: slot 8
     * (repeat_des) comes first. If a slot in the static block changes without its cast changing
     * here, the result is a ClassCastException or the wrong view in a field.
     */
    private FragmentSlidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 always holds the root. Its tag is cleared once mapBindings has used it to find
        // the view.
        this.mboundView0 = (com.bradeza.photos.tv.ui.weight.SettingContentLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is declared with every bit set, but this call from the constructor narrows
        // it to 0x1. Any non-zero value makes hasPendingBindings report pending work.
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
        // The local field count is 0, so no observable is registered and there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
