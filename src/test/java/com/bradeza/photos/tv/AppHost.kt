/*
 * Keeps a stack of activity controllers, bottom to top, as its own picture of the task, and drives
 * the app by ticks: each sleeps tickMs of real time, advances the main looper by the time that
 * really passed, then opens the activities the app started and drops the finished ones. The screen
 * readers, key presses and clicks all work on the top of that stack and the windows above it.
 * start must come first, since it installs the exit trap, and close last; an exit from app code
 * sets exitStatus, which ends every loop.
 */
package com.bradeza.photos.tv

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.nio.file.Files
import java.security.Permission
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.lan.Lan
import stubs.photobox.PhotoBox

/**
 * Runs the app under Robolectric as a TV runs it: started from its launcher entry, the main looper
 * idled in step with real time while background threads (coroutines, OkHttp) work, the activities
 * it starts followed, the screen read (texts of every window, a screenshot) and keys pressed on the
 * remote control. [pump] runs every tick on the main thread (e.g. the LAN stand-in's pump).
 * Screenshots show pixels only under `@GraphicsMode(GraphicsMode.Mode.NATIVE)` on the test class.
 */
class AppHost(private val tickMs: Long = 20, private val pump: () -> Unit = {}) {

    private val app = RuntimeEnvironment.getApplication()
    // The last controller is the resumed activity the screen shows.
    private val activities = mutableListOf<ActivityController<out Activity>>()
    // nanoTime of the last tick, so each tick advances the looper by exactly the time since the
    // one before.
    private var clock = System.nanoTime()

    /** The activity on top, or null when none is left (or the app has ended). */
    val currentActivity: Activity? get() = activities.lastOrNull()?.get()

    /** The status the app ended its process with (System.exit / exitProcess); the host then stops. */
    @Volatile
    var exitStatus: Int? = null
        private set

    /** Intents the app started for other apps (nothing here answers them). */
    val startedOutside = mutableListOf<Intent>()

    /** The TV's name in its system settings (null: none set). */
    var deviceName: String? = "Android TV"

    /** Starts the app as the launcher does: the MAIN/LAUNCHER activity of the manifest. */
    fun start(): Activity {
        // The trap goes in before any app code runs, so an exit while the first activity is
        // created is caught too.
        ExitTrap.install(this)
        // A TV has no touch screen: windows start out of touch mode, so the D-pad focus shows.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // What a TV's system settings hold (Robolectric's are empty).
        if (Settings.Global.getString(app.contentResolver, Settings.Global.DEVICE_NAME) == null) {
            // Only an empty setting is filled, so a value a test set before start is kept.
            Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, deviceName)
        }
        if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        open(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Restarting the clock after setup keeps the time setup took from being replayed onto the
        // looper by the first tick.
        clock = System.nanoTime()
        return currentActivity ?: error("the launcher activity did not start")
    }

    /** Lets the app run for [ms] of real time. */
    fun run(ms: Long) {
        runUntil(ms) { false }
    }

    /** Runs until [condition] holds (true) or [timeoutMs] has passed (false); stops when the app ends. */
    fun runUntil(timeoutMs: Long, condition: () -> Boolean): Boolean {
        // The condition is checked before each tick, so it runs at least once even when timeoutMs
        // is zero or negative.
        val end = System.currentTimeMillis() + timeoutMs
        while (exitStatus == null) {
            if (condition()) return true
            if (System.currentTimeMillis() >= end) return false
            tick()
        }
        return false
    }

    /**
     * Runs until the screen ([screenName], [screenTexts]) has not changed for [quietMs]; a screen
     * without any text (the start's spinner) counts as still loading for up to 15 s. [each] runs
     * every tick.
     */
    fun settle(quietMs: Long = 2000, timeoutMs: Long = 60_000, each: () -> Unit = {}): Boolean {
        val start = System.currentTimeMillis()
        var since = start
        var last = ""
        return runUntil(timeoutMs) {
            each()
            val texts = screenTexts()
            val now = screenName() + texts
            // Example with quietMs 2000: texts change 1 s after start and then stay, so the
            // condition first holds at about 3 s; if no text ever shows, it holds once 15 s have
            // passed.
            if (now != last) since = System.currentTimeMillis().also { last = now }
            System.currentTimeMillis() - since >= quietMs && (texts.isNotEmpty() || System.currentTimeMillis() - start >= 15_000)
        }
    }

    /** One step: real time passes for the background threads, then the main looper catches up. */
    private fun tick() {
        Thread.sleep(tickMs)
        val now = System.nanoTime()
        // With tickMs 20 and 30 ms of main-thread work in the last tick, the looper advances about
        // 50 ms, keeping its clock at wall time.
        val elapsed = Duration.ofNanos(now - clock)
        clock = now
        guard {
            // pump runs before idling, so what it posts runs in this tick, and follow runs after,
            // so activities started by that work open in it too.
            pump()
            shadowOf(Looper.getMainLooper()).idleFor(elapsed)
            follow()
        }
    }

    /** Runs app code on the main thread; an exit there ends the run instead of the JVM. */
    private fun guard(block: () -> Unit) {
        // Only AppExited is caught; any other throwable from app code reaches the caller.
        try {
            block()
        } catch (e: AppExited) {
            // exitStatus is set
        }
    }

    /** Starts the activities the app asked for; finished ones are destroyed, the one below resumes. */
    private fun follow() {
        while (exitStatus == null) open(shadowOf(app).nextStartedActivity ?: break)
        // top is taken before finished controllers go, to tell afterwards whether the resumed one
        // went away.
        val top = activities.lastOrNull() ?: return
        for (c in activities.filter { it.get().isFinishing }) {
            // Only the top is still resumed; those below were paused and stopped by open.
            if (c === top) c.pause().stop()
            c.destroy()
            activities.remove(c)
        }
        // The new top, stopped until now, is restarted, resumed and given window focus.
        if (activities.isNotEmpty() && activities.last() !== top) activities.last().restart().resume().windowFocusChanged(true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            startedOutside += intent
            return
        }
        val below = activities.lastOrNull()
        // As on Android, the old activity loses focus and pauses, the new one is set up to
        // resumed, and only then does the old one stop.
        below?.windowFocusChanged(false)?.pause()
        activities += Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
        below?.stop()
    }

    /** The root views of the current screen, bottom to top: the top activity's window and its dialogs. */
    fun windows(): List<View> {
        val top = currentActivity ?: return emptyList()
        // Windows of activities below the top, and windows whose context leads to another
        // activity, are dropped; windows with no activity behind their context are kept.
        val covered = activities.map { it.get() }.filter { it !== top }.map { it.window.decorView }.toSet()
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }
            .filter { it.isShown && it !in covered && activityOf(it.context).let { a -> a == null || a === top } }
    }

    /** What is on screen: the activity and its visible fragments (dialog fragments included, nav hosts left out). */
    fun screenName(): String {
        val activity = currentActivity ?: return if (exitStatus != null) "(app ended)" else "(no activity)"
        val names = mutableListOf(activity.javaClass.simpleName)
        fun walk(fragments: List<Fragment>) {
            // Depth-first over visible fragments: a nav host showing a list fragment with a
            // visible child gives "Activity > ListFragment > Child".
            for (f in fragments.filter { it.isVisible }) {
                if (f !is NavHostFragment) names += f.javaClass.simpleName
                walk(f.childFragmentManager.fragments)
            }
        }
        if (activity is FragmentActivity) walk(activity.supportFragmentManager.fragments)
        return names.joinToString(" > ")
    }

    /** The visible texts of every window, bottom to top. */
    fun screenTexts(): List<String> = windows().flatMap(::texts)

    /** The texts shown in [view] and below it (views inside the window's bounds; overlaps are not judged). */
    fun texts(view: View): List<String> {
        val texts = mutableListOf<String>()
        val rect = Rect()
        fun walk(v: View) {
            // A hidden view, or one whose visible rectangle within the window is empty, is skipped
            // with all its children.
            if (!v.isShown || !v.getGlobalVisibleRect(rect)) return
            if (v is TextView) v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { texts += it }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts
    }

    /** Whose window [root] is: the activity's, a dialog fragment's, or another window's type. */
    fun windowName(root: View): String {
        val activity = currentActivity
        if (activity != null && root === activity.window.decorView) return activity.javaClass.simpleName
        // The fragment tree is searched depth-first for the dialog fragment whose dialog owns this
        // decor view.
        fun find(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull { f ->
            f.takeIf { it is DialogFragment && it.dialog?.window?.decorView === root } ?: find(f.childFragmentManager.fragments)
        }
        val fragment = (activity as? FragmentActivity)?.let { find(it.supportFragmentManager.fragments) }
        return fragment?.let { "${it.javaClass.simpleName} (dialog)" }
            ?: "window type ${(root.layoutParams as? WindowManager.LayoutParams)?.type}"
    }

    /** Draws the screen (every window at its place, dimmed behind dialogs) into a PNG. */
    fun screenshot(file: File): File {
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val at = IntArray(2)
        for (root in windows()) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            // The dim covers everything drawn so far, just before the dimming window itself;
            // dimAmount 0.6 becomes alpha 153.
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Each root draws at its own origin, so it is shifted to its screen position; a
            // centred dialog would otherwise land in the top-left corner.
            root.getLocationOnScreen(at)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Presses a key on the remote control: down and up to the focused (top focusable) window; a
     * D-pad key that no view takes moves the focus, as the system does.
     */
    fun pressKey(keyCode: Int) {
        val root = focusedWindow() ?: return
        val time = SystemClock.uptimeMillis()
        val down = KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0)
        guard {
            // Both events share one timestamp; the up is sent even when the down was not taken, so
            // views see a whole press.
            if (!root.dispatchKeyEvent(down)) moveFocus(root, keyCode)
            root.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP))
        }
        // The tick lets the key's effects reach the main looper before pressKey returns.
        tick()
    }

    /** The window that gets the keys: the top one that can take focus. */
    fun focusedWindow(): View? = windows().lastOrNull {
        ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
    }

    /** The view with the focus, what OK on the remote acts on. */
    fun focusedView(): View? = focusedWindow()?.findFocus()

    private fun moveFocus(root: View, keyCode: Int) {
        val direction = when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
            KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
            KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
            KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
            else -> return
        }
        // focusSearch lets parents such as lists pick the next view first; FocusFinder over the
        // whole window is the fallback, and if neither finds one the focus stays.
        val focused = root.findFocus()
        if (focused == null) {
            root.requestFocus(direction)
            return
        }
        (focused.focusSearch(direction) ?: FocusFinder.getInstance().findNextFocus(root as ViewGroup, focused, direction))
            ?.requestFocus(direction)
    }

    /** Clicks a view (as OK on it would), then lets one tick pass. */
    fun click(view: View) {
        guard { view.performClick() }
        tick()
    }

    /** Ends the run: the activities are destroyed, an exit is the JVM's again. */
    fun close() {
        guard {
            // Only the top is still started; those below were stopped when covered. Destruction
            // then goes top first.
            activities.lastOrNull()?.pause()?.stop()
            activities.asReversed().forEach { it.destroy() }
        }
        activities.clear()
        ExitTrap.install(null)
    }

    // Unwraps wrapper contexts, such as a dialog's themed one, down to an activity; a chain ending
    // elsewhere gives null.
    private fun activityOf(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    // A SecurityException, the kind checkExit may throw to stop System.exit; it unwinds app code
    // up to guard.
    class AppExited(val status: Int) : SecurityException("the app ended its process (exit $status)")

    /** Turns the app's System.exit into the end of the run while a host runs it (JVM exits pass otherwise). */
    private object ExitTrap : SecurityManager() {
        /**
         * Written on the test thread, read on whichever thread calls exit.
         */
        @Volatile
        private var host: AppHost? = null

        @Suppress("DEPRECATION")
        fun install(host: AppHost?) {
            this.host = host
            if (host != null && System.getSecurityManager() !== this) {
                try {
                    System.setSecurityManager(this)
                } catch (e: UnsupportedOperationException) {
                    // JDK 18+ without -Djava.security.manager=allow: exits are not trapped
                }
            }
        }

        /**
         * Every other permission check passes, so only exits are affected.
         */
        override fun checkPermission(perm: Permission) {}

        override fun checkPermission(perm: Permission, context: Any?) {}

        override fun checkExit(status: Int) {
            // With no host the exit proceeds. From a background thread, AppExited unwinds that
            // thread instead, and the test loop stops on exitStatus at its next check.
            val running = host ?: return
            running.exitStatus = status
            throw AppExited(status)
        }
    }
}

/**
 * A stand-in box (not started yet) over a fresh copy of the sample folder, which [edit] may change first,
 * announced on this LAN under [name] while it runs.
 */
fun Lan.sampleBox(name: String = "Living room", address: String = "127.0.0.1", edit: (File) -> Unit = {}): PhotoBox {
    // A fresh temp copy, so edit changes nothing in the sample; the sample path is relative to the
    // JVM's working directory.
    val folder = Files.createTempDirectory("box").toFile().resolve(name)
    File("../../stubs/photo-box/sample").copyRecursively(folder)
    edit(folder)
    return PhotoBox(folder, address = address).also { box -> announce(name, box.port, address = address) { box.isRunning } }
}
