/*
 * Serves album lists, album contents, audio and combined media to the UI as LiveData, built from
 * AlbumRepository fetches and the DBHelper database. The paged lists use a RemoteMediator that
 * fetches from the repository and rewrites the matching database rows, while a database-backed
 * PagingSource feeds the Pager, so the UI reads stored rows. Fetch failures are printed and handed
 * to postEvent instead of being thrown. Results that are not paged are posted with postValue from
 * launchIo blocks.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.cachedIn

import com.bradeza.photos.tv.base.BaseViewModel
import com.bradeza.photos.tv.base.SingleLiveData
import com.bradeza.photos.tv.database.DBHelper
import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.model.Album
import com.bradeza.photos.tv.model.Media
import com.bradeza.photos.tv.repository.AlbumRepository

import javax.inject.Inject

class AlbumViewModel @Inject constructor(private val albumRepository: AlbumRepository, private val database: DBHelper) : BaseViewModel() {

    val audiosLiveData: MutableLiveData<List<Media>> by lazy { MutableLiveData() }
    val allMedias: SingleLiveData<List<Media>> by lazy { SingleLiveData() }

    val isMediaEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * Each read of this getter builds a new Pager and flow, so a caller should read it once and
     * keep the returned LiveData.
     */
    val shareAlbumList: LiveData<PagingData<Album>>
        get() {
            return initAlbumList(false)
        }

    val privateAlbumList: LiveData<PagingData<Album>>
        get() {
            return initAlbumList(true)
        }

    // Loads the shared or private album list from the repository and caches it in the database
    @OptIn(ExperimentalPagingApi::class)
    private fun initAlbumList(isPrivate: Boolean): LiveData<PagingData<Album>> {
        return Pager(
                config = PagingConfig(pageSize = 200),
                remoteMediator = object : RemoteMediator<Int, Album>() {

                    // Neither loadType nor state is used: every call refetches the whole list and
                    // replaces the stored albums of that visibility.
                    override suspend fun load(loadType: LoadType, state: PagingState<Int, Album>): MediatorResult {
                        val albums = kotlin.runCatching {
                            albumRepository.getAlbumList(isPrivate)
                        }.getOrElse {
                            it.printStackTrace()
                            postEvent(it)
                            return MediatorResult.Error(it)
                        }

                        // index keeps the repository's order, so the third album fetched gets
                        // index 2.
                        albums.forEachIndexed { index, album ->
                            album.isPrivate = isPrivate
                            album.index = index
                        }

                        // Deleting first drops albums that the server no longer returns; the extra
                        // Album holding only isPrivate is stored on every load, even when the
                        // fetch returned nothing.
                        database.albumDao().deleteAlbums(isPrivate)
                        database.albumDao().insert(Album(isPrivate = isPrivate))
                        database.albumDao().insertAll(albums = albums)

                        // true reports the end of pagination, so no APPEND or PREPEND load follows
                        // this one.
                        return MediatorResult.Success(true)
                    }
                },
                initialKey = 1,
                pagingSourceFactory = database.albumDao().getDataSource(isPrivate).asPagingSourceFactory()
        ).flow.cachedIn(viewModelScope).asLiveData()
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getAlbumContent(album: Album): LiveData<PagingData<Media>> = Pager(
            config = PagingConfig(pageSize = 30),
            remoteMediator = object : RemoteMediator<Int, Media>() {
                // page lives in the mediator object, so it persists across loads of one Pager:
                // REFRESH sets it to 1 and any other load type adds one.
                var page = 1
                override suspend fun load(loadType: LoadType, state: PagingState<Int, Media>): MediatorResult {
                    val medias = kotlin.runCatching {
                        page = when (loadType) {
                            LoadType.REFRESH -> 1
                            else -> page + 1
                        }

                        albumRepository.getAlbumContent(album)
                    }.getOrElse {
                        it.printStackTrace()
                        postEvent(it)
                        return MediatorResult.Error(it)
                    }

                    // index restarts at 0 on each load, and parentId ties every row to this album
                    // so deleteMedias and getDataSource can select it by albumId.
                    medias.forEachIndexed { index, media ->
                        media.index = index
                        media.parentId = album.albumId
                    }

                    if (loadType == LoadType.REFRESH) {   //如果是下拉刷新
                        database.mediaDao().deleteMedias(album.albumId)
                        // isMediaEmpty changes only here, so it reflects the latest refresh; a
                        // refresh that returns no medias sets it to true.
                        isMediaEmpty.postValue(medias.isEmpty())
                    }
                    database.mediaDao().insertAll(medias)

                    return MediatorResult.Success(true)
                }
            },
            initialKey = 1,
            pagingSourceFactory = database.mediaDao().getDataSource(album.albumId).asPagingSourceFactory()
    ).flow.cachedIn(viewModelScope).asLiveData()


    /**
     * Fetches the audio list and posts it to audiosLiveData; observers receive no new value on
     * failure.
     */
    fun getAudios() {
        launchIo {
            // A failure goes to the event bus as getAllMedias' do, instead of escaping viewModelScope.
            kotlin.runCatching { albumRepository.getAudios() }
                .onSuccess { audiosLiveData.postValue(it) }.onFailure { postEvent(it) }
        }
    }

    fun getAllMedias(albums: List<Album>) {
        launchIo {
            kotlin.runCatching {
                // The copy lets the albumId -1 entries be removed without changing the caller's
                // list; for example, ids [5, -1, 7] send [5, 7] to the repository.
                val albumList = arrayListOf<Album>().apply { addAll(albums) }
                albumList.removeAll { it.albumId == -1 }
                albumRepository.getAllMedias(albumList)
            }.apply {
                // Exactly one branch applies: success posts the medias to allMedias, and failure
                // posts the exception as an event.
                if (isSuccess)
                    allMedias.postValue(getOrThrow())
                exceptionOrNull()?.let { postEvent(it) }

            }
        }
    }

}
