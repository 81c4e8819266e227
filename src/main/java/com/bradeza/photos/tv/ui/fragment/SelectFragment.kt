/*
 * Shows either the user's albums or one album's media in a focus-driven recycler with Glide
 * thumbnail preloading, depending on whether the albumName argument is empty. In album mode,
 * clicks toggle selection, and the slides view gathers media of all selected albums through the
 * activity-scoped AlbumViewModel before opening playback at index 0. In media mode, a click posts
 * this screen's media list to the same view model and opens playback for the clicked item. Both
 * lists are read lazily from the database on first access and submitted as one static PagingData.
 */
package com.bradeza.photos.tv.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.bumptech.glide.Glide
import com.bradeza.photos.tv.AlbumBindingModel_
import com.bradeza.photos.tv.MediaBindingModel_
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.database.DBHelper
import com.bradeza.photos.tv.databinding.FragmentSelectBinding
import com.bradeza.photos.tv.ext.launchMain
import com.bradeza.photos.tv.model.Album
import com.bradeza.photos.tv.model.Media
import com.bradeza.photos.tv.ui.adapter.AlbumAdapter
import com.bradeza.photos.tv.ui.adapter.MediaAdapter
import com.bradeza.photos.tv.ui.fragment.viewmodel.AlbumViewModel
import com.bradeza.photos.tv.ui.weight.preload.addGlidePreloader
import com.bradeza.photos.tv.ui.weight.preload.glidePreloader
import com.bradeza.photos.tv.ui.weight.preload.loadImage
import com.bradeza.photos.tv.utils.SpUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SelectFragment : Hilt_SelectFragment<FragmentSelectBinding>() {
    @Inject
    lateinit var data: DBHelper

    @Inject
    lateinit var sp: SpUtils
    val albumViewModel: AlbumViewModel by activityViewModels()
    private val args: SelectFragmentArgs by navArgs()
    /**
     * Items flagged moreThanLimitSize are dropped, and this same filtered list is both displayed
     * and posted to allMedias, so the two stay aligned.
     */
    val medias: List<Media> by lazy {
        data.mediaDao().all(args.albumId).filter { !it.moreThanLimitSize }
    }
    val albums: List<Album> by lazy { data.albumDao().getAllAlbum(Constants.IS_PRIVATE) }
    private val albumAdapter: AlbumAdapter by lazy {
        // Toggling mutates the Album object held in albums, and binding.isSelected is recomputed
        // over the whole list, so it turns false again once the last selection is cleared.
        AlbumAdapter(true).apply { toAlbumContent = { album, _ ->
            album.isSelected = !album.isSelected
            binding.isSelected = albums.any { it.isSelected }
        } }
    }
    private val mediaAdapter: MediaAdapter by lazy {
        MediaAdapter(true).apply {
            onItemClick = {
                albumViewModel.allMedias.postValue(medias)
                jumpTo(SelectFragmentDirections.selectToPlayMedia(it, false))
            }
        } }

    override fun getLayoutId(): Int = R.layout.fragment_select

    override fun initView() {
        val userName = if (Constants.IS_PRIVATE) sp.userName else getString(R.string.tag_shared)
        binding.directory.text = userName
        binding.isAlbum = args.albumName.isEmpty()
        binding.setTitle(args.albumName.ifEmpty { userName })
        binding.recycler.slidesView = binding.slidesView
        // An empty albumName selects album mode; for example "" lists albums, while "Trip" lists
        // that album's media.
        if(args.albumName.isEmpty()) initAlbum() else initMedia()
        launchMain {
            // The focus request is deferred 100 ms on the main coroutine instead of running
            // synchronously inside initView.
            delay(100)
            binding.recycler.requestFocus()
        }
    }

    private fun initMedia() {
        binding.recycler.setController(mediaAdapter)
        val preloader = EpoxyModelPreloader.glidePreloader(
            arrayListOf(R.id.media_thumb)
        ) { requestManager, epoxyModel: MediaBindingModel_, _ ->
            requestManager.loadImage(epoxyModel.media()?.url_cover ?: "", true)
        }

        binding.recycler.addGlidePreloader(
            glide = Glide.with(this),
            maxPreload = 15,
            customAssetPreloader = preloader
        )
        launchMain { mediaAdapter.submitData(PagingData.from(medias)) }
    }


    private fun initAlbum() {
        binding.recycler.setController(albumAdapter)
        val preloader = EpoxyModelPreloader.glidePreloader(
            arrayListOf(R.id.album_thumb)
        ) { requestManager, epoxyModel: AlbumBindingModel_, _ ->
            requestManager.loadImage(epoxyModel.album().cover, true)
        }

        binding.recycler.addGlidePreloader(
            adapter = albumAdapter,
            glide = Glide.with(this),
            maxPreload = 15,
            customAssetPreloader = preloader
        )
        // With nothing selected, an empty list still reaches getAllMedias and navigation still
        // happens.
        binding.slidesView.setOnClickListener {
            val selected = albums.filter { it.isSelected }
            albumViewModel.getAllMedias(selected).also {
                jumpTo(SelectFragmentDirections.selectToPlayMedia(0, false))
            }
        }
        // PagingData.from wraps the whole list as one page, so no further loading occurs.
        launchMain { albumAdapter.submitData(PagingData.from(albums)) }
    }

}
