/*
 * A shapeable image view that plays a sound and runs the onBack callback when BACK is pressed
 * down. dispatchKeyEvent returns true for every key event, so no key reaches the default handling.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import com.google.android.material.R
import com.bradeza.photos.tv.ext.playSound
import com.google.android.material.imageview.ShapeableImageView

class FocusImageView : ShapeableImageView {

    var onBack: () -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.style.Widget_MaterialComponents_ShapeableImageView
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            playSound()
            onBack()
        }
        return true
    }
}
