package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class MaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = android.R.attr.textViewStyle
) : View(context, attrs, defStyle) {

    override fun onFocusChanged(
        gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?,
    ) {
        // Opaque only while focused, so the mask marks the focused position; it stays visible, as
        // an invisible view cannot take the focus again. Set before super, so focus listeners see it.
        alpha = if (gainFocus) 1F else 0F
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }
}
