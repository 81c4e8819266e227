/*
 * An Epoxy recycler view with a five-column FocusLayoutManager. A LEFT press on the first column
 * becomes a BACK event for the main menu. When focus enters the list, it goes back to the
 * remembered item. Both behaviours rely on the manager's currentPosition, which the manager's
 * focus interception keeps up to date.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View

import com.airbnb.epoxy.EpoxyRecyclerView
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.ext.BACK
import com.bradeza.photos.tv.ext.playSound
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.utils.tj

/**
 * 处理RecyclerView的下键焦点被拦截的问题
 */
class FocusRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    EpoxyRecyclerView(context, attrs) {

    private val focusManager by lazy { FocusLayoutManager(context, 5) }

    init {
        clipToPadding = false
        layoutManager = focusManager
    }

    var slidesView: View? = null
        set(value) {
            // A null value is not passed on, so the manager keeps any view it had before.
            field = value
            value?.let {
                focusManager.slidesView = it
            }
        }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        //当按下为左键时，且当前焦点位置为每5个，表示为边缘位置，向左表示想要退到上一级菜单
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Indices 0, 5, 10 and so on form the first column. The list with id
                    // media_recycler is left out and gets the normal left navigation.
                    if (focusManager.currentPosition % 5 == 0 && id != R.id.media_recycler) {
                        postEvent(BACK(type = Constants.MAIN_MENU))
                        playSound()
                        // Consuming the event stops the default focus search from running.
                        return true
                    }
                }
                else -> {
                    // ignored
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        tj("onRequestFocusInDescendants : $direction : ${focusManager.currentPosition}")
        // Focus entering the list goes to the remembered position. IndexOutOfBoundsException is
        // caught, for example when the list shrank below it. When that item is not laid out (it is
        // off screen), the default search focuses a shown one.
        try {
            if (focusManager.requestCurrentFocus()) return true
        } catch (e: IndexOutOfBoundsException) {
            tj("down error")
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }
}
