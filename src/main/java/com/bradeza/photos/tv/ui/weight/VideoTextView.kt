package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bradeza.photos.tv.R

/**
 * 绘制文字后在整个视图上绘制圆角矩形
 */
class VideoTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Drawn after super as an outline, so the rounded frame (radius dp_20) lies around the text
        // across the full bounds and leaves it readable.
        canvas?.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            resources.getDimension(R.dimen.dp_20),
            resources.getDimension(R.dimen.dp_20),
            Paint().apply { style = Paint.Style.STROKE }
        )
    }
}
