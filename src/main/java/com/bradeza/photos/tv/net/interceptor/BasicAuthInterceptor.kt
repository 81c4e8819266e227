/*
 * Rewrites every outgoing request onto plain http at port 1111, keeping only the original path,
 * and adds a fixed X-API-CHECKHASH header. The host comes from a "host" query parameter when one
 * is given. Otherwise it comes from SpUtils, which also supplies basic credentials unless the
 * request opts out. SpUtils must be injected, or passed in through the Context constructor, before
 * the first request.
 */
package com.bradeza.photos.tv.net.interceptor

import android.content.Context

import com.bradeza.photos.tv.utils.LanguageUtil
import com.bradeza.photos.tv.utils.SpUtils

import java.io.IOException

import javax.inject.Inject

import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor @Inject constructor() : Interceptor {

    @Inject
    lateinit var sp: SpUtils

    constructor(context: Context) : this() {
        this.sp = SpUtils(context)
    }

    private val scheme = "http"
    private val port = 1111

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()//生成的url地址
        val url = request.url
        val newUrlBuilder = HttpUrl.Builder().scheme(scheme)
            .port(port)
            .addPathSegments(url.pathSegments.joinToString("/"))
        val builder = request
            .newBuilder()
            .addHeader("X-API-CHECKHASH", "YOUR_API_CHECK_HASH")
        val host = url.queryParameter("host")
        if(host != null) {
            // An explicit host replaces the stored one; no credentials are sent to it
            newUrlBuilder.host(host)
                .query(url.query)
                .removeAllQueryParameters("host")
                .addQueryParameter("lang",LanguageUtil.getLocale())
        } else {
            newUrlBuilder.host(sp.host)
                .query(url.query)
            if (sp.getUserName().isNotEmpty()) {
                val notAuth = request.header("notAuth")
                // Only a "notAuth" value that toBoolean reads as true, ignoring case, suppresses
                // the Authorization header.
                if ((notAuth == null || !notAuth.toBoolean())) {
                    builder.addHeader("Authorization",
                        Credentials.basic(sp.getUserName(), sp.getUserPwd()))
                }

            }
        }

        return chain.proceed(builder
        .url(newUrlBuilder.build()).build())
    }
}
