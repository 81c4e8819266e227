/*
 * Drives the TV app under Robolectric, in a 960x540 dp landscape television configuration, through
 * the slideshow questions, album and media selection and playback, judging what plays by what the
 * box served rather than by what was drawn. The box, a copy of the sample folder on its own
 * loopback address, is made with each test instance and logs every request with the wall-clock
 * time it arrived. fetched finds the first GET of a file's original, so its presence shows a file
 * was shown and its time gives the order and intervals. Each test writes any extra files into
 * folder first, then calls startApp, which starts box and app and waits for the shared album
 * Seaside; stop closes the host and then the box. Views are found by id from the last window
 * first, grid items by the text they show, and media cells by adapter position.
 */
package com.bradeza.photos.tv.ui.fragment

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.bradeza.photos.tv.AppHost
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.BaseActivity
import com.bradeza.photos.tv.sampleBox
import com.bradeza.photos.tv.ui.activity.MainActivity
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.lan.Lan

/** Slideshow questions, selection and playback (jobs 9, 10 and 13): from the album screens to PlayMediaFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SlideshowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lan = Lan(app)
    /**
     * The host runs the Lan's pump on its loop, which is how the app discovers and resolves the
     * box.
     */
    private val host = AppHost { lan.pump() }
    /** The box's requests ("GET /path?query") with the time each arrived. */
    private val requests = CopyOnWriteArrayList<Pair<Long, String>>()
    /** A loopback address of its own, so other boxes on 127.0.0.1:1111 do not meet this one. */
    private val address = "127.0.0.9"
    /**
     * Built and given its log at construction, before any start; each entry pairs
     * System.currentTimeMillis with the request line, so gaps are measured in real milliseconds.
     */
    private val box = lan.sampleBox(address = address).apply { log = { requests += System.currentTimeMillis() to it } }
    /**
     * The box's own folder: files written here before startApp are there when the box starts.
     */
    private val folder = box.folder

    @After
    fun stop() {
        host.close()
        box.stop()
    }

    /**
     * Read from whichever activity is current when asked.
     */
    private val sp get() = (host.currentActivity as BaseActivity).sp

    private fun shows(text: Int) = host.screenTexts().contains(app.getString(text))

    private fun on(screen: String) = host.screenName().contains(screen)

    /**
     * Windows are searched from the last to the first, so a view in a later window wins;
     * firstNotNullOf throws when no window shows the id.
     */
    private fun view(id: Int) = host.windows().asReversed().firstNotNullOf { it.findViewById<View>(id)?.takeIf(View::isShown) }

    private fun press(id: Int) = host.click(view(id))

    private fun toasted(text: Int) = ShadowToast.getTextOfLatestToast() == app.getString(text)

    /** The innermost clickable view (a grid item) showing [text]. */
    private fun item(text: String): View {
        var found: View? = null
        fun walk(v: View) {
            // A hidden view is skipped along with everything it contains.
            if (!v.isShown) return
            // A later match replaces an earlier one and children are walked after their parent, so
            // a clickable child showing the text is chosen over its clickable parent.
            if (v.isClickable && host.texts(v).contains(text)) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        host.windows().forEach(::walk)
        return found ?: error("no item $text on ${host.screenName()}: ${host.screenTexts()}")
    }

    /** The [i]th item of the media grid [id] (media items show no names), null while it is not there. */
    private fun cell(id: Int, i: Int): View? =
        runCatching { (view(id) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView }.getOrNull()

    /**
     * 0 when the grid is not shown, is no RecyclerView or has no adapter.
     */
    private fun count(id: Int) = runCatching { (view(id) as RecyclerView).adapter?.itemCount }.getOrNull() ?: 0

    /** The address the app asks the box for to show a file of the box's folder (its media's url_original). */
    private fun original(path: String) = "/index.php/core/preview?fileId=${box.fileId(File(folder, path))}&x=-1&y=-1&a=true"

    /** When the box was first asked for [path]'s original (null: not yet). */
    private fun fetched(path: String) = requests.firstOrNull { it.second == "GET ${original(path)}" }?.first

    /** Starts the app as a guest on the shared albums. */
    private fun startApp() {
        box.start()
        host.start()
        assertTrue(host.runUntil(30_000) { host.currentActivity is MainActivity })
        // Seaside on screen means the shared album list has loaded.
        assertTrue(host.runUntil(20_000) { host.screenTexts().contains("Seaside") })
    }

    private fun openAlbum(name: String) {
        host.click(item(name))
        // The album screen counts as open once its media grid has at least one item; view then
        // throws if the slideshow button is not shown.
        assertTrue(host.runUntil(10_000) { on("AlbumContentFragment") && count(R.id.media_recycler) > 0 })
        assertTrue(view(R.id.slides_view).isShown)
    }

    @Test
    fun closeAppQuestionEndsTheAppOnlyOnConfirm() {
        startApp()
        // Back on the main screen asks whether to close the app.
        host.pressKey(KeyEvent.KEYCODE_BACK)
        assertTrue(host.runUntil(5_000) { shows(R.string.pdf_8_a_close_this_app) })
        press(R.id.inquiry_cancel)
        assertTrue(host.runUntil(5_000) { !on("InquiryFragment") })
        // Cancel closes the question without ending the app, so no exit status is set.
        assertEquals(null, host.exitStatus)
        host.pressKey(KeyEvent.KEYCODE_BACK)
        assertTrue(host.runUntil(5_000) { shows(R.string.pdf_8_a_close_this_app) })
        press(R.id.inquiry_confirm)
        // Confirm ends the app with status 0.
        assertEquals(0, host.exitStatus)
    }

    @Test
    fun albumSlideshowFollowsTheSettingsIntervalThenStopsOrRepeatsAndLeavesOnConfirm() {
        val photos = listOf("01-green.png", "02-yellow.jpg", "03-violet.png").map { "shared/Garden/$it" }
        startApp()
        // Settings > slideshow: 3 s, repeat off (as stored by SlidesFragment).
        host.pressKey(KeyEvent.KEYCODE_DPAD_DOWN)
        host.pressKey(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(host.runUntil(10_000) { on("SlidesFragment") })
        press(R.id.seconds_6)
        press(R.id.seconds_3)
        press(R.id.repeat_off)
        // The interval is stored in milliseconds: 3 s gives 3000.
        assertEquals(3000L, sp.slidesTime)
        assertFalse(sp.repeatOn)
        host.pressKey(KeyEvent.KEYCODE_DPAD_UP)
        host.pressKey(KeyEvent.KEYCODE_DPAD_UP)
        // Two steps up return to the shared albums, Garden among them.
        assertTrue(host.runUntil(20_000) { host.screenTexts().contains("Garden") })

        openAlbum("Garden")
        // Inside an album the button asks whether to select media; cancel plays the whole album.
        press(R.id.slides_view)
        assertTrue(host.runUntil(5_000) { shows(R.string.inquiry_select_media) })
        press(R.id.inquiry_cancel)
        assertTrue(host.runUntil(20_000) { photos.all { fetched(it) != null } })
        // In the album's order; the first step may come early while the host's clock catches up with the
        // slow first frame (a whole tick at once), the next one keeps the set time.
        val times = photos.map { fetched(it)!! }.sorted()
        // Sorting the fetch times puts them in show order; the gap between the second and third
        // photo must be the 3 s interval within 2,900 to 5,000 ms, e.g. fetches at 10,000 and
        // 13,050 ms give 3,050.
        assertTrue("after ${times[2] - times[1]} ms", times[2] - times[1] in 2_900..5_000)
        // Repeat off: after the last one's time the show stays on it and says so.
        assertTrue(host.runUntil(6_000) { toasted(R.string.toast_last_one) })
        assertTrue(on("PlayMediaFragment"))
        // Repeat on: moving past the end starts again.
        sp.repeatOn = true
        host.pressKey(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(host.runUntil(2_000) { toasted(R.string.start_play) })

        host.pressKey(KeyEvent.KEYCODE_BACK)
        // Back during the show asks whether to stop it, and confirm returns to the album.
        assertTrue(host.runUntil(5_000) { shows(R.string.pdf_2_b_stop_playing_the_slideshow) })
        press(R.id.inquiry_confirm)
        assertTrue(host.runUntil(5_000) { !on("PlayMediaFragment") && on("AlbumContentFragment") })
        // The photo's timer that was running does nothing once the show is gone.
        host.run(3_500)
        assertTrue(!on("PlayMediaFragment") && on("AlbumContentFragment"))
    }

    @Test
    fun selectedAlbumsPlayFromTheStart() {
        startApp()
        // On the main screen the button asks whether to select albums; confirm opens the album
        // selection.
        press(R.id.slides_view)
        assertTrue(host.runUntil(5_000) { shows(R.string.inquiry_select_album_title) })
        press(R.id.inquiry_confirm)
        assertTrue(host.runUntil(10_000) { on("SelectFragment") && host.screenTexts().contains("Seaside") })
        val seaside = item("Seaside")
        // The click ticks Seaside; 300 ms later its one direct CompoundButton child must be shown
        // and checked.
        host.click(seaside)
        host.run(300)
        val check = (seaside as ViewGroup).let { g -> (0 until g.childCount).map(g::getChildAt) }.filterIsInstance<CompoundButton>().single()
        assertTrue(check.isShown && check.isChecked)
        press(R.id.slides_view)
        assertTrue(host.runUntil(10_000) { on("PlayMediaFragment") && fetched("shared/Seaside/01-blue.png") != null })
        // Only the selected album plays: Seaside's first photo is fetched and Garden's never is.
        assertEquals(null, fetched("shared/Garden/01-green.png"))
    }

    @Test
    fun aPickedVideoIsHandedToThePlayerFromTheBox() {
        startApp()
        openAlbum("Seaside")
        // Position 2, the third cell, must be 03-waves.mp4, the file the player's URI is compared
        // with.
        assertTrue(host.runUntil(10_000) { cell(R.id.media_recycler, 2) != null })
        host.click(cell(R.id.media_recycler, 2)!!)
        assertTrue(host.runUntil(10_000) { on("PlayMediaFragment") })
        val player = view(R.id.exo_player) as PlayerView
        val url = "http://127.0.0.1:1111${original("shared/Seaside/03-waves.mp4")}"
        // The item's URI must equal the string exactly; while no item is set, toString on the null
        // URI gives "null" and the wait goes on.
        assertTrue(host.runUntil(5_000) { player.player?.currentMediaItem?.localConfiguration?.uri.toString() == url })
        // The player's data source reads it from the box.
        assertTrue(host.runUntil(10_000) { fetched("shared/Seaside/03-waves.mp4") != null })
    }

    @Test
    fun oversizeVideosAreSkippedAndNothingToPlayIsDismissed() {
        // setLength makes each file 3L shl 30 = 3,221,225,472 bytes long, and both are written
        // before startApp so they are there when the box starts.
        RandomAccessFile(File(folder, "shared/Seaside/04-huge.mp4"), "rw").use { it.setLength(3L shl 30) }
        File(folder, "shared/Huge").mkdirs()
        RandomAccessFile(File(folder, "shared/Huge/01-huge.mp4"), "rw").use { it.setLength(3L shl 30) }
        startApp()
        // Selecting media: the oversize video is not offered.
        openAlbum("Seaside")
        press(R.id.slides_view)
        assertTrue(host.runUntil(5_000) { shows(R.string.select_media_yes) })
        press(R.id.inquiry_confirm)
        assertTrue(host.runUntil(10_000) { on("SelectFragment") && count(R.id.recycler) > 0 })
        // Half a second more lets any later load land before the count.
        host.run(500)
        // Three offered items, with 04-huge.mp4 added to Seaside, means the oversize video was
        // left out.
        assertEquals(3, count(R.id.recycler))
        host.pressKey(KeyEvent.KEYCODE_BACK)
        assertTrue(host.runUntil(5_000) { !on("SelectFragment") })
        host.pressKey(KeyEvent.KEYCODE_BACK)
        // An album of nothing but oversize media: either answer dismisses the question, nothing plays.
        assertTrue(host.runUntil(20_000) { runCatching { item("Huge") }.isSuccess })
        openAlbum("Huge")
        // Both answers are tried in turn on the same album; each must close the question and start
        // neither playback nor selection.
        for (answer in listOf(R.id.inquiry_confirm, R.id.inquiry_cancel)) {
            press(R.id.slides_view)
            assertTrue(host.runUntil(5_000) { on("InquiryFragment") })
            press(answer)
            assertTrue(host.runUntil(5_000) { !on("InquiryFragment") })
            host.run(500)
            assertFalse(on("PlayMediaFragment") || on("SelectFragment"))
        }
    }

    @Test
    fun signedInPrivateAlbumsPlayAsOneShowWithTheUsersScoreBehind() {
        startApp()
        host.pressKey(KeyEvent.KEYCODE_DPAD_DOWN)
        // One step down shows the user list of the Private header; on timeout the message names
        // the screen and its texts.
        assertTrue("${host.screenName()} ${host.screenTexts()}", host.runUntil(15_000) { runCatching { item("alice") }.isSuccess })
        host.click(item("alice"))
        // Clicking a user makes a pending login on the box, which the test confirms as the phone
        // would.
        assertTrue(host.runUntil(15_000) { box.pendingLogins().isNotEmpty() })
        box.confirmLogin(box.pendingLogins().keys.single())
        assertTrue(host.runUntil(20_000) { host.screenTexts().contains("Family") })
        // Select albums? No: every album of the list shown (the private ones) plays.
        press(R.id.slides_view)
        assertTrue(host.runUntil(5_000) { shows(R.string.inquiry_select_album_title) })
        press(R.id.inquiry_cancel)
        assertTrue(host.runUntil(10_000) { on("PlayMediaFragment") && fetched("users/alice/Family/01-red.png") != null })
        // Garden is shared, so its photo never being fetched shows only the private albums play.
        assertEquals(null, fetched("shared/Garden/01-green.png"))
        // The background audio: the user's Score folder over WebDAV, then its file played from the box.
        assertTrue(host.runUntil(10_000) { requests.any { it.second == "PROPFIND /remote.php/dav/files/${sp.userName}/Score" } })
        assertTrue(host.runUntil(10_000) { fetched("users/alice/Score/chime.wav") != null })
    }

    @Test
    fun aFailingAudioListDoesNotEndTheApp() {
        startApp()
        openAlbum("Garden")
        // Every exception no thread catches lands in escaped while this handler is set.
        val escaped = CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> escaped += e }
        try {
            // The box is put in its failsafe mode before the first media is opened, so the audio
            // list request that follows meets it.
            box.setFailsafe("maintenance")
            assertTrue(host.runUntil(10_000) { cell(R.id.media_recycler, 0) != null })
            host.click(cell(R.id.media_recycler, 0)!!)
            // A PROPFIND shows the audio list was asked for; a further second lets its failure be
            // handled.
            assertTrue(host.runUntil(10_000) { requests.any { it.second.startsWith("PROPFIND") } })
            host.run(1_000)
        } finally {
            // Restored even when a wait fails, so later tests keep the previous handler.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        // Passes only if nothing reached the uncaught handler.
        assertEquals(emptyList<Throwable>(), escaped)
    }
}
