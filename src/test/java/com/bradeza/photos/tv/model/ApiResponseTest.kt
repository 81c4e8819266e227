/*
 * Drives MainActivity under Robolectric, in a TV-sized landscape configuration, against a PhotoBox
 * on a Lan, checking how ApiResponse.Error is parsed and how errors posted as events are shown.
 * Most tests call main(), which starts the box and the AppHost, waits up to 30 seconds for
 * MainActivity and lets it settle. parse then launches parseData in the activity's lifecycleScope
 * with an optional ApiListener setup, and runs the host long enough for callbacks and dialogs to
 * appear. The box's request log and the assertions share the list's own lock, and stop() restores
 * the default locale that the language test changes.
 */
package com.bradeza.photos.tv.model

import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_UP
import androidx.lifecycle.lifecycleScope
import com.bradeza.photos.tv.AppHost
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.net.ApiListener
import com.bradeza.photos.tv.sampleBox
import com.bradeza.photos.tv.ui.activity.MainActivity
import java.io.IOException
import java.net.ConnectException
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import stubs.lan.Lan
import stubs.photobox.PhotoBox

/** The error rules of parseData / dealException and the language choice (jobs 11 and 12). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ApiResponseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lan = Lan(app)
    private val host = AppHost { lan.pump() }
    /**
     * Set by box(), which main() calls; stop() reads it, so a test that never calls either makes
     * the lateinit read throw.
     */
    private lateinit var box: PhotoBox
    private val requests = mutableListOf<String>()
    /**
     * The default locale when the test instance is created, restored after each test because
     * Locale.setDefault is process-wide.
     */
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        host.close()
        box.stop()
        Locale.setDefault(locale)
    }

    private fun box() {
        // Each logged request line is appended under the list's lock, the same lock the language
        // test reads under.
        box = lan.sampleBox(address = ADDRESS).apply { log = { synchronized(requests) { requests += it } } }.start()
    }

    private fun main(): MainActivity {
        box()
        host.start()
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        host.settle(1000)
        return host.currentActivity as MainActivity
    }

    /**
     * Polls for up to 5 seconds until one of the screen's texts equals the resource string
     * exactly.
     */
    private fun shows(text: Int) = host.runUntil(5_000) { host.screenTexts().contains(app.getString(text)) }

    /**
     * A Retrofit HttpException whose error response carries the given status and a JSON body, the
     * shape a failed call hands to ApiResponse.Error.
     */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    /**
     * The cast lets parseData take an ApiListener<Any>; the 300 ms run lets the launched coroutine
     * and anything it shows finish before the caller asserts.
     */
    private fun MainActivity.parse(error: Throwable, listener: ApiListener<Any>.() -> Unit = {}) {
        lifecycleScope.launch { (ApiResponse.Error(error) as ApiResponse<Any>).parseData(this@parse, listener) }
        host.run(300)
    }

    @Test
    fun eachFailsafeStateOfTheBoxShowsItsTitle() {
        val main = main()
        // Each failsafe state maps to the title it must show: initializing shares resetting's
        // title, post_upgrading shares upgrading's, and an unlisted state such as other falls back
        // to the default title.
        val states = mapOf(
            "initializing" to R.string.response_503_resetting_title, "resetting" to R.string.response_503_resetting_title,
            "rebooting" to R.string.response_503_rebooting_title, "upgrading" to R.string.response_503_upgrading_title,
            "post_upgrading" to R.string.response_503_upgrading_title, "hdd_error" to R.string.response_503_hdd_error_title,
            "_mysql_error" to R.string.response_503_mysql_error_title, "hdd_detatched" to R.string.response_503_hdd_detatched_title,
            "error_unknown" to R.string.response_503_error_unknown_title, "hdd_formatting" to R.string.response_503_hdd_formatting_title,
            "hdd_checking_fast" to R.string.response_503_hdd_checking_fast_title,
            "hdd_checking_full" to R.string.response_503_hdd_checking_full_title, "other" to R.string.response_503_default_title)
        for ((state, title) in states) {
            // Each round sets the state, presses down so the screen asks the box again, waits for
            // the title, then dismisses it, clears the state and presses up so the next round
            // starts from the same menu.
            box.setFailsafe(state)
            host.pressKey(KEYCODE_DPAD_DOWN)
            assertTrue(state, shows(title))
            main.dismissDialog()
            box.setFailsafe(null)
            host.run(300)
            host.pressKey(KEYCODE_DPAD_UP)
            host.settle(500)
        }
    }

    @Test
    fun eachHttpStatusGoesToItsListenerOrDialog() {
        val main = main()
        val calls = mutableListOf<String>()
        // 400, 403 and 404 all reach on400Error with the code and the raw body, 500 reaches
        // onUnknownError with true, and 503 reaches on500Error with 503, in the order the list
        // below records.
        for (code in listOf(400, 403, 404)) main.parse(http(code, "{\"reason\":\"r$code\"}")) { on400Error = { c, m -> calls += "$c $m" } }
        main.parse(http(500, "{}")) { onUnknownError = { calls += "unknown $it" } }
        main.parse(http(503, "{\"failsafe\":\"hdd_error\"}")) { on500Error = { c, _ -> calls += "503 $c" } }
        assertEquals(listOf("400 {\"reason\":\"r400\"}", "403 {\"reason\":\"r403\"}", "404 {\"reason\":\"r404\"}",
            "unknown true", "503 503"), calls)
        // A 401 with no listener picks its dialog from the body's code: 1300 shows the add-guest
        // 404 title and 1301 the delete-device 401 title.
        main.parse(http(401, "{\"code\":\"1300\"}"))
        assertTrue(shows(R.string.admin_addGuestRegister_404_title))
        main.dismissDialog()
        main.parse(http(401, "{\"code\":\"1301\"}"))
        assertTrue(shows(R.string.delete_device_dialog_401_title))
        main.dismissDialog()
        // The same statuses reaching the activity as events (dealException).
        postEvent(http(400, "{}"))
        // A 400 arriving as an event shows a toast rather than a dialog.
        assertTrue(host.runUntil(3_000) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.toast_Failed_to_load_1) })
        // A 503 event reads the failsafe field and shows that state's title.
        postEvent(http(503, "{\"failsafe\":\"rebooting\"}"))
        assertTrue(shows(R.string.response_503_rebooting_title))
    }

    @Test
    fun aLostBoxShowsTheNetworkDialogAndOtherErrorsTheirToastOrListener() {
        val main = main()
        val calls = mutableListOf<String>()
        // A ConnectException counts as a network error, while a plain IOException reaches
        // onUnknownError with false, unlike the true an HTTP 500 gave.
        main.parse(ConnectException()) { onNetworkError = { calls += "network" } }
        main.parse(IOException("broken pipe")) { onUnknownError = { calls += "unknown $it" } }
        assertEquals(listOf("network", "unknown false"), calls)
        // With no listener set, the exception's message becomes the toast text.
        main.parse(IOException("broken pipe"))
        assertTrue(host.runUntil(3_000) { ShadowToast.getTextOfLatestToast() == "broken pipe" })
        // With the box stopped, the request triggered by pressing down cannot connect, which
        // brings up the network error dialog.
        box.stop()
        host.pressKey(KEYCODE_DPAD_DOWN)
        assertTrue(shows(R.string.connect_network_error_title))
    }

    @Test
    fun theLanguageFollowsTheCountry() {
        // Each round starts a fresh activity under a default locale that names only a country. JP
        // gives Japanese, TW traditional Chinese and FR English. The round then waits for a
        // request whose lang parameter carries that language's tag.
        box()
        for ((country, lang) in listOf("JP" to Locale.JAPANESE, "TW" to Locale.TRADITIONAL_CHINESE, "FR" to Locale.ENGLISH)) {
            Locale.setDefault(Locale("", country))
            // Cleared so that a request left over from the previous round cannot satisfy this
            // round's wait.
            synchronized(requests) { requests.clear() }
            val activity = host.start()
            assertEquals(lang, activity.resources.configuration.locales[0])
            assertTrue(country, host.runUntil(10_000) { synchronized(requests) { requests.any { it.contains("lang=${lang.toLanguageTag()}") } } })
            host.close()
        }
    }

    companion object {
        /**
         * The loopback address this class serves its box at, in every test.
         */
        const val ADDRESS = "127.0.0.8"
    }
}
