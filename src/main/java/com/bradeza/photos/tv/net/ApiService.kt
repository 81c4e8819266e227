/*
 * Retrofit calls for device administration: removing a trusted device, reading system info for a
 * host, and starting a firmware upgrade.
 */
package com.bradeza.photos.tv.net

import com.bradeza.photos.tv.model.ServerInfo
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * Without a leading slash, this path resolves against the base URL's path, unlike the
     * root-relative paths below.
     */
    @DELETE("admin/trustedDevices/{trustedDevices}")
    suspend fun deleteDevice(@Path("trustedDevices") trustedDevices: String)

    @GET("/system/info")
    suspend fun getSystemInfo(@Query("host") host: String): ServerInfo

    @Headers("Cache-control: no-cache")
    @POST("/system/firmwareUpgrade")
    suspend fun upgrade()
}
