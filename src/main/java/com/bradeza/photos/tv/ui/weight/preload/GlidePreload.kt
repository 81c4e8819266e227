/*
 * Builds Glide image requests for the box's pictures and hooks Epoxy's Glide preloading onto an
 * EpoxyRecyclerView. loadImage is the single place a request is built, so the bound views and the
 * preloader made by glidePreloader ask for the same url and transformation. addGlidePreloader
 * registers each given preloader with Epoxy, either for a given controller or for the list's own.
 */
package com.bradeza.photos.tv.ui.weight.preload

import android.graphics.drawable.Drawable
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.addGlidePreloader as epoxyAddGlidePreloader
import com.airbnb.epoxy.glidePreloader as epoxyGlidePreloader
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewData
import com.airbnb.epoxy.preload.ViewMetadata
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Image paths from the box ("/albums/..."), like the ones ext/View.kt shows, are fetched through
 * this host; BasicAuthInterceptor sends them on to the box.
 */
private const val IMAGE_HOST = "http://127.0.0.1:1111"

/**
 * The one image request used both to show a cover or thumbnail and to preload it, so that a
 * preloaded image is found in Glide's cache under the same key. A path is put behind the box's
 * host; a full url is used as it is. centerCrop crops the image to fill its view.
 */
fun RequestManager.loadImage(url: String, centerCrop: Boolean): RequestBuilder<Drawable> {
    // For example, "/albums/a.jpg" is loaded as IMAGE_HOST followed by that path; a url that does
    // not start with "/" goes to Glide unchanged.
    val request = load(if (url.startsWith("/")) IMAGE_HOST + url else url)
    // A centerCrop request and a plain one are different requests to Glide, so showing and
    // preloading the same image must pass the same value.
    return if (centerCrop) request.centerCrop() else request
}

/**
 * A preloader for models of type T that preloads into the views with the given ids, using the
 * request buildRequest makes (usually [loadImage]).
 */
inline fun <reified T : EpoxyModel<*>> EpoxyModelPreloader.Companion.glidePreloader(
    viewIds: List<Int>,
    noinline buildRequest: (RequestManager, T, ViewData<ViewMetadata?>) -> RequestBuilder<out Any>
): EpoxyModelPreloader<T, ViewMetadata?, GlidePreloadRequestHolder> =
    epoxyGlidePreloader(viewIds, buildRequest = buildRequest)

/**
 * Preloads images for up to maxPreload items ahead of the scroll position with glide, through
 * preloader and/or customAssetPreloader (each one given is added). With an adapter, preloading
 * follows that controller; without one, it follows the controller this list holds (set it first).
 */
fun <T : EpoxyModel<*>, U : ViewMetadata?> EpoxyRecyclerView.addGlidePreloader(
    adapter: EpoxyController? = null,
    glide: RequestManager,
    maxPreload: Int = 3,
    preloader: EpoxyModelPreloader<T, U, GlidePreloadRequestHolder>? = null,
    customAssetPreloader: EpoxyModelPreloader<T, U, GlidePreloadRequestHolder>? = null
) {
    // listOfNotNull drops absent preloaders, so with neither given nothing is added; with both,
    // each is registered separately with the same glide and maxPreload.
    listOfNotNull(preloader, customAssetPreloader).forEach { modelPreloader ->
        if (adapter != null) {
            epoxyAddGlidePreloader(adapter, glide, maxPreload, preloader = modelPreloader)
        } else {
            epoxyAddGlidePreloader(glide, maxPreload, preloader = modelPreloader)
        }
    }
}
