/*
 * Runs LaunchActivity's start-up under Robolectric: finding boxes on the Lan, checking their
 * system info for a required app or firmware update, checking in as a guest, and reaching
 * MainActivity. box() builds each PhotoBox from the sample folder with its own system.json and
 * records it, so that stop() can stop every box along with the host. Tests start boxes before or
 * after host.start() to get one box, a list, or the no-box dialog, then wait on the host for an
 * activity or a dialog text. sp and wifi read the current activity's preferences and the shadow
 * WifiManager, whose multicast lock count the retry test checks.
 */
package com.bradeza.photos.tv.ui.activity

import android.net.wifi.WifiManager
import android.view.View
import com.bradeza.photos.tv.AppHost
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.BaseActivity
import com.bradeza.photos.tv.base.DynalinkApplication
import com.bradeza.photos.tv.model.ServerInfo
import com.bradeza.photos.tv.model.Version
import com.bradeza.photos.tv.sampleBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.lan.Lan
import stubs.photobox.PhotoBox

/** Start and connect (jobs 1, 2 and 14): LaunchActivity against the stand-in box on the stand-in LAN. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lan = Lan(app)
    private val boxes = mutableListOf<PhotoBox>()
    private val host = AppHost { lan.pump() }

    @After
    fun stop() {
        host.close()
        boxes.forEach { it.stop() }
    }

    /** A box over a copy of the sample folder, with its own system info. */
    private fun box(name: String, address: String = "127.0.0.1", fw: String = "QB_1.0.114", atv: String = "2.0.24",
                    update: String = ""): PhotoBox =
        lan.sampleBox(name, address) { folder ->
            folder.resolve("system.json").writeText(
                """{"qbee_name": "$name", "fw_version": "$fw", "versions": {"atv": {"version": "$atv"}}$update}""")
        }.also { boxes += it }

    /**
     * Looks at the screen once without waiting, so callers wrap it in runUntil when the text may
     * not be there yet.
     */
    private fun shows(text: Int) = host.screenTexts().contains(app.getString(text))

    /**
     * Clicks the first shown view with that id across all windows; firstNotNullOf throws when none
     * is shown.
     */
    private fun press(id: Int) = host.click(host.windows().firstNotNullOf { it.findViewById<View>(id)?.takeIf(View::isShown) })

    /**
     * Read from whichever BaseActivity is current, so after a restart it follows the new activity.
     */
    private val sp get() = (host.currentActivity as BaseActivity).sp

    private val wifi get() = shadowOf(app.getSystemService(WifiManager::class.java))

    @Test
    fun launchActivityStartsInjected() {
        assertTrue(app is DynalinkApplication)
        // setup() takes the activity through create, start and resume, so the injected sp and the
        // progress bar exist before the checks.
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertNotNull(controller.get().sp)
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.progress_bar)?.visibility)
        controller.pause().stop().destroy() // its discovery ends with it, not in the next test
    }

    @Test
    fun oneBoxConnectsAsGuestThenSignsInAgainWithTheStoredUser() {
        val box = box("Living room").start()
        host.start()
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        assertEquals("127.0.0.1", sp.host)
        // Check-in created exactly one guest, and the stored user name is that guest's.
        assertEquals(box.guests().single().userName, sp.userName)

        // A restart must sign in again with the stored user: the box still has a single guest
        // afterwards.
        host.close()
        host.start()
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        assertEquals(1, box.guests().size)
    }

    @Test
    fun severalBoxesAreListedAndThePickedOneConnects() {
        box("Living room").start()
        box("Attic", address = "127.0.0.2").start()
        host.start()
        // With two boxes the app lists each one as address(name) and waits for a pick.
        assertTrue(host.runUntil(30_000) { host.screenTexts().contains("127.0.0.2(Attic)") })
        assertTrue(host.screenTexts().contains("127.0.0.1(Living room)"))
        // Takes, from the recycler's children laid out now, the row whose texts include the Attic
        // box.
        val row = host.windows().firstNotNullOf { window -> window.findViewById<View>(R.id.recycler_view) }
            .let { list -> (0 until (list as android.view.ViewGroup).childCount).map(list::getChildAt) }
            .first { host.texts(it).contains("127.0.0.2(Attic)") }
        host.click(row)
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        assertEquals("127.0.0.2", sp.host)
    }

    @Test
    fun noBoxFoundOffersRetryThenConnects() {
        // Built but not started, so the first discovery finds nothing.
        val box = box("Living room")
        host.start()
        assertTrue(host.runUntil(15_000) { shows(R.string.select_ip_dialog_null_title) })
        box.start()
        press(R.id.confirm_button)
        // The second discovery holds the multicast lock again while it runs.
        assertTrue(host.runUntil(3_000) { wifi.activeLockCount == 1 })
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        // Once connected, the multicast lock has been released.
        assertEquals(0, wifi.activeLockCount)
    }

    @Test
    fun aDiscoveryThatCannotStartFindsNoBox() {
        box("Living room").start()
        // Discovery fails to start, so the no-box dialog appears even though a box is running.
        lan.discoveryFails = true
        host.start()
        assertTrue(host.runUntil(15_000) { shows(R.string.select_ip_dialog_null_title) })
    }

    @Test
    fun aTvWithoutADeviceNameChecksInWithAnEmptyOne() {
        val box = box("Living room").start()
        // With no device name, the check-in sends an empty string, as the guest record shows.
        host.deviceName = null
        host.start()
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        assertEquals("", box.guests().single().deviceName)
    }

    @Test
    fun noBoxFoundAndCancelEndsTheApp() {
        box("Living room")
        host.start()
        assertTrue(host.runUntil(15_000) { shows(R.string.select_ip_dialog_null_title) })
        press(R.id.cancel_button)
        // Cancel on the no-box dialog ends the app with exit status 0.
        assertEquals(0, host.exitStatus)
    }

    @Test
    fun aBoxThatNeedsANewerAppGetsTheUpdatePromptInstead() {
        // An atv version of 2.0.30 brings up the update prompt; no guest is checked in and
        // LaunchActivity stays current.
        val box = box("Living room", atv = "2.0.30").start()
        host.start()
        assertTrue(host.runUntil(15_000) { shows(R.string.update_app_title) })
        // One more second shows that nothing follows the prompt on its own.
        host.run(1_000)
        assertTrue(box.guests().isEmpty())
        assertTrue(host.currentActivity is LaunchActivity)
    }

    @Test
    fun oldFirmwareIsUpdatedThenTheBoxConnects() {
        // Firmware QB_1.0.100, with an offered update to QB_1.0.114 and zero upgrade seconds.
        val box = box("Living room", fw = "QB_1.0.100", update = ", \"fw_update\": \"QB_1.0.114\", \"upgrade_seconds\": 0").start()
        host.start()
        assertTrue(host.runUntil(15_000) { shows(R.string.click_to_update_system_msg_1) })
        assertTrue(shows(R.string.common_confirm) && shows(R.string.pdf_2_b_cancel))
        // The update offer comes before any check-in.
        assertTrue(box.guests().isEmpty())
        press(R.id.confirm_button)
        assertTrue(host.runUntil(15_000) { shows(R.string.system_updating) })
        // After confirming the update, the confirm button on the updating screen leads on to
        // MainActivity.
        press(R.id.confirm_button)
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
    }

    @Test
    fun versionsCompareAsNumbersAndAnUnknownFirmwareIsNotOfferedAnUpdate() {
        fun app(version: String) = ServerInfo(versions = Version(atv = Version(version = version))).requiredUpdateApp
        // Versions compare as numbers: by string order 2.0.3 would sort above 2.0.24 and 2.0.100
        // below it, but only 2.0.100 needs a newer app.
        assertEquals(listOf(false, false, true), listOf("2.0.3", "2.0.24", "2.0.100").map(::app))
        fun firmware(version: String) = ServerInfo(fw_version = version).requiredUpdateSystem
        // Firmware below QB_1.0.114 needs an update, and an empty version is not offered one.
        assertEquals(listOf(true, false, false), listOf("QB_1.0.100", "QB_1.0.114", "").map(::firmware))

        // A box still upgrading answers its system info with 503: it is connected to, and says so.
        val box = box("Living room", fw = "QB_1.0.100").start()
        box.setFailsafe("upgrading")
        host.start()
        assertTrue(host.runUntil(15_000) { shows(R.string.response_503_upgrading_title) })
        assertTrue(!shows(R.string.click_to_update_system_msg_1) && box.guests().isEmpty())
    }

    @Test
    fun refusedCheckInShowsItsDialogAndRetries() {
        val box = box("Living room").start()
        // The box answers check-in with 403 until refuseCheckIn(null) clears the refusal.
        box.refuseCheckIn(403)
        host.start()
        assertTrue(host.runUntil(15_000) { shows(R.string.admin_addGuestRegister_403) })
        box.refuseCheckIn(null)
        // Confirming the refusal dialog retries the check-in, which now succeeds.
        press(R.id.confirm_button)
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
    }
}
