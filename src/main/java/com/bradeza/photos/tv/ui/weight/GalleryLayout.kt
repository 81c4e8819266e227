/*
 * A clickable grid item that posts an OK event carrying its numeric tag. When focus changes, it
 * marks its Media as focused and applies toggleFocus with a scale argument. On a focus gain it
 * also posts a FOCUS event for the content menu. It widens the padding of its child with id image
 * while focused.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.ext.FOCUS
import com.bradeza.photos.tv.ext.OK
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.ext.toggleFocus
import com.bradeza.photos.tv.model.Media
import com.bradeza.photos.tv.utils.tj

class GalleryLayout : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setOnClickListener {
            // The tag must be a numeric string, otherwise toInt throws.
            postEvent(OK(it.tag.toString().toInt(), Constants.ITEM_HEADER))
        }
    }

    /**
     * Resolved on first use, which is the first focus change.
     */
    private val focusPadding
            by lazy { resources.getDimensionPixelSize(R.dimen.dp_7) }

    private val normalPadding
            by lazy { resources.getDimensionPixelSize(R.dimen.dp_2) }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // Skipped while no Media has been assigned.
        media?.focus = focused
        toggleFocus(focused, 1.138f)
        if (focused) {
            tj("onFocusChanged GalleryLayout : $tag")
            postEvent(FOCUS(id, Constants.CONTENT_MENU))
        }
        notifyChild(focused)
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    private fun notifyChild(focused: Boolean) {
        // Padding becomes dp_7 on all sides when focused and dp_2 otherwise. A layout without this
        // child is left alone.
        findViewById<RelativeLayout>(R.id.image)?.run {
            setPadding(
                if (focused) focusPadding else normalPadding,
                if (focused) focusPadding else normalPadding,
                if (focused) focusPadding else normalPadding,
                if (focused) focusPadding else normalPadding
            )
        }
    }

    var media: Media? = null
}
