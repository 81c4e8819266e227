/*
 * Hands each key-down to a callback while this layout or a descendant has focus.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradeza.photos.tv.ext.playSound

/**
 * 按键事件
 */
class KeyEventLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * dispatchKeyEvent 的结果
     */
    var eventDispatcher: (keyCode: Int) -> Boolean = { true }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Such key-downs never reach children, and the default callback consumes them all; key-ups
        // and unfocused events take normal dispatch.
        if (hasFocus() && event != null && event.action == KeyEvent.ACTION_DOWN) {
            val handled = eventDispatcher(event.keyCode)
            if (handled) playSound()
            return handled
        }
        return super.dispatchKeyEvent(event)
    }
}
