/*
 * An image view that keeps a checked flag and exposes it as the android state_checked drawable
 * state, so state-list drawables can show it. setChecked is the single path that changes the flag.
 * An optional BeforeCheckWatcher may veto the change; otherwise the drawable state is refreshed
 * and then the OnCheckedChangeListener is told. toggle goes through the same path, so the watcher
 * and listener apply to it as well.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

class CheckedImageView : AppCompatImageView, Checkable {
    companion object {
        /**
         * Merged into the drawable state whenever the view is checked.
         */
        private val CHECKED_STATE_SET = intArrayOf(
                android.R.attr.state_checked
        )
    }
    private var mIsChecked = false
    private var mWatcher: BeforeCheckWatcher? = null
    private var mListener: OnCheckedChangeListener? = null

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setChecked(checked: Boolean) {
        // Setting the current value again does nothing, and neither the watcher nor the listener
        // is called.
        if (mIsChecked != checked) {
            mWatcher?.let {
                // A false answer drops the change and leaves the flag, the drawables and the
                // listener untouched.
                if(!it.beforeChange(this, checked)) {
                    return
                }
            }
            mIsChecked = checked
            // This call must follow the assignment, because onCreateDrawableState reads isChecked
            // to decide whether to add state_checked.
            refreshDrawableState()
            mListener?.onChanged(this, mIsChecked)
        }
    }

    override fun isChecked(): Boolean {
        return mIsChecked
    }

    override fun toggle() {
        isChecked = !mIsChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room for the single checked
        // state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dispatchChildren(this)
    }

    private fun dispatchChildren(current: View) {
        current.isDuplicateParentStateEnabled = true
    }

    interface BeforeCheckWatcher {
        /**
         * @return whether this checked change should be applied
         */
        fun beforeChange(view: CheckedImageView, isChecked: Boolean): Boolean
    }

    interface OnCheckedChangeListener {
        fun onChanged(view: CheckedImageView, isChecked: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mListener = listener
    }

    fun setBeforeCheckWatcher(watcher: BeforeCheckWatcher?) {
        mWatcher = watcher
    }
}
