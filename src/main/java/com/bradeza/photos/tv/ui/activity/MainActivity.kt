/*
 * Runs the main screen. EventBus key events from the header menu open or close the header and swap
 * the content graph, and a re-login event restarts the activity. isOpen and shownId track the
 * header's state and the content shown. toggleHeader keeps isOpen, the header's switch and the
 * mask in step, and show replaces the back stack with the chosen destination.
 */
package com.bradeza.photos.tv.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.databinding.ActivityMainBinding
import com.bradeza.photos.tv.ext.BACK
import com.bradeza.photos.tv.ext.FOCUS
import com.bradeza.photos.tv.ext.KeyEvent
import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.ext.OK
import com.bradeza.photos.tv.ext.startActivityAndFinish
import com.bradeza.photos.tv.ext.toast
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen: the header menu (Shared / Private / Settings) on the left, and the base_navigation
 * graph in the content area behind it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Lazy, so the layout becomes the content view on first use; onCreate touches it first, which
     * is when the view tree comes into being.
     */
    private val binding: ActivityMainBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_main) }

    /**
     * The controller of the content area, read by the fragments when their own lookup fails.
     */
    val controller: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private var isOpen = false

    /**
     * The header item whose content is shown; the graph starts on the shared albums.
     */
    private var shownId = R.id.header_shared

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the shared item before toggleHeader opens the header; show is not called, since
        // the graph already starts on that content.
        binding.headerLayout.focusId = R.id.header_shared
        toggleHeader(true)
    }

    /**
     * Runs on the main thread, so the view and navigation calls in it need no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyEvent(event: KeyEvent) {
        // Only the main menu's events; an activity that is going away ignores them.
        if (event.type != Constants.MAIN_MENU || isFinishing) return
        // For example, a FOCUS on header_private while the header is open and the event is not
        // forced only calls show, which opens the private login unless sp.isLogin is true.
        when (event) {
            is FOCUS -> {
                binding.headerLayout.focusId = event.id
                // Focus reaching the header, or a forced one, opens it.
                if (!isOpen || event.force) toggleHeader(true)
                // A forced focus shows its content again even when it is the one shown.
                if (event.id != shownId || event.force) show(event.id)
            }
            is OK -> {
                // The header closes only when the content has taken the focus.
                if (isOpen && binding.contentLayout.requestFocus(View.FOCUS_RIGHT) && binding.contentLayout.hasFocus()) {
                    toggleHeader(false)
                }
            }
            is BACK -> if (!isOpen) toggleHeader(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(event: MainEvent) {
        // Only RE_LOGIN is handled; every other MainEvent is ignored by this screen.
        when (event) {
            // Signed in again as a guest: the main screen starts over.
            MainEvent.RE_LOGIN -> {
                toast(R.string.toast_logout)
                // A new MainActivity replaces this one, dropping the header state and the back
                // stack.
                startActivityAndFinish(MainActivity::class.java)
            }
            else -> {}
        }
    }

    /**
     * Shows the content of a header item in place of the whole back stack.
     */
    private fun show(id: Int) {
        // Unknown ids return before shownId changes, so a stray FOCUS id leaves the screen as it
        // was.
        val directions = when (id) {
            R.id.header_shared -> BaseNavigationDirections.showAlbum(false)
            R.id.header_private ->
                if (sp.isLogin) BaseNavigationDirections.showAlbum(true) else BaseNavigationDirections.toLoginPrivate()
            R.id.header_setting -> BaseNavigationDirections.toSetting()
            else -> return
        }
        shownId = id
        // Popping up to the graph's own id, inclusively, clears the whole back stack before the
        // destination is pushed, so back never returns to another header's pages.
        controller.navigate(
            directions.actionId,
            directions.arguments,
            NavOptions.Builder().setPopUpTo(controller.graph.id, true).build()
        )
    }

    /**
     * Always sets isOpen, even when it already had that value, and restarts the 300 ms mask fade.
     */
    private fun toggleHeader(open: Boolean) {
        isOpen = open
        binding.headerLayout.switch(open)
        // The mask dims the content while the header is open.
        binding.mainMask.animate().alpha(if (open) 0.4F else 0.0F).setDuration(300).start()
    }

    override fun onBackPressed() {
        when {
            // While the dialog is visible, the default back handling runs instead of the header
            // logic.
            dialog?.isVisible == true -> super.onBackPressed()
            // Back on the open header asks whether to close the app.
            isOpen -> controller.navigate(BaseNavigationDirections.toInquiry(0))
            else -> toggleHeader(true)
        }
    }
}
