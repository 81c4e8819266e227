/*
 * A focusable text view that reports clicks and focus gains as OK and FOCUS events posted through
 * postEvent. It can also show one of six fixed icons at its start. The constructor makes the view
 * focusable and installs the click handler. onFocusChanged applies the focus styling, and iconType
 * picks the icon.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ext.FOCUS
import com.bradeza.photos.tv.ext.OK
import com.bradeza.photos.tv.ext.getDrawable
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.ext.toggleFocus
import com.bradeza.photos.tv.utils.tj

class FocusTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The view is focusable in touch mode too, so a first touch focuses it before a later
        // touch counts as a click.
        isFocusableInTouchMode = true
        focusable = View.FOCUSABLE
        setOnClickListener {
            val desc = contentDescription?.toString() ?: ""
            // When the content description contains item, the tag must hold a numeric string, and
            // that number is sent as the id. For example, tag 3 posts OK(3, desc), while a missing
            // or non-numeric tag throws. Otherwise the view's resource id is sent.
            val id = if (desc.contains("item")) it.tag.toString().toInt() else it.id
            postEvent(OK(id, desc))
        }
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // Styling also runs when focus is lost, so toggleFocus(false) and clearing the fake bold
        // restore the normal look. Only a focus gain posts a FOCUS event.
        toggleFocus(focused)
        paint.isFakeBoldText = focused
        if (focused) {
            tj("onFocusChanged FocusTextView : ${tag}")
            postEvent(FOCUS(id, contentDescription?.toString() ?: ""))
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    /**
     * Starts at -1, and the initializer does not run the setter, so no icon is set until a value
     * is assigned.
     */
    var iconType = -1
        set(value) {
            field = value
            // setCompoundDrawables draws with each drawable's own bounds, so every icon gets
            // explicit pixel bounds from dimension resources here. Any value outside 0 to 5 yields
            // null, which removes the start icon.
            val drawable = when (value) {
                0 -> {
                    getDrawable(R.mipmap.ic_home_slideshow)?.apply {
                        setBounds(
                            0,
                            0,
                            resources.getDimensionPixelSize(R.dimen.dp_24),
                            resources.getDimensionPixelSize(R.dimen.dp_20)
                        )
                    }
                }
                1 -> {
                    getDrawable(R.drawable.icon_login)?.apply {
                        setBounds(
                            0,
                            0,
                            resources.getDimensionPixelSize(R.dimen.dp_25),
                            resources.getDimensionPixelSize(R.dimen.dp_25)
                        )
                    }
                }
                2 -> {
                    getDrawable(R.mipmap.ic_settings_about_terms)?.apply {
                        setBounds(
                            0,
                            0,
                            resources.getDimensionPixelSize(R.dimen.dp_22),
                            resources.getDimensionPixelSize(R.dimen.dp_20)
                        )
                    }
                }
                3 -> {
                    getDrawable(R.mipmap.ic_settings_about_privacy)?.apply {
                        setBounds(
                            0,
                            0,
                            resources.getDimensionPixelSize(R.dimen.dp_22),
                            resources.getDimensionPixelSize(R.dimen.dp_20)
                        )
                    }
                }
                4 -> {
                    getDrawable(R.drawable.icon_header_indicator)?.apply {
                        setBounds(
                            0,
                            0,
                            resources.getDimensionPixelSize(R.dimen.dp_30),
                            resources.getDimensionPixelSize(R.dimen.dp_75)
                        )
                    }
                }
                5 -> {
                    getDrawable(R.mipmap.ic_media_back)?.apply {
                        setBounds(
                            0,
                            0,
                            resources.getDimensionPixelSize(R.dimen.dp_20),
                            resources.getDimensionPixelSize(R.dimen.dp_20)
                        )
                    }
                }
                else -> null
            }
            setCompoundDrawables(drawable, null, null, null)
        }
}
