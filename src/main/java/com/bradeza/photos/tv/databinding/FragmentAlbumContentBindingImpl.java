/*
 * Binds the album-content layout's views to three variables: an album, a directory string and a
 * view model. It then writes their values into those views. The setters and the change callbacks
 * for the observed album and the view model's playing-state LiveData each set bits in one shared
 * dirty mask. executeBindings copies and clears that mask under the lock, then updates only the
 * views whose bits are set. Bit 0x1 is the album, 0x2 the playing state, 0x4 the directory, 0x8
 * the view model and 0x10 a full refresh. The constructor maps the views before calling
 * invalidateAll, so the first pass writes every bound view.
 */
package com.bradeza.photos.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

public class FragmentAlbumContentBindingImpl extends FragmentAlbumContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 5 to 8 are views reached only by id,
     * while slots 0 to 4 are views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.media_recycler, 6);
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.indicator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentAlbumContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, indexes 0 to 8, as read in the private constructor; adding
        // a slot above 8 means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the album is field 0 and the playing-state
        // LiveData is field 1, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.bradeza.photos.tv.ui.weight.FocusRecyclerView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.bradeza.photos.tv.ui.weight.FocusTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.directory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.slidesView.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10; every mask tested in executeBindings (0x11,
                // 0x1a, 0x14, 0x10) includes it, so one pass rewrites every view.
                mDirtyFlags = 0x10L;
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
        // The ids 2, 6 and 18 are the same ids the setters pass to notifyPropertyChanged; any
        // other id returns false and stores nothing.
        if (2 == variableId) {
            setAlbum((com.bradeza.photos.tv.model.Album) variable);
        }
        else if (6 == variableId) {
            setDirectory((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setVm((com.bradeza.photos.tv.ui.fragment.viewmodel.UiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.bradeza.photos.tv.model.Album Album) {
        // Registers the album as observed local field 0 before storing it, so later changes to the
        // album reach onChangeAlbum.
        updateRegistration(0, Album);
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDirectory(@Nullable java.lang.String Directory) {
        // The directory isn't observed, so only this setter marks its bit 0x4.
        this.mDirectory = Directory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.bradeza.photos.tv.ui.fragment.viewmodel.UiViewModel Vm) {
        // The view model's playing state isn't registered here; executeBindings does that once bit
        // 0x8 is set.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value says whether a rebind is needed; an unknown local field id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbum((com.bradeza.photos.tv.model.Album) object, fieldId);
            case 1 :
                return onChangeVmPlayingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbum(com.bradeza.photos.tv.model.Album object, int fieldId) {
        // Only field id 0, a change to the whole object, marks the album dirty; any other property
        // id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // A LiveData change arrives as field id 0, which marks the playing-state bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumName = null;
        com.bradeza.photos.tv.model.Album album = mAlbum;
        java.lang.String directory = mDirectory;
        com.bradeza.photos.tv.ui.fragment.viewmodel.UiViewModel vm = mVm;
        java.lang.String albumTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPlayingState = null;
        java.lang.Boolean vmPlayingStateGetValue = null;
        boolean vmIsPlaying = false;
        boolean albumNameIsEmptyAlbumIsNullableTrueAlbumIsNullableFalse = false;

        if ((dirtyFlags & 0x11L) != 0) {


                // A null album leaves albumName null, so the empty-name flag stays false.
                if (album != null) {
                    // read album.name
                    albumName = album.getName();
                }


                if (albumName != null) {
                    // read album.name.isEmpty()
                    albumNameIsEmptyAlbumIsNullableTrueAlbumIsNullableFalse = albumName.isEmpty();
                }
            // Records the chosen branch in local bits: 0x40 for an empty name, 0x20 otherwise.
            if((dirtyFlags & 0x11L) != 0) {
                if(albumNameIsEmptyAlbumIsNullableTrueAlbumIsNullableFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x1a covers a playing-state change (0x2), a new view model (0x8) or a full refresh
        // (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.playingState
                    vmPlayingState = vm.getPlayingState();
                }
            // Moves the observation of local field 1 to the current view model's LiveData, passing
            // null when there's no view model or no state.
            updateLiveDataRegistration(1, vmPlayingState);


                if (vmPlayingState != null) {
                    // read vm.playingState.getValue()
                    vmPlayingStateGetValue = vmPlayingState.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.playingState.getValue())
                vmIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(vmPlayingStateGetValue);
        }
        // Example: a name of "" gives the pdf_2_a_videos string, "Trips" gives "Trips", and a null
        // album or name gives a null title.
        if ((dirtyFlags & 0x11L) != 0) {
                if (albumNameIsEmptyAlbumIsNullableTrueAlbumIsNullableFalse) {
                    // read @string/pdf_2_a_videos
                    albumTitle = title.getResources().getString(R.string.pdf_2_a_videos);
                }
                else {
                    // read album.name
                    albumTitle = albumName;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directory, directory);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // vmIsPlaying decides the argument passed to setVisible for mboundView4.
            com.bradeza.photos.tv.ext.ViewKt.setVisible(this.mboundView4, vmIsPlaying);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Icon type 0 is written only on a full refresh, since it depends on no variable.
            this.slidesView.setIconType(0);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, albumTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
