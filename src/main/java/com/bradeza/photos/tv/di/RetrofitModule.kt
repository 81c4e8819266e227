/*
 * Builds the app-wide network stack and database for Hilt. A shared private builder gives every
 * client the auth interceptor and the same TLS setup, and the two singleton clients differ only in
 * logging. The Retrofit services are created from the logging client; AlbumService uses a
 * newBuilder copy that appends WebDavInterceptor after the others. All services share one
 * placeholder base url and one lenient Json converter, and the Room database is a singleton as
 * well.
 */
package com.bradeza.photos.tv.di

import android.content.Context

import androidx.room.Room

import com.bradeza.photos.tv.database.DBHelper
import com.bradeza.photos.tv.net.AlbumService
import com.bradeza.photos.tv.net.ApiService
import com.bradeza.photos.tv.net.CertTrustManager
import com.bradeza.photos.tv.net.CustomHostnameVerifier
import com.bradeza.photos.tv.net.SSLTrustFactory
import com.bradeza.photos.tv.net.UserService
import com.bradeza.photos.tv.net.interceptor.BasicAuthInterceptor
import com.bradeza.photos.tv.net.interceptor.WebDavInterceptor
import com.bradeza.photos.tv.utils.tj

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

@Module
/**
 * 网络与数据库注入
 */
class RetrofitModule {

    /**
     * The client with request logging, for the REST calls.
     */
    @Provides
    @Singleton
    @HasLog
    fun okhttp(authInterceptor: BasicAuthInterceptor): OkHttpClient =
        client(authInterceptor)
            // Added after the auth interceptor, so the line shows the url actually sent to the box.
            .addInterceptor(HttpLoggingInterceptor { tj(it) }.setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()

    /**
     * The client without logging, for media streams (ExoPlayer).
     */
    @Provides
    @Singleton
    @NotLog
    fun notLogHttp(authInterceptor: BasicAuthInterceptor): OkHttpClient =
        client(authInterceptor).build()

    /**
     * ApiService and UserService each build their own Retrofit instance over the same singleton
     * client, so they share its connection pool and interceptors.
     */
    @Provides
    @Singleton
    fun provideApiService(@HasLog okHttpClient: OkHttpClient): ApiService =
        retrofit(okHttpClient).create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideUserService(@HasLog okHttpClient: OkHttpClient): UserService =
        retrofit(okHttpClient).create(UserService::class.java)

    /**
     * AlbumService also carries the WebDAV calls, so its client adds WebDavInterceptor.
     */
    @Provides
    @Singleton
    fun provideAlbumService(
        @HasLog okHttpClient: OkHttpClient,
        webDavInterceptor: WebDavInterceptor
    ): AlbumService =
        retrofit(okHttpClient.newBuilder().addInterceptor(webDavInterceptor).build())
            .create(AlbumService::class.java)

    /**
     * Main-thread queries are allowed: fragments read the album and media tables from click
     * handlers and lazy properties.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): DBHelper =
        Room.databaseBuilder(context, DBHelper::class.java, DATABASE_NAME)
            .allowMainThreadQueries()
            .build()

    /**
     * Each call returns a new builder, so the two clients get separate instances of the same
     * setup; the auth interceptor is added first, so any interceptor added later sees the request
     * it has rewritten.
     */
    private fun client(authInterceptor: BasicAuthInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .sslSocketFactory(SSLTrustFactory.getSocketFactory(), CertTrustManager())
            .hostnameVerifier(CustomHostnameVerifier())
            .connectionSpecs(SSLTrustFactory.getConnectionSpec())

    /**
     * BasicAuthInterceptor rewrites every url to the stored box (or to an explicit host query),
     * so the base url is only a placeholder of the right scheme and port.
     */
    private fun retrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
            .build()
}

/**
 * Retrofit rejects a base url whose path does not end in a slash.
 */
private const val BASE_URL = "http://127.0.0.1:1111/"
/**
 * Changing this name opens a different file, so data stored under the old name would no longer be
 * read.
 */
private const val DATABASE_NAME = "dynalink_photos.db"

/**
 * The box may send keys the models lack, and nulls where a model has a default.
 */
private val json = Json {
    ignoreUnknownKeys = true
    // A null for a non-null property that has a default, or an unknown enum value, decodes to that
    // default instead of failing.
    coerceInputValues = true
    // Properties left at their defaults are still written into request bodies, so the box receives
    // every field.
    encodeDefaults = true
}
