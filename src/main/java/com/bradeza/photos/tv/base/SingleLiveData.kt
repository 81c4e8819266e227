package com.bradeza.photos.tv.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  only send data with observer to prevent to send one event to check many times
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    /**
     * A new value (set or posted) raises this flag and the first delivering observer clears it.
     * With several observers, only one receives each value.
     */
    private val mPending by lazy { AtomicBoolean(false) }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    fun observeOnForeground(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner) { t ->
            if (owner is BaseFragment<*>) {
                if (!owner.isHidden && mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        }
    }

    override fun setValue(value: T) {
        mPending.set(true)
        super.setValue(value)
    }

    override fun postValue(value: T) {
        // Raised before posting so the main-thread dispatch already sees it.
        mPending.set(true)
        super.postValue(value)
    }
}
