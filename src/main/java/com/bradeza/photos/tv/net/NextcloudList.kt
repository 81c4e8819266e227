/*
 * Builds WebDAV requests (PROPFIND, MOVE and SEARCH) and sends them synchronously through the
 * OkHttpClient the caller passes in, so every call blocks its thread until the server answers. The
 * list and search functions run the multistatus reply through MultiStatusResponseHandler and turn
 * each entry into a DavResource. Any entry whose href is not a valid URI is logged and dropped.
 * The functions keep no shared state and can be called in any order.
 */
package com.bradeza.photos.tv.net

import com.thegrizzlylabs.sardineandroid.DavResource
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import com.thegrizzlylabs.sardineandroid.impl.SardineException
import com.thegrizzlylabs.sardineandroid.impl.handler.MultiStatusResponseHandler
import com.thegrizzlylabs.sardineandroid.model.Prop
import com.thegrizzlylabs.sardineandroid.model.Propfind
import com.thegrizzlylabs.sardineandroid.util.SardineUtil

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList

import javax.xml.namespace.QName

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import timber.log.Timber

/**
 *NextCloud的 PROPFIND
 *文件相关信息
 */
@Throws(IOException::class, SardineException::class)
fun nextcloudList(
    url: String, props: Set<QName>,
    okHttpClient: OkHttpClient
): List<DavResource> {
    // The prop element names the properties the server should return: first the caller's set, then
    // three fixed ones. If props already holds one of the fixed names, that element is sent twice.
    val propfind = Propfind()
    val prop = Prop()
    val any = prop.any
    for (propname in props) {
        any.add(SardineUtil.createElement(propname))
    }

    any.add(SardineUtil.createElement(SardineUtil.createQNameWithDefaultNamespace("getcontenttype")))
    any.add(SardineUtil.createElement(SardineUtil.createQNameWithDefaultNamespace("getlastmodified")))
    any.add(SardineUtil.createElement(SardineUtil.createQNameWithDefaultNamespace("getcontentlength")))
    propfind.prop = prop

    // Depth 1 asks for the resource at url and its direct members only. The returned list
    // therefore also contains the collection itself, not just its children.
    val response = okHttpClient.newCall(
        Request.Builder().url(url).header("Depth", "1").method(
            "PROPFIND",
            SardineUtil.toXml(propfind).toRequestBody("application/xml".toMediaType())
        ).build()
    ).execute()
    // use closes the response even when the handler throws. The declared SardineException is how a
    // failed status reaches the caller.
    val multiStatus =
        response.use { MultiStatusResponseHandler().handleResponse(it) }
    val resources = multiStatus.response
    val result: MutableList<DavResource> = ArrayList(resources.size)
    // A bad href costs only that one entry, so a single odd file name cannot empty the whole
    // listing.
    for (davResponse in resources) {
        try {
            result.add(DavResource(davResponse))
        } catch (e: URISyntaxException) {
            Timber.w(java.lang.String.format("Ignore resource with invalid URI %s", davResponse.href))
        }
    }
    return result
}

/**
 * NextCloud 资源是否存在
 */
@Throws(IOException::class)
fun nextcloudExist(
    url: String,
    okHttpClient: OkHttpClient
): Boolean {
    // The empty prop with Depth 0 asks only about url itself and requests no properties, which
    // keeps the reply small.
    val propfind = Propfind()
    propfind.prop = Prop()
    val response = okHttpClient.newCall(
        Request.Builder().url(url).header("Depth", "0").method(
            "PROPFIND",
            SardineUtil.toXml(propfind).toRequestBody("application/xml".toMediaType())
        ).build()
    ).execute()
    // Any 2xx status counts as present, so 404 or 401 gives false. A network failure throws
    // IOException instead of returning false.
    return response.use { it.isSuccessful }
}


/**
 * NextCloud 移动资源
 */
@Throws(IOException::class)
fun nextcloudMove(
    sourceUrl: String,
    destinationUrl: String, overwrite: Boolean, okHttpClient: OkHttpClient
): Response {
    // MOVE carries no body. The target is given only in headers.
    val builder = Request.Builder().url(sourceUrl)
    // toASCIIString percent-encodes non-ASCII characters. URI.create throws
    // IllegalArgumentException on malformed input, such as an unescaped space.
    builder.header(
        "DESTINATION",
        URI.create(destinationUrl).toASCIIString()
    )
    builder.header("OVERWRITE", if (overwrite) "T" else "F")
    // The Response is returned unclosed, so the caller owns it and must close it.
    return okHttpClient.newCall(builder.method("MOVE", null).build()).execute()
}




/**
 * NextCloud 查找所有文件夹
 */
@Throws(IOException::class)
fun  OkHttpSardine.nextcloudListFolders(user:String,location:String,depth:String,host:String,okHttpClient: OkHttpClient):List<DavResource>{
    // DASL basicsearch that selects only collections under the scope href. user and location are
    // joined directly, so location needs a leading slash: user "user" and location "/Photos" give
    // "/files/user/Photos". depth goes in verbatim, for example "1" or "infinity".
    val xml=
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
            "<d:searchrequest xmlns:d=\"DAV:\" xmlns:oc=\"http://owncloud.org/ns\" >" +
            "<d:basicsearch>" +
            "<d:select>" +
            "<d:prop>" +
            "<oc:fileid/>" +
            "<d:getlastmodified/>" +
            "<d:getcontenttype/>" +
            "<d:getcontentlength/>" +
            "<oc:size/>" +
            "</d:prop>" +
            "</d:select>" +
            "<d:from>" +
            "<d:scope>" +
            "<d:href>/files/$user$location</d:href>" +
            "<d:depth>$depth</d:depth>" +
            "</d:scope>" +
            "</d:from>" +
            "<d:where>" +
            "<d:is-collection/>" +
            "</d:where>" +
            "<d:orderby/>" +
            "</d:basicsearch>" +
            "</d:searchrequest>"

    // The query goes to host, which must be the server's search endpoint rather than the folder
    // URL.
    val response = okHttpClient.newCall(
        Request.Builder().url(host).method(
            "SEARCH",
            xml.toRequestBody("application/xml".toMediaType())
        ).build()
    ).execute()

    // The code is logged before parsing, so it still appears when the handler throws.
    Timber.d("response.code->${response.code}")
    val multiStatus= response.use { MultiStatusResponseHandler().handleResponse(it) }
    val resources = multiStatus.response
    val result: MutableList<DavResource> = ArrayList(resources.size)
    for (davResponse in resources) {
        try {
            result.add(DavResource(davResponse))
        } catch (e: URISyntaxException) {
            Timber.w(java.lang.String.format("Ignore resource with invalid URI %s", davResponse.href))
        }
    }
    return result
}

/**
 * NextCloud 查找文件夹下的所有文件
 */
@Throws(IOException::class)
fun  OkHttpSardine.nextcloudListFiles(user:String,location:String,depth:String,host:String,okHttpClient: OkHttpClient):List<DavResource>{
    // Same search as nextcloudListFolders, except that the where clause negates is-collection so
    // only non-folders match. It also asks for the exif and media-duration properties in the oc
    // namespace.
    val xml=
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "<d:searchrequest xmlns:d=\"DAV:\" xmlns:oc=\"http://owncloud.org/ns\" >" +
                "<d:basicsearch>" +
                "<d:select>" +
                "<d:prop>" +
                "<oc:fileid/>" +
                "<d:getlastmodified/>" +
                "<d:getcontenttype/>" +
                "<d:getcontentlength/>" +
                "<oc:size/>" +
                "<oc:exif/>" +
                "<oc:media-duration/>" +
                "</d:prop>" +
                "</d:select>" +
                "<d:from>" +
                "<d:scope>" +
                "<d:href>/files/$user$location</d:href>" +
                "<d:depth>$depth</d:depth>" +
                "</d:scope>" +
                "</d:from>" +
                "<d:where>" +
                "<d:not>" +
                "<d:is-collection/>" +
                "</d:not>" +
                "</d:where>" +
                "<d:orderby/>" +
                "</d:basicsearch>" +
                "</d:searchrequest>"

    val response = okHttpClient.newCall(
        Request.Builder().url(host).method(
            "SEARCH",
            xml.toRequestBody("application/xml".toMediaType())
        ).build()
    ).execute()

    Timber.d("response.code->${response.code}")
    val multiStatus= response.use { MultiStatusResponseHandler().handleResponse(it) }
    val resources = multiStatus.response
    val result: MutableList<DavResource> = ArrayList(resources.size)
    for (davResponse in resources) {
        try {
            result.add(DavResource(davResponse))
        } catch (e: URISyntaxException) {
            Timber.w(java.lang.String.format("Ignore resource with invalid URI %s", davResponse.href))
        }
    }
    return result
}
