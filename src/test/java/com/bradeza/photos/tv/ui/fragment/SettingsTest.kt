/*
 * Walks MainActivity's settings pages with D-pad keys under Robolectric, in a TV-sized landscape
 * configuration, against a PhotoBox served from the sample. main() starts the box and the host,
 * waits for MainActivity, and lets a test set preferences before the screen settles. Pages are
 * recognised by the tail of host.screenName(), and texts by string resources shown on screen.
 * Request lines the box logs are added and read under the list's lock.
 */
package com.bradeza.photos.tv.ui.fragment

import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.View
import android.widget.RadioButton
import com.bradeza.photos.tv.AppHost
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.sampleBox
import com.bradeza.photos.tv.ui.activity.MainActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.lan.Lan
import stubs.photobox.PhotoBox

/** Settings, About, the dialog screen and the loading overlay (jobs 8 and 11) on the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lan = Lan(app)
    private val host = AppHost { lan.pump() }
    /**
     * Set only in main(); stop() reads it, so every test must call main() first.
     */
    private lateinit var box: PhotoBox
    private val requests = mutableListOf<String>()

    @After
    fun stop() {
        host.close()
        box.stop()
    }

    /** The app connected (as a guest) to a box over a copy of the sample, on the main screen. */
    private fun main(before: (MainActivity) -> Unit = {}): MainActivity {
        box = lan.sampleBox(address = ADDRESS).apply { log = { synchronized(requests) { requests += it } } }.start()
        host.start()
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        val main = host.currentActivity as MainActivity
        // Runs after MainActivity appears and before the one-second settle.
        before(main)
        host.settle(1000)
        return main
    }

    /**
     * Each key is followed by up to 500 ms of settling, so the next key meets the page the last
     * one opened.
     */
    private fun keys(vararg codes: Int) = codes.forEach { host.pressKey(it); host.settle(500) }

    /**
     * Only the end of the path has to match: with names A and B it looks for a screen name ending
     * in A > B, whatever sits above them.
     */
    private fun shown(vararg names: String) = host.screenName().endsWith(names.joinToString(" > "))

    /**
     * Takes the first window that shows the id, oldest window first.
     */
    private fun view(id: Int): View? = host.windows().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }

    private fun shows(text: Int) = host.screenTexts().contains(app.getString(text))

    @Test
    fun eachHeaderItemShowsItsPageAndLeftReturnsToTheMenu() {
        main()
        // Two downs reach the settings header, whose first page is the slideshow settings.
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN)
        assertTrue(host.screenName(), shown("SettingFragment", "SlidesFragment"))
        // Center moves focus into the page list, and each further down shows the next page, ending
        // at the sign-in item.
        keys(KEYCODE_DPAD_CENTER)
        assertEquals(R.id.slide_show, host.focusedView()?.id)
        keys(KEYCODE_DPAD_DOWN)
        assertTrue(host.screenName(), shown("SettingFragment", "LogoutFragment"))
        keys(KEYCODE_DPAD_DOWN)
        assertTrue(host.screenName(), shown("SettingFragment", "AboutFragment"))
        keys(KEYCODE_DPAD_DOWN)
        assertTrue(host.screenName(), shown("SettingFragment", "LoginSettingFragment"))
        assertTrue(shows(R.string.pdf_7_1_log_in))
        // Left leaves the page list for the settings header.
        keys(KEYCODE_DPAD_LEFT)
        assertEquals(R.id.header_setting, host.focusedView()?.id)
    }

    @Test
    fun signedInTheLoginItemReadsLogOutBesideTheAvatar() {
        // Marked as signed in before the screen settles, so the sign-in item reads Log out.
        main { it.sp.isLogin = true }
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN)
        assertTrue(shows(R.string.pdf_7_1_log_out))
        val user = (host.currentActivity as MainActivity).sp.userName
        // The avatar is requested at size 58 under the stored user name.
        assertTrue(host.runUntil(5_000) { synchronized(requests) { requests.any { it.contains("/admin/userAvatar/$user/58") } } })
    }

    @Test
    fun aboutShowsBothVersionsAndOpensTheTermsAndThePolicy() {
        main()
        // Down, down reaches settings, center enters the list, and two more downs pass Logout to
        // reach About.
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN)
        // Each expected text is a label string followed directly by the app's versionName or the
        // box's fw_version.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        val firmware = box.systemInfo()["fw_version"]!!.jsonPrimitive.content
        assertTrue(host.runUntil(3_000) {
            host.screenTexts().containsAll(listOf(app.getString(R.string.pdf_7_4_app_version) + version,
                app.getString(R.string.pdf_7_4_system_version) + firmware))
        })
        // Center moves focus into About, onto the terms item.
        keys(KEYCODE_DPAD_CENTER)
        assertEquals(R.id.general_terms, host.focusedView()?.id)
        for ((item, text) in listOf(R.id.general_terms to R.string.pdf_7_4_b_general_terms, R.id.privacy_policy to R.string.pdf_7_4_privacy_policy)) {
            // Presses down only when focus is not already on the item, so the first round stays on
            // the terms and the second moves to the policy.
            if (host.focusedView()?.id != item) keys(KEYCODE_DPAD_DOWN)
            keys(KEYCODE_DPAD_CENTER)
            assertTrue(host.screenName(), host.runUntil(3_000) { shown("TextFragment") })
            // The text page, in the topmost window, shows just that document's string.
            assertEquals(listOf(app.getString(text)), host.texts(host.windows().last()))
            keys(KEYCODE_BACK)
            assertTrue(host.screenName(), shown("AboutFragment"))
        }
    }

    @Test
    fun autoLogoutShowsTheStoredChoiceAndStoresTheNewOne() {
        val main = main { it.sp.isAutoLogout = true }
        // The fourth key opens the Logout page, whose on radio reflects the stored true.
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER, KEYCODE_DPAD_DOWN)
        assertTrue((view(R.id.logout_on) as RadioButton).isChecked)
        // Clicking off stores false at once and checks that radio.
        host.click(view(R.id.logout_off)!!)
        assertFalse(main.sp.isAutoLogout)
        assertTrue((view(R.id.logout_off) as RadioButton).isChecked)
    }

    @Test
    fun aDialogsAnswerReachesItsCallerAndLoadingComesAndGoes() {
        val main = main()
        val answers = mutableListOf<Boolean>()
        main.showDialog(R.string.connect_network_error_title, R.string.connect_network_error_info,
            R.string.common_confirm, R.string.pdf_2_b_cancel) { answers += it }
        assertTrue(host.runUntil(3_000) { shows(R.string.connect_network_error_title) })
        assertTrue(shows(R.string.connect_network_error_info) && shows(R.string.common_confirm) && shows(R.string.pdf_2_b_cancel))
        host.click(view(R.id.cancel_button)!!)
        assertTrue(host.runUntil(3_000) { answers == listOf(false) && !shown("DialogFragment") })

        // With single set, the dialog shows no cancel button.
        main.showDialog(R.string.delete_device_dialog_401_title, single = true)
        assertTrue(host.runUntil(3_000) { shows(R.string.delete_device_dialog_401_title) })
        assertEquals(null, view(R.id.cancel_button))
        main.dismissDialog()

        main.showLoading()
        assertTrue(host.runUntil(3_000) { shown("LoadingFragment") })
        main.dismissLoading()
        assertTrue(host.runUntil(3_000) { !host.screenName().contains("LoadingFragment") })

        // A "finish" cancel button signs the TV out and ends the app, whatever the caller wanted.
        main.showDialog(R.string.delete_device_dialog_401_title, cancel = R.string.response_503_finishButton) { answers += it }
        assertTrue(host.runUntil(3_000) { shows(R.string.response_503_finishButton) })
        host.click(view(R.id.cancel_button)!!)
        assertEquals(0, host.exitStatus)
        assertEquals("", main.sp.userName)
        // The list still holds only the first answer, so the finish press reached no callback.
        assertEquals(listOf(false), answers)
    }

    companion object {
        /** This suite's own loopback address, so its box does not meet other boxes on port 1111. */
        const val ADDRESS = "127.0.0.8"
    }
}
