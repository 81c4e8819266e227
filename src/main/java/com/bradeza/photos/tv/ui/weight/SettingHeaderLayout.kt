/*
 * Settings menu column. Left always posts BACK with MAIN_MENU, and up is consumed while slide_show
 * holds focus. switch() toggles between an active state, which hides setting_mask and highlights
 * and focuses the focusId item, and an inactive state, which shows the mask and paints that item
 * black.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.ext.BACK
import com.bradeza.photos.tv.ext.getColor
import com.bradeza.photos.tv.ext.playSound
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.utils.tj

class SettingHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * switch() reads this; nothing in this class changes it.
     */
    var focusId: Int = R.id.slide_show

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        tj("setting dispatchKeyEvent : ${event?.keyCode} : ${event?.action}")
        when (event?.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // 按下左键时发送BACK事件
                if (event.action == KeyEvent.ACTION_DOWN) {
                    playSound()
                    postEvent(BACK(parent = Constants.MAIN_MENU))
                }
                // Consumed on up as well, so left never moves focus.
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (focusedChild.id == R.id.slide_show) return true
            }
        }
        return super.dispatchKeyEvent(event)
    }


    /**
     * 开启/关闭 header
     *
     * @param isEnable true:开始, false:关闭
     */
    fun switch(isEnable: Boolean) {
        /*
          开启时隐藏蒙版, 关闭时显示蒙版
         */
        findViewById<View>(R.id.setting_mask)?.visibility = if (isEnable) GONE else VISIBLE
        /*
          设置这一次获取的焦点项
         */
        findViewById<View>(focusId)?.run {
            if (isEnable) {
                setBackgroundResource(R.drawable.color_setting_header)
                requestFocus()
            } else {
                // Qualified so getColor runs on the layout, not on the item view that run makes
                // the receiver; focus is not cleared here.
                setBackgroundColor(this@SettingHeaderLayout.getColor(R.color.color_black))
            }
        }
    }
}
