/*
 * A grid layout manager that takes over D-pad focus search. It moves focus by item index instead
 * of by on-screen geometry and remembers the target in currentPosition. FocusRecyclerView reads
 * that position to restore focus and to detect the left edge.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bradeza.photos.tv.utils.tj

/**
 * 处理RecyclerView的下键焦点被拦截的问题
 */
class FocusLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * Updated on each intercepted focus search, even when the target view is not laid out and the
     * default search is used instead.
     */
    var currentPosition = 0

    /**
     * Where UP from the first row goes; without it the search goes on as usual.
     */
    var slidesView: View? = null

    fun requestCurrentFocus(): Boolean {
        scrollToPosition(currentPosition)
        return findViewByPosition(currentPosition)?.requestFocus() ?: false
    }

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        focusedChild?.let {
            tj("onInterceptFocusSearch : $direction : ${focused.tag}")
            val position = getPosition(it)
            currentPosition = position
            when (direction) {
                View.FOCUS_LEFT -> {
                    if (position > 0) {
                        currentPosition--
                    }
                }
                View.FOCUS_RIGHT -> {
                    if (position < itemCount - 1) {
                        currentPosition++
                    }
                }
                View.FOCUS_UP -> {
                    // Steps of 5 treat each row as five items, whatever spanCount was passed. UP
                    // from the first row (indices 0 to 4) leaves the grid.
                    if (position < 5) {
                        return slidesView ?: super.onInterceptFocusSearch(focused, direction)
                    } else {
                        currentPosition -= 5
                    }
                }
                View.FOCUS_DOWN -> {
                    // Clamped to the last item: with 10 items, DOWN from index 7 gives 12, which
                    // then becomes 9.
                    currentPosition += 5
                    if (currentPosition >= itemCount) {
                        currentPosition = itemCount - 1
                    }
                }
                else -> {
                    // ignore
                }
            }
            scrollToPosition(currentPosition)
            return findViewByPosition(currentPosition) ?: super.onInterceptFocusSearch(focused, direction)
        }
        return super.onInterceptFocusSearch(focused, direction)
    }
}
