/*
 * View helpers for scaling on focus, a focus sound, sliding a panel open or shut, and loading
 * images with Glide, plus data-binding adapters. Image paths for "url" and loadOrigin are added to
 * a local HTTP address on port 1111, while avatars load from the string as given.
 */
package com.bradeza.photos.tv.ext

import android.graphics.drawable.Drawable
import android.view.SoundEffectConstants
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.di.GlideApp
import com.bradeza.photos.tv.ui.weight.preload.loadImage
import com.bradeza.photos.tv.utils.tj

fun View.toggleFocus(hasFocus: Boolean, scale: Float = 1.1F) {
    clearAnimation()
    // The animation starts from the current scale, so toggling during a running animation
    // continues smoothly. A focused view grows to scale, 1.1 by default.
    val targetScale = if (hasFocus) scale else 1.0F
    animate().scaleX(targetScale).scaleY(targetScale)
        .setDuration(250)
        .start()
}

fun View.playSound() {
    // Every call plays the sound for downward focus movement, whatever the real direction was.
    val soundEffect = SoundEffectConstants.getContantForFocusDirection(View.FOCUS_DOWN)
    playSoundEffect(soundEffect)
}

fun View.toggleOpen(isOpen: Boolean) {
    clearAnimation()
    // Closed shifts the view left by the dp_230 dimension; open returns it to 0. A main_mask view
    // inside it fades to 0.4 alpha when open and 0 when closed, and is skipped if there is none.
    val open = if (isOpen) 0F else -resources.getDimension(R.dimen.dp_230)
    findViewById<View>(R.id.main_mask)?.animate()?.alpha(if (isOpen) 0.4F else 0.0F)?.setDuration(300)?.start()
    animate()
        .translationX(open)
        .setDuration(300)
        .start()
}


@BindingAdapter("url")
fun loadImage(view: ImageView, url: String?) {
    // A null or empty url leaves the current image unchanged.
    if (url.isNullOrEmpty()) return
    GlideApp.with(view)
        .loadImage("http://127.0.0.1:1111$url", true)
        .error(R.drawable.img_reloadphoto)
        .into(view)
}

@BindingAdapter("avatar")
fun loadAvatar(view: ImageView, avatar: String?) {
    if (avatar.isNullOrEmpty()) return
    // Skipping the memory cache and adding a signature built from the current time mean that
    // binding the same avatar URL again does not simply reuse the memory-cached image.
    GlideApp.with(view)
        .load(avatar)
        .skipMemoryCache(true)
        .signature { messageDigest ->
            messageDigest.update(System.currentTimeMillis().toInt().toByte())
        }
        .dontAnimate()
        .into(view)
}

/**
 * preload() means Glide does not draw into this view itself. The listener does that work: it sets
 * the drawable, makes the view visible and focused, and reports true. A failure reports false. An
 * empty url returns without ever calling result.
 */
fun ImageView.loadOrigin(url: String?, result: (Boolean) -> Unit) {
    if (url.isNullOrEmpty()) return
    tj("loadOrigin : $url")
    GlideApp.with(this)
        .load("http://127.0.0.1:1111${url}")
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                tj("onLoadFailed : ${e?.message}")
                result.invoke(false)
                // Returning true marks the failure as handled here.
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The preload target never displays anything, so the view is filled and shown by
                // hand.
                this@loadOrigin.visibility = View.VISIBLE
                this@loadOrigin.requestFocus()
                setImageDrawable(resource)
                result.invoke(true)
                tj("onResourceReady : $isFirstResource")
                return true
            }
        })
        .dontAnimate()
        .preload()
}

fun View.getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

fun View.getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

@BindingAdapter("isVisible")
fun setVisible(view: View, isVisible: Boolean) {
    // GONE also removes the view from layout, not only from sight.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
