/*
 * Radio button whose standard check mark is removed and replaced by an indicator drawable on its
 * left side.
 */
package com.bradeza.photos.tv.ui.weight

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ext.getDrawable

class HeaderRadio @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * 指示器
     */
    private val indicator: Drawable? by lazy {
        // setCompoundDrawables draws with the drawable's bounds, so these fix it at dp_30 wide by
        // dp_75 tall; a null drawable leaves the left side empty.
        getDrawable(R.drawable.icon_header_indicator)?.apply {
            setBounds(
                0, 0,
                resources.getDimensionPixelSize(R.dimen.dp_30),
                resources.getDimensionPixelSize(R.dimen.dp_75)
            )
        }
    }

    init {
        buttonDrawable = null
        setCompoundDrawables(indicator, null, null, null)
    }
}
