/*
 * Shows one album's media in a paged list, with a header naming the user or a shared label, and
 * routes clicks to playback or an inquiry screen. Paging data from the activity-scoped
 * AlbumViewModel goes into a MediaAdapter, while isMediaEmpty decides between the empty label and
 * the slides view and then focuses the list. A click re-reads the album's media from the database,
 * drops oversized items and hands that list to the view model before navigating. Resetting
 * isMediaEmpty to null on view teardown makes the next view start in its loading state.
 */
package com.bradeza.photos.tv.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.bumptech.glide.Glide
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.MediaBindingModel_
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.database.DBHelper
import com.bradeza.photos.tv.databinding.FragmentAlbumContentBinding
import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.ext.launchMain
import com.bradeza.photos.tv.ui.adapter.MediaAdapter
import com.bradeza.photos.tv.ui.fragment.viewmodel.AlbumViewModel
import com.bradeza.photos.tv.ui.fragment.viewmodel.UiViewModel
import com.bradeza.photos.tv.ui.weight.preload.addGlidePreloader
import com.bradeza.photos.tv.ui.weight.preload.glidePreloader
import com.bradeza.photos.tv.ui.weight.preload.loadImage
import com.bradeza.photos.tv.utils.SpUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AlbumContentFragment : Hilt_AlbumContentFragment<FragmentAlbumContentBinding>() {

  @Inject
  lateinit var data: DBHelper
  @Inject
  lateinit var sp: SpUtils

  private val albumViewModel by activityViewModels<AlbumViewModel>()
  private val uiViewModel by activityViewModels<UiViewModel>()
  private val args: AlbumContentFragmentArgs by navArgs()
  private val controller by lazy {
    MediaAdapter().apply {
      // The index counts the unfiltered list, so the position is found again in the filtered one:
      // if b in [a, b, c] is oversized and c is clicked (index 2), playback starts at position 1.
      onItemClick = { index ->
        uiViewModel.playingState.postValue(true)
        // Only media within the size limit can be played
        val list = medias.filterNot { it.moreThanLimitSize }
        val position = list.indexOf(medias[index])
        albumViewModel.allMedias.postValue(list)
        jumpTo(AlbumContentFragmentDirections.toPlayMedia(position, true))
      }
    }
  }
  /**
   * This getter runs a fresh query on each access, so one click queries twice.
   */
  private val medias
    get() = data.mediaDao().all(args.album.albumId)

  override fun getLayoutId(): Int = R.layout.fragment_album_content

  override fun initView() {
    binding.vm = uiViewModel
    binding.mediaRecycler.slidesView = binding.slidesView
    binding.album = args.album
    // Private albums show the user name and all others the shared label.
    binding.setDirectory(if (args.album.isPrivate) {
      sp.userName
    } else {
      getString(R.string.tag_shared)
    })
    binding.mediaRecycler.setController(controller)
    // Up to 15 items ahead get their cover image loaded into the media_thumb view before they
    // scroll into sight.
    binding.mediaRecycler.addGlidePreloader(
      glide = Glide.with(this),
      maxPreload = 15,
      preloader =
      EpoxyModelPreloader.glidePreloader(
        arrayListOf(R.id.media_thumb)
      ) { requestMgr, model: MediaBindingModel_, _ ->
        requestMgr.loadImage(model.media()?.url_cover ?: "", true)
      }
    )

    // Submit data
    albumViewModel.getAlbumContent(args.album)
      .observe(viewLifecycleOwner) { pagingData ->
        launchMain { controller.submitData(pagingData) }
      }

    albumViewModel.isMediaEmpty.observe(viewLifecycleOwner) {
      // Null means no answer yet, so the progress bar stays until true or false arrives.
      if (it != null) {
        binding.progressBar.visibility = View.GONE
        // An album id of -1 keeps the layout's own empty text.
        if (args.album.albumId != -1) {
          binding.empty.setText(R.string.pdf_4_d_no_photos)
        }
        binding.empty.isVisible = it
        binding.slidesView.isVisible = !it
        binding.mediaRecycler.visibility = View.VISIBLE

        // Posting the focus request lets the visibility changes above take effect first.
        binding.mediaRecycler.postDelayed({
          binding.mediaRecycler.requestFocus()
        }, 500)
      }
    }

    binding.slidesView.setOnClickListener {
      jumpTo(
        BaseNavigationDirections.toInquiry(
          3,
          args.album.name.ifEmpty { getString(R.string.pdf_2_a_videos) },
          args.album.albumId
        )
      )
    }
  }

  /**
   * The spinner is also hidden when an HTTP request ends, whether or not the empty flag has
   * arrived.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFail(event: MainEvent) {
    if (event == MainEvent.ON_HTTP_END) {
      binding.progressBar.hide()
    }
  }

  override fun onDestroyView() {
    // The view model outlives this view, so without the reset a new view would see the old value
    // at once.
    albumViewModel.isMediaEmpty.postValue(null)
    super.onDestroyView()
  }
}
