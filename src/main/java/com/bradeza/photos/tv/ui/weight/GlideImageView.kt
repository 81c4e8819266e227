/*
 * A shapeable image view whose url property starts a Glide load of that address into the view each
 * time it is assigned.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.R
import com.bradeza.photos.tv.di.GlideApp
import com.bradeza.photos.tv.utils.tj
import com.google.android.material.imageview.ShapeableImageView

class GlideImageView : ShapeableImageView {

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.style.Widget_MaterialComponents_ShapeableImageView
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var url: String = ""
        set(value) {
            tj("image url : $url")
            field = value
            // Runs on every assignment, including a repeat of the same address.
            GlideApp.with(this).load(url).into(this)
        }
}
