/*
 * Plays AlbumViewModel's media full screen inside a dialog. One ExoPlayer shows videos and a
 * second loops the audio list while photos are on screen; both read through BoxDataSource on the
 * injected client. The allMedias observer sets the list and start position, show() then picks the
 * video player or an image load per item, and move() steps the position from keys, controller
 * buttons, playback end or the photo timer. nextTask and showCount tie each photo timer to the
 * item that started it, and onStop and onDestroyView pause and then release both players.
 */
package com.bradeza.photos.tv.ui.fragment

import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.databinding.FragmentPlayMediaBinding
import com.bradeza.photos.tv.di.NotLog
import com.bradeza.photos.tv.ext.loadOrigin
import com.bradeza.photos.tv.ext.postDelayed
import com.bradeza.photos.tv.ext.remove
import com.bradeza.photos.tv.ext.startFragmentForResult
import com.bradeza.photos.tv.ext.toast
import com.bradeza.photos.tv.model.Media
import com.bradeza.photos.tv.ui.fragment.viewmodel.AlbumViewModel
import com.bradeza.photos.tv.ui.fragment.viewmodel.UiViewModel
import com.bradeza.photos.tv.utils.SpUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import dagger.hilt.android.AndroidEntryPoint
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Plays AlbumViewModel's allMedias from args.position: photos follow each other every slidesTime,
 * videos play through the box. With isSingle nothing advances by itself.
 */
@AndroidEntryPoint
class PlayMediaFragment : Hilt_PlayMediaFragment<FragmentPlayMediaBinding>() {

    /**
     * Qualified with NotLog, so streams use the client bound under that qualifier; every
     * BoxDataSource made by newPlayer reads through it.
     */
    @Inject
    @NotLog
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var sp: SpUtils

    private val albumViewModel: AlbumViewModel by activityViewModels()
    private val uiViewModel: UiViewModel by activityViewModels()
    private val args: PlayMediaFragmentArgs by navArgs()

    /**
     * Shows videos; created in initView, so onStop and onDestroyView check isInitialized before
     * touching it or audioPlayer.
     */
    private lateinit var player: ExoPlayer

    /**
     * Plays the background audio while photos show.
     */
    private lateinit var audioPlayer: ExoPlayer

    /**
     * Replaced by each allMedias emission; move and the observer only ever store an index inside
     * the current list.
     */
    private var medias: List<Media> = emptyList()
    private var position = 0

    /**
     * Counts the items shown, so a photo that finishes loading late starts no timer.
     */
    private var showCount = 0

    /**
     * Checks for the view: leaving pops the dialog first, and a detached view's removeCallbacks
     * leaves this task queued, so it can still run once the view is gone.
     */
    private val nextTask = Runnable { if (view != null) move(1) }

    override fun getLayoutId(): Int = R.layout.fragment_play_media

    override fun initView() {
        // Marks playback on in the shared UiViewModel; onDestroyView posts false, so the pair
        // brackets the view's life.
        uiViewModel.playingState.postValue(true)
        player = newPlayer()
        // Loops the whole audio list; show() plays it for photos and pauses it for videos.
        audioPlayer = newPlayer().apply { repeatMode = Player.REPEAT_MODE_ALL }
        binding.exoPlayer.player = player
        // The back button follows the controller, so it is visible only while the player's
        // controls are.
        binding.exoPlayer.setControllerVisibilityListener(PlayerControlView.VisibilityListener {
            binding.back.isVisible = it == View.VISIBLE
        })
        binding.exoPlayer.findViewById<View>(R.id.pre_item)?.setOnClickListener { move(-1) }
        binding.exoPlayer.findViewById<View>(R.id.next_item)?.setOnClickListener { move(1) }
        binding.back.setOnClickListener { askStop() }
        // The dialog's key listener runs before the focused view gets the key, so onKey can take
        // back, left and right first.
        dialog?.setOnKeyListener { _, keyCode, event -> onKey(keyCode, event) }
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_BUFFERING) binding.progressBar.show() else binding.progressBar.hide()
                // A finished video advances like a photo timer would; with isSingle playback
                // simply ends.
                if (playbackState == Player.STATE_ENDED && !args.isSingle) move(1)
            }

            override fun onPlayerError(error: PlaybackException) {
                binding.progressBar.hide()
                // A video that fails is skipped after the photo delay, through nextTask so show()
                // or onDestroyView can cancel it.
                if (!args.isSingle) postDelayed(sp.slidesTime, nextTask)
            }
        })
        albumViewModel.audiosLiveData.observe(viewLifecycleOwner) { audios ->
            audioPlayer.setMediaItems(audios.map { MediaItem.fromUri(boxUrl(it.url_original)) })
            audioPlayer.prepare()
            // Plays the new audio only when the current item is a photo; before the media list
            // arrives getOrNull gives null, so it stays paused.
            audioPlayer.playWhenReady = medias.getOrNull(position)?.let { !playsVideo(it) } ?: false
        }
        albumViewModel.getAudios()
        albumViewModel.allMedias.observe(viewLifecycleOwner) { list ->
            medias = list
            // Example: args.position 3 with 10 items shows item 3; with only 3 items, or at -1,
            // the fragment leaves instead.
            if (args.position in list.indices) {
                position = args.position
                show()
            } else {
                // A chosen video over 2 GB is left out of the list, so its position is -1.
                if (args.position < 0) requireContext().toast(R.string.not_supported_2_gb_above)
                back()
            }
        }
    }

    /**
     * Both players share this setup: each stream opens a fresh BoxDataSource on the injected
     * client, and seeks step 15 seconds either way.
     */
    private fun newPlayer(): ExoPlayer = ExoPlayer.Builder(requireContext())
        .setMediaSourceFactory(DefaultMediaSourceFactory(DataSource.Factory { BoxDataSource(okHttpClient) }))
        .setSeekBackIncrementMs(15_000)
        .setSeekForwardIncrementMs(15_000)
        .build()

    /**
     * Left and right move between photos; on a video the player's controller takes them. Back asks
     * before leaving.
     */
    private fun onKey(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first down event acts, so a held key moves one item, while repeats and the up
        // event are still consumed.
        val isDown = event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (isDown) askStop()
                return true
            }
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // Gives the key back to the player when the current item plays as video, and also
                // when position has no item (null != false), leaving it to the controller.
                if (medias.getOrNull(position)?.let { playsVideo(it) } != false) return false
                if (isDown) move(if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) -1 else 1)
                return true
            }
        }
        return false
    }

    /**
     * Asks whether to stop playing and leaves on confirm.
     */
    private fun askStop() {
        // Opens the inquiry destination with argument 1 and waits for its Boolean result; false
        // leaves playback untouched.
        startFragmentForResult<Boolean>(PlayMediaFragmentDirections.toInquiry(1)).observe(viewLifecycleOwner) {
            // Pops inclusively, so this destination and anything above it close together.
            if (it) findNavController().popBackStack(R.id.playMediaFragment, true)
        }
    }

    /**
     * Steps through the list; past either end it starts again when repeat is on.
     */
    private fun move(step: Int) {
        // With no list nothing moves, so a key or timer before allMedias arrives does nothing.
        if (medias.isEmpty()) return
        val target = position + step
        position = when {
            target in medias.indices -> target
            sp.repeatOn -> {
                if (target > medias.lastIndex) requireContext().toast(R.string.start_play)
                // Wraps around: back from 0 goes to the last item, forward from the last goes to
                // 0; e.g. 5 items at position 4, step 1 gives target 5, so position 0 with the
                // start toast.
                if (target < 0) medias.lastIndex else 0
            }
            else -> {
                // Without repeat the position stays; only the forward end toasts, and since show()
                // is not called no new timer is posted, so the slideshow stops there.
                if (step > 0) requireContext().toast(R.string.toast_last_one)
                return
            }
        }
        show()
    }

    private fun show() {
        // Cancels any pending photo timer, so a manual move does not also advance from the old
        // one.
        remove(nextTask)
        val media = medias[position]
        val count = ++showCount
        if (playsVideo(media)) {
            audioPlayer.pause()
            binding.imageView.visibility = View.INVISIBLE
            binding.exoPlayer.isVisible = true
            binding.exoPlayer.requestFocus()
            player.setMediaItem(MediaItem.fromUri(boxUrl(media.url_original)))
            player.prepare()
            player.play()
            return
        }
        // Stops and empties the video player so it neither plays nor keeps a stream open behind
        // the photo.
        player.stop()
        player.clearMediaItems()
        binding.exoPlayer.isVisible = false
        binding.back.isVisible = false
        binding.progressBar.show()
        audioPlayer.play()
        // A video over 2 GB shows its cover instead.
        val url = if (media.moreThanLimitSize) {
            requireContext().toast(R.string.not_supported_2_gb_above)
            media.url_cover
        } else media.url_original
        val onLoaded: (Boolean) -> Unit = { loaded ->
            if (view != null && count == showCount) {
                binding.progressBar.hide()
                if (!loaded) {
                    binding.imageView.setImageResource(R.drawable.img_reloadphoto)
                    binding.imageView.visibility = View.VISIBLE
                }
                // The timer starts only once the photo has loaded or failed, so a slow load
                // lengthens the slide rather than cutting it short.
                if (!args.isSingle) postDelayed(sp.slidesTime, nextTask)
            }
        }
        // An empty URL counts as a failed load and shows the reload image without a request.
        if (url.isEmpty()) onLoaded(false) else binding.imageView.loadOrigin(url, onLoaded)
    }

    /**
     * Videos over 2 GB are not played.
     */
    private fun playsVideo(media: Media) = media.isVideo() && !media.moreThanLimitSize

    /**
     * The client's interceptor turns this address into the box's.
     */
    private fun boxUrl(path: String) = "http://127.0.0.1:1111$path"

    /**
     * Pauses both players whenever the fragment stops; nothing in this class resumes them when it
     * starts again.
     */
    override fun onStop() {
        if (::player.isInitialized) {
            player.pause()
            audioPlayer.pause()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // Cancels the timer first so it cannot call move on a released player.
        remove(nextTask)
        if (::player.isInitialized) {
            // Detaches the player from the view before release, so the view holds no released
            // player.
            binding.exoPlayer.player = null
            player.release()
            audioPlayer.release()
        }
        uiViewModel.playingState.postValue(false)
        super.onDestroyView()
    }

    /**
     * Reads a stream from the box through the given client, with a Range header for the part
     * asked for.
     */
    private class BoxDataSource(private val client: OkHttpClient) : BaseDataSource(true) {
        /**
         * openUri is what getUri reports between open and close; opened records that
         * transferStarted ran, so close calls transferEnded once per open.
         */
        private var openUri: Uri? = null
        private var response: Response? = null
        private var stream: InputStream? = null
        /**
         * Bytes still to hand out, or C.LENGTH_UNSET when unknown; read counts it down only when
         * it is known.
         */
        private var bytesRemaining = C.LENGTH_UNSET.toLong()
        private var opened = false

        override fun open(dataSpec: DataSpec): Long {
            openUri = dataSpec.uri
            transferInitializing(dataSpec)
            // The range end is inclusive: position 1000 with length 500 asks bytes=1000-1499, and
            // an unknown length gives the open-ended bytes=1000-.
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else "${dataSpec.position + dataSpec.length - 1}"
            val request = Request.Builder().url(dataSpec.uri.toString())
                .header("Range", "bytes=${dataSpec.position}-$end")
                .build()
            val response = client.newCall(request).execute()
            val body = response.body
            // A failed status or missing body closes the response before throwing; transferStarted
            // has not run, so close() reports no transfer end.
            if (!response.isSuccessful || body == null) {
                response.close()
                throw IOException("HTTP ${response.code} for ${dataSpec.uri}")
            }
            this.response = response
            val input = body.byteStream().also { stream = it }
            // A server that ignores the Range header sends the whole file from its start.
            val skip = if (response.code == 200) dataSpec.position else 0L
            // Skips in a loop because InputStream.skip may skip fewer bytes than asked; a return
            // of zero or less is treated as the body ending early.
            var toSkip = skip
            while (toSkip > 0) {
                val skipped = input.skip(toSkip)
                if (skipped <= 0) throw EOFException()
                toSkip -= skipped
            }
            val contentLength = body.contentLength()
            // An explicit length wins; otherwise the body after the skipped prefix, e.g. a 200
            // reply of 5000 bytes opened at 1000 leaves 4000, and -1 from OkHttp means unknown.
            bytesRemaining = when {
                dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
                contentLength == -1L -> C.LENGTH_UNSET.toLong()
                else -> contentLength - skip
            }
            opened = true
            transferStarted(dataSpec)
            return bytesRemaining
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (length == 0) return 0
            if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
            // Never reads past bytesRemaining: with 300 left and a 4096-byte request it asks the
            // stream for at most 300, and at 0 it reports end of input without touching the
            // stream.
            val max = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length else minOf(length.toLong(), bytesRemaining).toInt()
            val read = stream?.read(buffer, offset, max) ?: -1
            if (read == -1) return C.RESULT_END_OF_INPUT
            if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
            bytesTransferred(read)
            return read
        }

        override fun getUri(): Uri? = openUri

        /**
         * Also runs after a failed open; closing the response closes its body stream, and
         * transferEnded fires only if open got as far as transferStarted.
         */
        override fun close() {
            openUri = null
            stream = null
            response?.close()
            response = null
            if (opened) {
                opened = false
                transferEnded()
            }
        }
    }
}
