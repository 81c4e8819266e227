/*
 * Shows a paged list of albums, either the private or the shared set as chosen by the navigation
 * argument, and opens an album's contents when one is picked. initView sets the title and the
 * shared flag, wires the recycler to a lazily built adapter with a Glide cover preloader, then
 * observes the matching LiveData from the activity-scoped view model. Each PagingData it emits is
 * handed to the adapter inside launchMain. The progress bar is hidden either by the adapter's
 * build callback or by events from EventBus.
 */
package com.bradeza.photos.tv.ui.fragment

import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.bumptech.glide.Glide
import com.bradeza.photos.tv.AlbumBindingModel_
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.databinding.FragmentAlbumBinding
import com.bradeza.photos.tv.ext.dismissLoading
import com.bradeza.photos.tv.ext.launchMain
import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.model.Album
import com.bradeza.photos.tv.ui.adapter.AlbumAdapter
import com.bradeza.photos.tv.ui.fragment.viewmodel.AlbumViewModel
import com.bradeza.photos.tv.ui.weight.preload.addGlidePreloader
import com.bradeza.photos.tv.ui.weight.preload.glidePreloader
import com.bradeza.photos.tv.ui.weight.preload.loadImage
import com.bradeza.photos.tv.utils.SpUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AlbumFragment : Hilt_AlbumFragment<FragmentAlbumBinding>(R.layout.fragment_album) {

    @Inject
    lateinit var sp: SpUtils

    /**
     * Scoped to the activity, so this fragment shares one view model instance with any other
     * fragment of the same activity.
     */
    private val albumViewModel by activityViewModels<AlbumViewModel>()
    private val args by navArgs<AlbumFragmentArgs>()

    /**
     * Lazy, so the adapter is first built inside initView, when binding already exists for its
     * callbacks.
     */
    private val controller by lazy {
        AlbumAdapter().apply {
            onBuild = {
                // Runs after every model build; isInvisible = false sets VISIBLE, so the list
                // shows once the controller has built its models, and the loading ends once it
                // holds albums (a load always leaves at least the videos entry).
                binding.albumRecycler.isInvisible = false
                if (!it) binding.progressBar.hide()
            }
            // The second callback argument is ignored; only the album model is passed to the
            // navigation action.
            toAlbumContent = { albumModel, _ ->
                jumpTo(BaseNavigationDirections.toAlbumContent(albumModel))
            }
        }
    }

    override fun initView() {
        // The select-albums question and SelectFragment read which list is shown from here.
        Constants.IS_PRIVATE = args.isPrivate
        val title =
            if (args.isPrivate) sp.userName

            else getString(R.string.tag_shared)
        binding.setTitle(title)
        binding.albumRecycler.slidesView = binding.slidesView
        binding.albumRecycler.setController(controller)
        // Preloads up to 15 models beyond the visible ones, loading each album's cover for the
        // album_thumb view before it scrolls into sight.
        binding.albumRecycler.addGlidePreloader(
            controller,
            Glide.with(this),
            maxPreload = 15,
            preloader = EpoxyModelPreloader.glidePreloader<AlbumBindingModel_>(
                arrayListOf(R.id.album_thumb)
            ) { requestManager, epoxyModel, _ ->
                requestManager.loadImage(epoxyModel.album().cover, true)
            }
        )
        binding.slidesView.setOnClickListener {
            jumpTo(BaseNavigationDirections.toInquiry(2))
        }
        // Only one of the two lists is observed, and the observer is tied to the view lifecycle,
        // so it stops when the view is destroyed.
        if (args.isPrivate) {
            albumViewModel.privateAlbumList.observe(viewLifecycleOwner) {
                submitData(it)
            }
        } else {
            albumViewModel.shareAlbumList.observe(viewLifecycleOwner) {
                submitData(it)
            }
        }
    }

    /**
     * PagingData is handed to the controller inside launchMain rather than directly.
     */
    fun submitData(data: PagingData<Album>) {
        launchMain {
            controller.submitData(data)
        }
    }

    /**
     * MAIN delivery runs this on the UI thread, so it can touch the binding's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFail(event: MainEvent) {
        // Only these two events affect the screen; every other event is ignored.
        when (event) {
            // The end of an HTTP call hides the bar and also dismisses the loading dialog.
            MainEvent.ON_HTTP_END -> {
                binding.progressBar.hide()
                dismissLoading()
            }
            MainEvent.LOADING_START -> binding.progressBar.hide()
            else -> {}
        }
    }

}
