package com.bradeza.photos.tv

import android.view.KeyEvent
import android.view.View
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.lan.Lan
import stubs.photobox.PhotoBox

/**
 * The README start: the app on a TV (Robolectric) with the stand-in box on the stand-in LAN, shown
 * screen by screen on stdout, screenshots in target/screens/. Only run when asked for (`-Dtest=AppStart`;
 * surefire's default includes don't match the name):
 *
 *   mvn -B -ntp -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 *       [-Dseconds=30] [-Dbox=off] [-Dbox.folder=DIR] [-Dbox.log=true] [-Dsettle=2000]
 *       [-Dkeys="DPAD_DOWN ENTER wait:3000 BACK"]
 *
 * keys: KeyEvent names without KEYCODE_, or wait:ms; each is pressed once the screen has settled (not
 * changed for `settle` ms), and the run goes on for what is left of `seconds` after the last one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppStart {

    /**
     * screens counts printed screens; shown is the signature last printed, seen the current one
     * and seenSince when it appeared; toasts is how many toasts were already reported.
     */
    private var screens = 0
    private var shown = ""
    private var seen = ""
    private var seenSince = 0L
    private var toasts = 0
    private val logins = mutableSetOf<String>()

    /** The console: the app's own stdout (paging's JVM build prints every paging event) is dropped. */
    private val console: PrintStream = System.out

    private fun println(line: Any? = "") = console.println(line)

    @Test
    fun start() {
        // Walks up from the working directory to the first folder holding both stubs/ and the
        // app's manifest, so the test can be started from a subfolder.
        val root = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .firstOrNull { File(it, "stubs").isDirectory && File(it, "src/main/AndroidManifest.xml").isFile }
            ?: error("project root not found above ${System.getProperty("user.dir")}")
        val folder = File(System.getProperty("box.folder") ?: "stubs/photo-box/sample")
            .let { if (it.isAbsolute) it else File(root, it.path) }
        val seconds = System.getProperty("seconds")?.toLong() ?: 30
        val settleMs = System.getProperty("settle")?.toLong() ?: 2000
        // Keys may be separated by spaces or commas; "DPAD_DOWN,ENTER" gives two keys.
        val keys = System.getProperty("keys").orEmpty().split(' ', ',').filter { it.isNotBlank() }
        // Every key name is checked before the box starts, so a misspelt one fails at once instead
        // of mid-run.
        keys.filterNot { it.startsWith("wait:") }.forEach { keyCode(it) }
        val out = File(root, "target/screens").apply { mkdirs(); listFiles()?.forEach { it.delete() } }

        val box = PhotoBox(folder)
        if (System.getProperty("box.log") == "true") box.log = { println("  box: $it") }
        if (System.getProperty("box") != "off") box.start()
        // The name comes from the box's own system info and falls back to the folder's name, e.g.
        // when the box was left off.
        val name = runCatching { box.systemInfo()["qbee_name"]?.jsonPrimitive?.content }.getOrNull() ?: folder.name
        val lan = Lan(RuntimeEnvironment.getApplication()).apply { announce(name, box.port) { box.isRunning } }
        val base = "http://127.0.0.1:${box.port}"
        println("== photo box \"$name\" at $base over $folder: ${if (box.isRunning) "running" else "stopped (-Dbox=off)"}")
        println("   the phone's confirm of a sign-in: curl -X POST $base/stand-in/confirm/<logInId>  (waiting: curl $base/stand-in/logins)")

        System.setOut(PrintStream(OutputStream.nullOutputStream()))
        val host = AppHost {
            lan.pump()
            watchBox(box, base)
        }
        // The deadline counts from before start, so the app's startup and all keys use up the same
        // seconds.
        val end = System.currentTimeMillis() + seconds * 1000
        try {
            host.start()
            if (keys.isNotEmpty()) host.settle(settleMs) { show(host, out) }
            for (key in keys) {
                if (host.exitStatus != null) break
                println("-- $key")
                val before = screens
                if (key.startsWith("wait:")) {
                    // The condition always answers false, so the whole wait runs while show keeps
                    // printing.
                    host.runUntil(key.removePrefix("wait:").toLong()) { show(host, out); false }
                } else {
                    host.pressKey(keyCode(key))
                }
                host.settle(settleMs) { show(host, out) }
                show(host, out, now = true)
                if (screens == before && host.exitStatus == null) println("   (screen unchanged)")
            }
            // If the keys already used up the time, the span is negative and runUntil checks once
            // and returns.
            host.runUntil(end - System.currentTimeMillis()) { show(host, out); false }
            show(host, out, now = true)
        } catch (e: Throwable) {
            // The failure is printed on the console and rethrown, so the test still fails; the
            // finally block still cleans up.
            println("== the app crashed on screen ${host.screenName()}: $e")
            throw e
        } finally {
            host.exitStatus?.let { println("== the app ended its process (exit $it)") }
            host.startedOutside.forEach { println("== the app started outside itself: $it") }
            host.close()
            box.stop()
            System.setOut(console)
        }
    }

    /**
     * Reads the static field by reflection, e.g. "ENTER" gives KEYCODE_ENTER, 66; a name with no
     * such field fails the run.
     */
    private fun keyCode(name: String): Int = runCatching { KeyEvent::class.java.getField("KEYCODE_$name").getInt(null) }
        .getOrElse { error("unknown key $name (KeyEvent names without KEYCODE_, or wait:ms)") }

    /**
     * Prints the screen and saves its screenshot when it differs from the one printed last and has
     * stayed for a moment (not a frame of a change under way), or at once when [now] is set.
     */
    private fun show(host: AppHost, out: File, now: Boolean = false) {
        if (ShadowToast.shownToastCount() > toasts) println("-- toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        val name = host.screenName()
        val texts = host.screenTexts()
        val focus = host.focusedView()?.let { label(host, it) }
        val screen = "$name $texts $focus"
        // Focus is part of the signature, so moving the focus alone counts as a new screen.
        if (screen != seen) seenSince = System.currentTimeMillis().also { seen = screen }
        // A signature must stay 300 ms before it prints, unless now is set; one already printed
        // never prints again while it stays.
        if (seen == shown || !now && System.currentTimeMillis() - seenSince < 300) return
        shown = seen
        screens++
        println("\n== screen $screens: $name ==")
        val windows = host.windows()
        for (window in windows) {
            val windowTexts = host.texts(window).ifEmpty { listOf("(no text)") }
            if (windows.size > 1) println("   ${host.windowName(window)}:")
            windowTexts.forEach { println((if (windows.size > 1) "     " else "   ") + it) }
        }
        if (windows.isEmpty()) println("   (no window)")
        if (focus != null) println("   focus: $focus")
        if (host.currentActivity != null) {
            // Files are numbered with the screen, e.g. screen-007.png for the seventh.
            println("   screenshot: ${host.screenshot(File(out, "screen-%03d.png".format(screens))).path}")
        }
    }

    /** A focused view as the user sees it: its texts, else its id. */
    private fun label(host: AppHost, view: View): String = host.texts(view).joinToString(" / ").ifEmpty {
        // getResourceEntryName throws for ids that are not resources, hence runCatching; such
        // views show only their class name.
        val id = if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
        "${view.javaClass.simpleName}${id?.let { " #$it" }.orEmpty()}"
    }

    private fun watchBox(box: PhotoBox, base: String) {
        if (!box.isRunning) return
        for ((id, user) in box.pendingLogins()) {
            // add is false for ids already seen, so each waiting sign-in is printed once.
            if (logins.add(id)) println("-- box: sign-in $id for $user waits for the phone: curl -X POST $base/stand-in/confirm/$id")
        }
    }
}
