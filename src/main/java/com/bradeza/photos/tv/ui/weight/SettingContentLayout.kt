/*
 * Content pane of the settings screen that decides for each D-pad key whether focus may move.
 * Back, and left when the focused child declares no left target, play a sound and post BACK with
 * SETTING_MENU. Right, up and down are consumed unless such a target exists. The four private
 * getters read the focused child's next-focus ids, looking one level into a RadioGroup.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.ext.BACK
import com.bradeza.photos.tv.ext.playSound
import com.bradeza.photos.tv.ext.postEvent

class SettingContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        when (event?.keyCode) {
            // Consumed on down and up; posting only on down gives one BACK per press.
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    playSound()
                    /*
                      发送BACK事件
                     */
                    postEvent(BACK(parent = Constants.SETTING_MENU))
                }
                return true
            }
            // With a target this returns false without calling super, so children skip the key and
            // the framework's default focus search follows the declared id.
            KeyEvent.KEYCODE_DPAD_RIGHT -> return !hasFocusRight
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (hasFocusLeft) return false
                if (event.action == KeyEvent.ACTION_DOWN) {
                    playSound()
                    /*
                      发送BACK事件
                     */
                    postEvent(BACK(parent = Constants.SETTING_MENU))
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> return !hasNextFocusUpId
            KeyEvent.KEYCODE_DPAD_DOWN -> return !hasNextFocusDownId
        }
        // Other keys, such as center, reach the focused child.
        return super.dispatchKeyEvent(event)

    }

    /**
     * 能否向左获取焦点
     */
    private val hasFocusLeft: Boolean
        get() = focusedChild?.run {
            // Inside run, a RadioGroup's focusedChild is its focused button, so that button's id
            // counts, not the group's. With no focused button, or nothing focused in this layout,
            // the result is false, and left then posts BACK.
            if (this is RadioGroup) {
                (focusedChild?.nextFocusLeftId ?: View.NO_ID) != View.NO_ID
            } else nextFocusLeftId != View.NO_ID
        } ?: false

    /**
     * 能否向右获取焦点
     */
    private val hasFocusRight: Boolean
        get() = focusedChild?.run {
            // Same rule as hasFocusLeft, for the right target.
            if (this is RadioGroup) {
                (focusedChild?.nextFocusRightId ?: View.NO_ID) != View.NO_ID
            } else nextFocusRightId != View.NO_ID
        } ?: false

    /**
     * 能否向上获取焦点
     */
    private val hasNextFocusUpId: Boolean
        get() = focusedChild?.run {
            if (this is RadioGroup) {
                (focusedChild?.nextFocusUpId ?: View.NO_ID) != View.NO_ID
            } else nextFocusUpId != View.NO_ID
        } ?: false

    /**
     * 能否向下获取焦点
     */
    private val hasNextFocusDownId: Boolean
        get() = focusedChild?.run {
            if (this is RadioGroup) {
                (focusedChild?.nextFocusDownId ?: View.NO_ID) != View.NO_ID
            } else nextFocusDownId != View.NO_ID
        } ?: false
}
