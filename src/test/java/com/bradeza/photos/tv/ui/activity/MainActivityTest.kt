/*
 * Exercises MainActivity under Robolectric after start() has connected to a PhotoBox built from
 * the sample folder, which edit may change first, and waited for the album grid to list Videos.
 * Helpers find shown views topmost window first and read their texts. They also find a visible
 * fragment by searching the fragment tree depth first. open clicks an album and waits for its
 * media grid to reach a given count. Tests compare what the grids show with the database caches
 * the fragments read, the requests the box logged, Glide's finished cover requests, and the
 * header's focus and mask. stop() closes the host, stops the box if one started, and tears Glide
 * down.
 */
package com.bradeza.photos.tv.ui.activity

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bradeza.photos.tv.AppHost
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.ext.FOCUS
import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.sampleBox
import com.bradeza.photos.tv.ui.fragment.AlbumContentFragment
import com.bradeza.photos.tv.ui.fragment.AlbumContentFragmentArgs
import com.bradeza.photos.tv.ui.fragment.AlbumFragment
import com.bradeza.photos.tv.ui.fragment.InquiryFragment
import com.bradeza.photos.tv.ui.fragment.InquiryFragmentArgs
import com.bradeza.photos.tv.ui.fragment.LoginPrivateFragment
import com.bradeza.photos.tv.ui.fragment.PlayMediaFragment
import com.bradeza.photos.tv.ui.fragment.PlayMediaFragmentArgs
import com.bradeza.photos.tv.ui.fragment.setting.SettingFragment
import com.bradeza.photos.tv.ui.fragment.viewmodel.AlbumViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.lan.Lan
import stubs.photobox.PhotoBox

/** Main screen, albums and album content (jobs 3, 4 and 6): MainActivity against the stand-in box. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lan = Lan(app)
    private val host = AppHost { lan.pump() }
    private lateinit var box: PhotoBox
    /**
     * A concurrent queue, so the box's log callback can add to it while assertions read it,
     * without a lock.
     */
    private val requests = ConcurrentLinkedQueue<String>()

    @After
    fun stop() {
        host.close()
        // Guarded because a test that fails before start() leaves box unset.
        if (::box.isInitialized) box.stop()
        Glide.tearDown() // its memory cache would serve the next test's covers without asking the box
    }

    /** The app connected as a guest to a box over a copy of the sample folder ([edit] changes it), its shared albums shown. */
    private fun start(edit: (File) -> Unit = {}) {
        box = lan.sampleBox(address = ADDRESS, edit = edit).apply { log = { requests += it } }.start()
        host.start()
        assertTrue(host.runUntil(30_000) { "Videos" in texts(R.id.album_recycler) })
    }

    private fun view(id: Int): View? =
        host.windows().asReversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }

    /**
     * Empty when the view is missing or hidden.
     */
    private fun texts(id: Int) = view(id)?.let(host::texts).orEmpty()

    /**
     * Only works for positions whose holder is bound; the !! throws for a position not laid out.
     */
    private fun item(list: Int, position: Int): View = (view(list) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    private fun album(name: String): View =
        (view(R.id.album_recycler) as ViewGroup).let { g -> (0 until g.childCount).map(g::getChildAt) }.first { name in host.texts(it) }

    private inline fun <reified T : Fragment> fragment(): T? = fragment(T::class.java)

    private fun <T : Fragment> fragment(type: Class<T>): T? {
        // Depth first: a visible fragment of the asked type is returned, otherwise its child
        // fragments are searched, and invisible matches are passed over.
        fun find(fragments: List<Fragment>): Fragment? =
            fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) && it.isVisible } ?: find(f.childFragmentManager.fragments) }
        // The search starts from MainActivity's fragments, so it throws if another activity is
        // current; cast passes a null result through.
        return type.cast(find((host.currentActivity as MainActivity).supportFragmentManager.fragments))
    }

    /** Opens an album of the grid and waits until its grid holds [count] media. */
    private fun open(name: String, count: Int): AlbumContentFragment {
        host.click(album(name))
        assertTrue(host.runUntil(15_000) { (view(R.id.media_recycler) as RecyclerView?)?.adapter?.itemCount == count })
        return fragment()!!
    }

    private fun inquiryType(): Int = InquiryFragmentArgs.fromBundle(fragment<InquiryFragment>()!!.requireArguments()).type

    @Test
    fun sharedAlbumsOfTheBoxFolderAreListedWithTheirCoversAndCached() {
        // An empty shared folder is added so the test can show that it is left out.
        start { File(it, "shared/Empty").mkdirs() }
        // The Videos entry comes first, then the albums that hold media.
        assertEquals(listOf("Videos", "Garden", "Seaside"), texts(R.id.album_recycler))
        assertEquals("Shared", (view(R.id.title) as android.widget.TextView).text)
        assertFalse(fragment<AlbumFragment>()!!.binding.progressBar.isShown)
        host.click(view(R.id.slides_view)!!)
        assertTrue(host.runUntil(5_000) { fragment<InquiryFragment>() != null })
        // The slideshow from the album list opens the inquiry with type 2, while the Videos entry
        // uses 3.
        assertEquals(2, inquiryType())
        // The cache the slideshow reads: the videos entry, then the albums with media (the empty one left out).
        val cached = fragment<InquiryFragment>()!!.data.albumDao().getAllAlbum(false)
        // Cached album ids are the box's file ids for the album folders, after -1 for the videos
        // entry.
        assertEquals(listOf(-1, box.fileId(File(box.folder, "shared/Garden")), box.fileId(File(box.folder, "shared/Seaside"))),
            cached.map { it.albumId })
        // Each cover was fetched from the box (at ADDRESS, not the 127.0.0.1 the app names) and shown.
        val thumbs = listOf("Garden", "Seaside").map { album(it).findViewById<ImageView>(R.id.album_thumb)!! }
        // Each thumbnail's Glide request, kept in the view's tag, must be complete before the
        // covers are checked against the box's log.
        assertTrue(host.runUntil(10_000) { thumbs.all { (it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true } })
        // drop(1) skips the videos entry; each remaining cover path must appear as a GET in the
        // box's log.
        cached.drop(1).forEach { album -> assertTrue(album.cover, requests.any { it == "GET ${album.cover}" }) }
    }

    @Test
    fun anAlbumOpensOntoItsMediaAndAClickPlaysFromThatOneLeavingOversizeVideosOut() {
        // setLength grows this video to 2 GiB plus one byte, which marks it as over the size
        // limit.
        start { RandomAccessFile(File(it, "shared/Garden/04-huge.mp4"), "rw").use { f -> f.setLength(2L * 1024 * 1024 * 1024 + 1) } }
        val content = open("Garden", 4)
        val albumId = AlbumContentFragmentArgs.fromBundle(content.requireArguments()).album.albumId
        // The cache holds what the grid shows, in its order (newest id first).
        val medias = content.data.mediaDao().all(albumId)
        assertEquals(listOf("02-yellow.jpg", "04-huge.mp4", "01-green.png", "03-violet.png"), medias.map { it.name })
        // The oversize video, at index 1, is marked as over the limit.
        assertTrue(medias[1].moreThanLimitSize)

        // Clicking the oversize item opens no player.
        host.click(item(R.id.media_recycler, 1))
        host.run(500)
        assertNull(fragment<PlayMediaFragment>())

        // Clicking grid position 3 starts play at position 2: the oversize video is left out of
        // the played list, so every later item moves up by one.
        host.click(item(R.id.media_recycler, 3))
        assertTrue(host.runUntil(5_000) { fragment<PlayMediaFragment>() != null })
        assertEquals(2, PlayMediaFragmentArgs.fromBundle(fragment<PlayMediaFragment>()!!.requireArguments()).position)
        // The activity-scoped AlbumViewModel holds the list the player plays from.
        val playing = ViewModelProvider(host.currentActivity as MainActivity)[AlbumViewModel::class.java].allMedias.value!!
        assertEquals(listOf("02-yellow.jpg", "01-green.png", "03-violet.png"), playing.map { it.name })
    }

    @Test
    fun theVideosEntryListsEveryVideoOfTheBox() {
        // The Seaside video is copied into Garden, so two videos sit in different albums.
        start { File(it, "shared/Garden/04-clip.mp4").writeBytes(File(it, "shared/Seaside/03-waves.mp4").readBytes()) }
        val content = open("Videos", 2)
        // The videos entry is cached under album id -1 and holds both.
        assertEquals(setOf("03-waves.mp4", "04-clip.mp4"), content.data.mediaDao().all(-1).map { it.name }.toSet())
        // The list came from a POST to /photo/fileList.
        assertTrue(requests.any { it == "POST /photo/fileList" })
        assertFalse(view(R.id.empty)?.isShown == true)
        host.click(view(R.id.slides_view)!!)
        assertTrue(host.runUntil(5_000) { fragment<InquiryFragment>() != null })
        // The slideshow from the videos entry opens the inquiry with type 3.
        assertEquals(3, inquiryType())
    }

    @Test
    fun theVideosEntryOfABoxWithoutVideosIsEmpty() {
        // Deleting the only video leaves the box with none.
        start { File(it, "shared/Seaside/03-waves.mp4").delete() }
        open("Videos", 0)
        assertTrue(host.runUntil(5_000) { texts(R.id.empty) == listOf(app.getString(R.string.pdf_4_d_no_videos)) })
        // With nothing to play, the slideshow button stays hidden.
        assertFalse(fragment<AlbumContentFragment>()!!.binding.slidesView.isShown)
    }

    @Test
    fun theHeaderMovesBetweenMenusAndClosesIntoTheContent() {
        start()
        val main = host.currentActivity as MainActivity
        // The mask sits at 0.4 while the header has focus and drops to 0 once the content takes
        // it.
        val mask = main.findViewById<View>(R.id.main_mask)!!
        assertEquals(R.id.header_shared, host.focusedView()?.id)
        assertEquals(0.4F, mask.alpha, 0.01F)

        // Down moves the header from Shared to the private sign-in and then to settings; two ups
        // return to the albums.
        host.pressKey(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(host.runUntil(5_000) { fragment<LoginPrivateFragment>() != null })
        host.pressKey(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(host.runUntil(5_000) { fragment<SettingFragment>() != null })
        host.pressKey(KeyEvent.KEYCODE_DPAD_UP)
        host.pressKey(KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(host.runUntil(5_000) { fragment<AlbumFragment>() != null && "Videos" in texts(R.id.album_recycler) })

        // Right moves into the content and closes the header; back opens it again.
        host.pressKey(KeyEvent.KEYCODE_DPAD_RIGHT)
        // The 600 ms run lets the move finish before focus and alpha are read.
        host.run(600)
        assertTrue(main.findViewById<View>(R.id.content_layout)!!.hasFocus())
        assertEquals(0F, mask.alpha, 0.01F)
        host.pressKey(KeyEvent.KEYCODE_BACK)
        host.run(600)
        assertEquals(R.id.header_shared, host.focusedView()?.id)
        assertEquals(0.4F, mask.alpha, 0.01F)

        // A forced focus (as after a sign-in) shows that menu's content; RE_LOGIN starts the main screen over.
        postEvent(FOCUS(R.id.header_setting, Constants.MAIN_MENU).apply { force = true })
        assertTrue(host.runUntil(5_000) { fragment<SettingFragment>() != null })
        postEvent(MainEvent.RE_LOGIN)
        // RE_LOGIN brings up a new MainActivity showing the album list, together with a logout
        // toast.
        assertTrue(host.runUntil(15_000) { host.currentActivity !== main && fragment<AlbumFragment>() != null })
        assertNotSame(main, host.currentActivity)
        assertEquals(app.getString(R.string.toast_logout), ShadowToast.getTextOfLatestToast())
    }

    private companion object {
        /** Not 127.0.0.1: the covers' urls name that host, and only the app's interceptor sends them here. */
        const val ADDRESS = "127.0.0.35"
    }
}
