/*
 * Side panel of header items that slides out to the left and back, with a RadioGroup indicator
 * marking the current item. focusId names that item; assigning it focuses the item and checks the
 * indicator button with the same tag. Right posts OK with focusId and MAIN_MENU, and up or down
 * without an explicit next-focus id are consumed, so focus stays in the panel. switch() focuses or
 * clears the current item, then slides the whole layout.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.ext.OK
import com.bradeza.photos.tv.ext.playSound
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.utils.tj

/**
 * 头部布局
 */
class HeaderLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0, defStyleRes: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * 指示器
     */
    private val indicator: RadioGroup by lazy {
        // Resolved on first use, after inflation; the !! throws if the layout has no
        // close_indicator.
        findViewById<RadioGroup>(R.id.close_indicator)!!
    }

    /**
     * 获取焦点的ID, 默认是共享图片
     */
    var focusId: Int = R.id.header_shared
        set(value) {
            field = value
            // The field is stored even when no view has that id, and focus and indicator then stay
            // as they were; each item's tag must match the tag of one indicator button.
            findViewById<View>(value)?.run {
                /**
                 * 当前获取焦点
                 */
                requestFocus()
                /**
                 * 设置当前指示器的选中项
                 */
                indicator.findViewWithTag<RadioButton>(tag).isChecked = true
            }
        }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        tj("header dispatchKeyEvent : ${event?.keyCode} : ${event?.action}")
        when (event?.keyCode) {
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // 按下右键时发送OK事件
                if (event.action == KeyEvent.ACTION_DOWN) {
                    playSound()
                    postEvent(OK(focusId, Constants.MAIN_MENU))
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                // Up and down with no explicit next-focus target are consumed so focus cannot
                // leave the header; otherwise normal dispatch runs.
                if (focusedChild.nextFocusUpId == View.NO_ID) return true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (focusedChild.nextFocusDownId == View.NO_ID) return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 开启/关闭 header
     *
     * @param isOpen true:开始, false:关闭
     */
    fun switch(isOpen: Boolean) {
        findViewById<View>(focusId)?.run {
            if (isOpen) requestFocus() else clearFocus()
            // This resolves to the layout's private startAnimation(Boolean), so the whole header
            // moves, not the item.
            startAnimation(isOpen)
        }
    }

    /**
     * 展开/关闭
     */
    private fun startAnimation(isOpen: Boolean) {
        clearAnimation()
        // 动画执行的距离
        val dimension = resources.getDimension(R.dimen.dp_230)
        // 显示展开
        if (isOpen) {
            indicator.visibility = GONE
        }
        animate().translationX(if (isOpen) 0f else -dimension)
            .setDuration(500)
            .withEndAction {
                // Open slides to translationX 0 with the indicator hidden at once; closed slides
                // to minus dp_230 in pixels and shows the indicator only at the end. A cancelled
                // animation skips this action, so closing and quickly reopening leaves the
                // indicator GONE.
                indicator.visibility = if (!isOpen) VISIBLE else GONE
            }.start()
    }
}
