/*
 * Holds one lazily created Boolean LiveData, playingState, which starts with no value.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.base.BaseViewModel
import javax.inject.Inject

class UiViewModel @Inject constructor() : BaseViewModel() {

    val playingState by lazy {
        MutableLiveData<Boolean>()
    }
}
