/*
 * Checked text view whose background shows a pause image while isPlaying is true and a play image
 * otherwise.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.bradeza.photos.tv.R

/**
 * 视频播放的按钮
 */
class VideoButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = android.R.attr.checkedTextViewStyle) :
    AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    /**
     * 是否是播放中
     */
    var isPlaying: Boolean = false
        set(value) {
            // The initializer skips this setter, so the background comes from the layout until
            // isPlaying is first assigned.
            field = value
            if (value) { // 播放中
                setBackgroundResource(R.drawable.btn_player_pause)
            } else { // 暂停状态
                setBackgroundResource(R.drawable.btn_player_play)
            }
        }

}
