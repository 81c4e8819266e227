/*
 * Runs a dialog whose only content is R.layout.layout_loading. onCreate fixes its behaviour,
 * onStart clears the window frame, and show and dismiss are overridden so repeated or out-of-order
 * calls from one owner are skipped or deferred instead of stacking dialogs.
 */
package com.bradeza.photos.tv.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bradeza.photos.tv.R

/**
 * The loading overlay: a progress indicator on a transparent window that back and outside touches
 * cannot close. BaseActivity keeps one instance and shows and dismisses it as requests start and
 * end.
 */
class LoadingFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.layout_loading, container, false)

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog and its window exist only by then; the transparent
        // drawable replaces the theme's frame, so just the layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shown at once (not on the next frame), so a dismiss that follows finds it added; a call
     * while it is already showing, or after the activity saved its state, does nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded || manager.isStateSaved) return
        showNow(manager, tag)
    }

    /**
     * Does nothing when it is not showing. Closed at once, so a show that follows is not skipped;
     * after the activity saved its state, closed on the next frame instead.
     */
    override fun dismiss() {
        if (!isAdded) return
        if (parentFragmentManager.isStateSaved) dismissAllowingStateLoss() else dismissNow()
    }
}
