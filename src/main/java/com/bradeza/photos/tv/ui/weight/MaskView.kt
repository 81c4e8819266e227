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
        // Visible only while focused, so the mask marks the focused position. Visibility is set
        // before super, so focus listeners see it.
        visibility = if (gainFocus) VISIBLE else INVISIBLE
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }
}
