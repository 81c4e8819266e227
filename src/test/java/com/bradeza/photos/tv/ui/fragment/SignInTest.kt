/*
 * Drives the TV app under Robolectric through signing in by QR code, the private album list,
 * logging out and the error dialogs the box can cause, against a PhotoBox built from the sample
 * folder and announced on the Lan, whose pump the AppHost runs on each turn of its loop. Every
 * test calls connect first, which starts the box, then the app, and waits for MainActivity. stop
 * then closes the host before stopping the box, and it would throw on the lateinit box if connect
 * had not run. The screen is driven with remote keys, each followed by a 300 ms settle, and with
 * clicks on shown views, while the box's request log lets tests count status polls and login
 * posts. pick, signInAsAlice and settingsLoginButton hold the key paths to the user list, the QR
 * code and the settings item that logs in or out.
 */
package com.bradeza.photos.tv.ui.fragment

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import com.bradeza.photos.tv.AppHost
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.BaseActivity
import com.bradeza.photos.tv.sampleBox
import com.bradeza.photos.tv.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.lan.Lan
import stubs.photobox.LoginState
import stubs.photobox.PhotoBox

/** Sign in with the phone, private albums, log out (jobs 5, 7, 15 and 8's log in / log out) against the stand-in box. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lan = Lan(app)
    /**
     * The host runs this lambda on its loop, so the Lan's discovery and resolve callbacks reach
     * the app only while the host is running.
     */
    private val host = AppHost { lan.pump() }
    /** On an address of its own, so that boxes of other test runs on this machine don't meet it. */
    private val address = "127.0.0.66"
    private lateinit var box: PhotoBox
    /**
     * Filled from the box's log and read by until and polls, always under a lock on the list
     * itself.
     */
    private val requests = mutableListOf<String>()

    @After
    fun stop() {
        host.close()
        box.stop()
    }

    /** A box over a copy of the sample folder (alice has the private album Family), signed in to as a guest. */
    private fun connect(deviceLimit: Int? = null) {
        // A given deviceLimit is spliced into the copied system.json just after its first brace,
        // e.g. 0 turns {"a": ... into {"device_limit": 0,"a": ...; null leaves the file untouched.
        box = lan.sampleBox(address = address) { folder ->
            deviceLimit?.let { folder.resolve("system.json").run { writeText(readText().replaceFirst("{", "{\"device_limit\": $it,")) } }
        }
        // Set before start, so the first request the app sends is already recorded.
        box.log = { synchronized(requests) { requests += it } }
        box.start()
        host.start()
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        // A further half second lets the main screen's first loads settle before any key is
        // pressed.
        host.settle(500)
    }

    /**
     * Read from whichever activity is current, so after the host restarts it is the new
     * activity's.
     */
    private val sp get() = (host.currentActivity as BaseActivity).sp

    /**
     * Runs the host until condition holds or ms pass; on timeout the assertion message names the
     * screen, its texts and the last eight requests.
     */
    private fun until(ms: Long = 15_000, condition: () -> Boolean) =
        host.runUntil(ms, condition).let { assertTrue("${host.screenName()} ${host.screenTexts()} ${requests.takeLast(8)}", it) }

    private fun shows(text: Int) = host.screenTexts().contains(app.getString(text))

    /**
     * Searches every window and gives the first shown view with the id, or null when none is
     * shown.
     */
    private fun view(id: Int): View? = host.windows().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }

    /**
     * Each key is followed by 300 ms of host time, so focus and fragment changes land before the
     * next key.
     */
    private fun keys(vararg codes: Int) = codes.forEach { host.pressKey(it); host.settle(300) }

    /** Picks a user from the shown list with the remote; returns the login id once its QR code is on screen. */
    private fun pick(name: String): String {
        until { host.screenTexts().contains(name) }
        // Ids pending before the click; the new login is the one id added afterwards, and single()
        // fails if the click made none or more than one.
        val before = box.pendingLogins().keys
        val list = view(R.id.recycler_view)!!
        // At most four steps right, each taken only while focus is not yet on a view in the list
        // showing name; with focus already there no key is sent.
        repeat(4) { if (host.focusedView()?.let { list.hasFocus() && name in host.texts(it) } != true) keys(KeyEvent.KEYCODE_DPAD_RIGHT) }
        keys(KeyEvent.KEYCODE_ENTER)
        // The QR code counts as shown once its ImageView has a drawable.
        until { (view(R.id.qr_code) as? ImageView)?.drawable != null }
        return (box.pendingLogins().keys - before).single()
    }

    /**
     * Counts logged requests containing logInStatus/ followed by the id, i.e. the app's polls for
     * that login.
     */
    private fun polls(loginId: String) = synchronized(requests) { requests.count { "logInStatus/$loginId" in it } }

    /** Private (header) -> Alice -> QR -> the phone confirms. */
    private fun signInAsAlice() {
        // One step down from the start screen reaches the Private header, whose user list pick
        // works on.
        keys(KeyEvent.KEYCODE_DPAD_DOWN)
        // Confirming on the box does what the phone would; the app sees it through its polling.
        assertEquals(LoginState.CONFIRMED, box.confirmLogin(pick("alice")))
        until { host.screenTexts().contains("Family") }
    }

    /** Settings (from the Shared or Private header) -> the log in / log out item's content. */
    private fun settingsLoginButton(downs: Int = 2) {
        // downs is 2 from the Shared header, where the app starts, and 1 from the Private header,
        // where a sign-in leaves focus.
        repeat(downs) { keys(KeyEvent.KEYCODE_DPAD_DOWN) }
        keys(KeyEvent.KEYCODE_DPAD_RIGHT)
        // Right enters the settings; three steps down and one right land on the log in / log out
        // item's content.
        keys(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
    }

    @Test
    fun privateHeaderSignsInThroughTheQrCodeAndShowsThatUsersAlbums() {
        connect()
        keys(KeyEvent.KEYCODE_DPAD_DOWN)
        // Back on the QR code stops polling and returns to the list.
        val first = pick("alice")
        keys(KeyEvent.KEYCODE_BACK)
        assertTrue(view(R.id.recycler_view) != null && view(R.id.qr_code) == null)
        // One second lets any poll already under way be counted, then seven more pass: with polls
        // 3 s apart a running poll would add at least two, so an equal count shows polling
        // stopped.
        host.run(1_000)
        val polled = polls(first)
        host.run(7_000)
        assertEquals(polled, polls(first))

        val login = pick("alice")
        // A second pick makes a new login rather than reusing the abandoned one.
        assertNotEquals(first, login)
        host.run(4_000)
        // Four seconds hold at least two polls 3 s apart when the first comes at once, e.g. at 0 s
        // and 3 s.
        assertTrue(polls(login) >= 2)
        assertEquals(LoginState.CONFIRMED, box.confirmLogin(login))
        until { host.screenTexts().contains("Family") }
        assertEquals(app.getString(R.string.toast_login), ShadowToast.getTextOfLatestToast())
        assertTrue(sp.isLogin)
        assertEquals("alice", sp.userName)
        // The saved device id must be that of the one device the box registered for this sign-in.
        assertEquals(box.devices().single().id, sp.deviceId)
    }

    @Test
    fun upOnTheUserListsFirstRowKeepsTheList() {
        connect()
        keys(KeyEvent.KEYCODE_DPAD_DOWN)
        until { host.screenTexts().contains("alice") }
        // Right moves focus into the user list; up from its first row must leave both the list and
        // MainActivity in place.
        keys(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(view(R.id.recycler_view)!!.hasFocus())
        keys(KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(view(R.id.recycler_view) != null && host.currentActivity is MainActivity)
    }

    @Test
    fun settingsSignsInThenLogsOutRemovingTheDevice() {
        connect()
        settingsLoginButton()
        // While signed out, the item's button opens the same user list and QR code as the Private
        // header.
        host.click(view(R.id.login_btn)!!)
        assertEquals(LoginState.CONFIRMED, box.confirmLogin(pick("alice")))
        // The sign-in screen goes back, and the Private header shows the albums.
        until { host.screenTexts().contains("Family") }
        assertTrue(sp.isLogin)

        settingsLoginButton(downs = 1)
        // Once signed in, the item's description becomes the log-out question, so the same button
        // now logs out.
        until { (view(R.id.login_des) as? android.widget.TextView)?.text == app.getString(R.string.pdf_7_5_b_are_you_sure_that_you_want_to_log_out) }
        host.click(view(R.id.login_btn)!!)
        // Logging out must unregister the device on the box, clear isLogin and sign in again as
        // the box's single guest.
        until { box.devices().isEmpty() && !sp.isLogin && box.guests().size == 1 }
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.toast_logout) }
        assertEquals(box.guests().single().userName, sp.userName)
        assertEquals("", sp.deviceId)
    }

    @Test
    fun deviceLimitAndUnknownLoginShowTheirDialogsWhoseButtonStartsAgain() {
        // A device_limit of 0 makes the box answer the confirm with DEVICE_LIMIT, which the app
        // shows as the 403 dialog.
        connect(deviceLimit = 0)
        keys(KeyEvent.KEYCODE_DPAD_DOWN)
        val first = pick("alice")
        assertEquals(LoginState.DEVICE_LIMIT, box.confirmLogin(first))
        until { shows(R.string.admin_getLocalLoginStatus_403) }
        // The dialog's button starts a new sign-in, seen as a new pending login on the box.
        host.click(view(R.id.confirm_button)!!)
        until { box.pendingLogins().isNotEmpty() }
        assertFalse(sp.isLogin)

        // The box forgets its sign-ins (restarted): the code shown is unknown to it (404). It restarts
        // right after a poll (they come 3 s apart), so that none meets the stopped box.
        val polled = polls(box.pendingLogins().keys.single())
        until { polls(box.pendingLogins().keys.single()) > polled }
        host.run(300)
        box.stop()
        // The new box reuses the folder, address and log, so its requests keep landing in
        // requests; it is stopped in finally, while the box field still refers to the first box
        // for stop.
        PhotoBox(box.folder, address = address).also { it.log = box.log }.start().let { restarted -> try {
            until { shows(R.string.admin_getLocalLoginStatus_404) }
            // The count before the click; the 404 dialog's button must send one more POST
            // /local/logIn.
            val logIns = synchronized(requests) { requests.count { it == "POST /local/logIn" } }
            host.click(view(R.id.confirm_button)!!)
            until { synchronized(requests) { requests.count { it == "POST /local/logIn" } } > logIns }
        } finally { restarted.stop() } }
    }

    @Test
    fun removedDeviceReLogsInAsGuestAndAForgottenGuestEndsTheApp() {
        connect()
        signInAsAlice()
        // The box drops the signed-in device, so the app's next request with its credentials
        // brings up the 401 dialog.
        assertTrue(box.removeDevice(box.devices().single().id))
        keys(KeyEvent.KEYCODE_DPAD_UP)
        until { shows(R.string.delete_device_dialog_401_title) }
        host.click(view(R.id.confirm_button)!!)
        // Confirming signs in again as a guest: isLogin clears and the user name becomes that of
        // the box's only guest.
        until { !sp.isLogin && box.guests().size == 1 && sp.userName == box.guests().single().userName }
        // The album list can reload before the re-login clears alice's credentials; its 401 then asks once more.
        host.settle()
        if (shows(R.string.delete_device_dialog_401_title)) host.click(view(R.id.confirm_button)!!)
        // Garden is a shared album, so its name shows the guest's list loaded with the dialog
        // gone.
        until { !shows(R.string.delete_device_dialog_401_title) && host.screenTexts().contains("Garden") }

        // With the box's guests forgotten, down and up make the app ask again, and the 404
        // dialog's button ends the app with exit status 0.
        box.forgetGuests()
        keys(KeyEvent.KEYCODE_DPAD_DOWN)
        keys(KeyEvent.KEYCODE_DPAD_UP)
        until { shows(R.string.admin_addGuestRegister_404_title) }
        host.click(view(R.id.confirm_button)!!)
        assertEquals(0, host.exitStatus)
    }

    @Test
    fun autoLogoutSignsOutWhenTheAppStartsAgain() {
        connect()
        signInAsAlice()
        // Set on the signed-in app, then the host is closed and started again, and that fresh
        // start must sign out back to the box's guest.
        sp.isAutoLogout = true
        host.close()
        host.start()
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        assertFalse(sp.isLogin)
        assertEquals(box.guests().single().userName, sp.userName)
    }
}
