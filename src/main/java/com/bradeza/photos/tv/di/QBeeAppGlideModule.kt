/*
 * Configures Glide for the app. When Glide builds its registry, it calls registerComponents, which
 * swaps the default GlideUrl-to-InputStream loader for one backed by a new OkHttp client carrying
 * BasicAuthInterceptor. Every image url therefore passes that interceptor before it is fetched.
 */
package com.bradeza.photos.tv.di

import android.content.Context

import com.bradeza.photos.tv.net.interceptor.BasicAuthInterceptor
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * The app's Glide module: url loads go through OkHttp with the box's interceptor.
 */
@GlideModule
class QBeeAppGlideModule @Inject constructor() : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide creates this module itself, so the client is built here rather than injected.
        // BasicAuthInterceptor moves http://127.0.0.1:1111/... to the stored box and signs it.
        val client = OkHttpClient.Builder()
            .addInterceptor(BasicAuthInterceptor(context))
            .build()
        // replace removes every loader already registered for GlideUrl to InputStream, so only
        // this client fetches those loads.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    // Every module is listed in GeneratedAppGlideModuleImpl; the manifest is not scanned.
    override fun isManifestParsingEnabled(): Boolean = false
}
