package com.bradeza.photos.tv

import com.airbnb.epoxy.ModelCollector

/**
 * Add a Album to EpoxyAdapter
 */
fun ModelCollector.album(modelInitializer: AlbumBindingModelBuilder.() -> Unit) {
    // The initializer configures the model before add, so it is fully set up when collected. Each
    // call adds one new model instance.
    add(AlbumBindingModel_().apply { modelInitializer() })
}

/**
 * Add a Avatar to EpoxyAdapter
 */
fun ModelCollector.avatar(modelInitializer: AvatarBindingModelBuilder.() -> Unit) {
    add(AvatarBindingModel_().apply { modelInitializer() })
}

/**
 * Add a Media to EpoxyAdapter
 */
fun ModelCollector.media(modelInitializer: MediaBindingModelBuilder.() -> Unit) {
    add(MediaBindingModel_().apply { modelInitializer() })
}

/**
 * Add a ServerAddress to EpoxyAdapter
 */
fun ModelCollector.serverAddress(modelInitializer: ServerAddressBindingModelBuilder.() -> Unit) {
    add(ServerAddressBindingModel_().apply { modelInitializer() })
}

/**
 * Add a Video to EpoxyAdapter
 */
fun ModelCollector.video(modelInitializer: VideoBindingModelBuilder.() -> Unit) {
    add(VideoBindingModel_().apply { modelInitializer() })
}
