/*
 * Binds the about screen by pushing a system-version string variable and a set of fixed texts and
 * icons into its views. setSysVersion stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 for the constant parts. executeBindings reads and clears both
 * bits and refreshes only the views whose inputs are marked. The system-version text is rebuilt
 * when either bit is set, so a full invalidation also reapplies it.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusTextView;
import com.bradeza.photos.tv.ui.weight.SettingContentLayout;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by resource id. The root and the other four views passed to the
        // parent are located through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final SettingContentLayout mboundView0;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root and 1 to 5 for the views passed to the parent, in the order of
        // its constructor parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (FocusTextView) bindings[3]
            , (FocusTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.appVersion.setTag(null);
        this.generalTerms.setTag(null);
        this.mboundView0 = (SettingContentLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicy.setTag(null);
        this.systemVersion.setTag(null);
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
            // Accepts only variable id 14, the same id setSysVersion reports through
            // notifyPropertyChanged. Any other id returns false and changes nothing.
            if (14 == variableId) {
                setSysVersion((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSysVersion(@Nullable String SysVersion) {
        this.mSysVersion = SysVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about id 14 at once, but the views themselves change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(14);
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
        // Reads mSysVersion once, so the whole pass works on a single value even if a setter runs
        // meanwhile.
        java.lang.String sysVersion = mSysVersion;
        java.lang.String systemVersionText = null;

        // Mask 0x3 matches either bit. After setSysVersion only 0x1 is set, so just this text is
        // rebuilt; after invalidateAll, 0x2 also reapplies the app version and icons. A null
        // sysVersion is appended by Java string concatenation as the word null.
        if ((dirtyFlags & 0x3L) != 0) {
                systemVersionText = systemVersion.getResources().getString(R.string.pdf_7_4_system_version) + sysVersion;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The app-version line is the app_version resource string followed by a fixed literal.
            // It depends on no variable, so it is set only on a full invalidation.
            TextViewBindingAdapter.setText(this.appVersion, appVersion.getResources().getString(R.string.pdf_7_4_app_version) + "2.0.24");
            this.generalTerms.setIconType(2);
            this.privacyPolicy.setIconType(3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.systemVersion, systemVersionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): sysVersion
        flag 1 (0x2L): null
	flag mapping end*/
}
