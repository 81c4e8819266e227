/*
 * Turns requests carrying a String tag into WebDAV work and converts the XML answers into JSON
 * bodies, so callers receive JSON either way. Only the text before the first colon of the tag is
 * used. An audios tag turns the request into a PROPFIND, using the body from getFindBody and Depth
 * -1, and maps the multistatus reply to a JSON list of Media. A video-url tag leaves the request
 * as it is and replaces the XML reply with its first URL as a JSON string. Requests without a tag
 * pass through unchanged.
 */
package com.bradeza.photos.tv.net.interceptor

import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.base.OwnCloudProperties
import com.bradeza.photos.tv.ext.encode
import com.bradeza.photos.tv.ext.toJsonString
import com.bradeza.photos.tv.model.Media
import com.bradeza.photos.tv.utils.SpUtils
import com.bradeza.photos.tv.utils.XmlUtil
import com.thegrizzlylabs.sardineandroid.DavResource
import com.thegrizzlylabs.sardineandroid.impl.SardineException
import com.thegrizzlylabs.sardineandroid.impl.handler.MultiStatusResponseHandler
import com.thegrizzlylabs.sardineandroid.model.Prop
import com.thegrizzlylabs.sardineandroid.model.Propfind
import com.thegrizzlylabs.sardineandroid.util.SardineUtil

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class WebDavInterceptor @Inject constructor() : Interceptor {

    @Inject
    lateinit var sp: SpUtils

    /**turns tagged requests into WebDAV queries and converts their XML answers to JSON
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()//生成的url地址
        val builder = request.newBuilder()
        // Without a String tag this is null, and the request goes straight to the final proceed.
        val method = request.tag(String::class.java)
        if(method != null) {
            // split always returns at least one element, so params[0] exists; for "audios:x" it is
            // "audios".
            val params = method.split(":")
            if (params != null) {
                if( params[0] == Constants.REQUEST_TAG_AUDIOS) {
                    builder.method("PROPFIND", getFindBody()).header("Depth", "-1")
                }
                // Tagged requests whose kind matches neither branch below are returned as the
                // server sent them.
                var response = chain.proceed(builder.build())
                try {
                    when (params[0]) {
                        Constants.REQUEST_TAG_VIDEO_URL -> {
                            response.apply{
                                var url :ArrayList<String>? = null
                                val body = response.body
                                if(body != null) {
                                    val input = body.byteStream()
                                    if(input != null) {
                                        val parser = XmlUtil()
                                        url = parser.parse(input)
                                    }
                                }

                                // A missing body leaves url null and it becomes an empty list, so
                                // the reply body is the JSON form of an empty string.
                                url?:let {
                                    url = arrayListOf()
                                }
                                response = response.newBuilder().body((url?.firstOrNull() ?: "").toJsonString()
                                    .toResponseBody("application/json".toMediaTypeOrNull()))
                                    .build()
                            }
                        }
                        Constants.REQUEST_TAG_AUDIOS -> {
                            response.apply{
                                val handler = MultiStatusResponseHandler()
                                var multiStatus = handler.handleResponse(response)
                                if (params[0] == Constants.REQUEST_TAG_AUDIOS) {
                                    // The first multistatus entry is dropped, so only the entries
                                    // after it become Media.
                                    multiStatus.response?.removeAt(0)
                                }

                                // Entries whose first directory segment starts with a dot are
                                // skipped before indexing, so for entries a, .x/b and c the
                                // indices are 0 and 1.
                                val media = multiStatus.response?.map{ DavResource(it) }
                                    ?.filter{ getDirectory(it).firstOrNull() != '.' }
                                    ?.mapIndexed{ i, it ->
                                        val name = it.name
                                        val id = getId(it)
                                        val time = getDuration(it)
                                        // A missing content length becomes size 0.
                                        val size = it.contentLength?:0L
                                        // Cover and original are relative links to the same
                                        // preview endpoint, keyed by file id and differing only in
                                        // their size parameters.
                                        val preview =  "/index.php/core/preview?fileId=${getId(it)}&x=256&y=256"
                                        val file = "/index.php/core/preview?fileId=${getId(it)}&x=-1&y=-1&a=true"
                                        Media(mediaId = id,
                                            name = name,
                                            duration = time,
                                            size = size,
                                            index = i,
                                            url_cover = preview,
                                            url_original = file,
                                            mimetype = it.contentType)
                                    }?: arrayListOf<Media>()
                                response = response.newBuilder().body(media.toJsonString()?.toResponseBody("application/json".toMediaTypeOrNull()))
                                    .build()
                            }
                        }
                    }
                }  catch (e: SardineException) {
                } catch (e:IOException){
                    // After an IOException the status and headers of the last response are kept
                    // and only the body is replaced with an empty JSON array.
                    response = response.newBuilder().body(("[]".toResponseBody("application/json".toMediaTypeOrNull())))
                        .build()
                }
                return response
            }
        }

        return chain.proceed(builder.build())
    }

    /**
     * Requests file id, last-modified, size and media duration from the custom property set, plus
     * the standard content type, last-modified and content length.
     */
    private fun getFindBody(): RequestBody {
        val xml = Propfind()
        val prop = Prop()
        prop.any.add(SardineUtil.createElement(OwnCloudProperties.FILE_ID))
        prop.any.add(SardineUtil.createElement(OwnCloudProperties.LASTMODIFY))
        prop.any.add(SardineUtil.createElement(OwnCloudProperties.SIZE))
        prop.any.add(SardineUtil.createElement(OwnCloudProperties.MEDIADURATION))
        prop.any.add(SardineUtil.createElement(SardineUtil.createQNameWithDefaultNamespace("getcontenttype")))
        prop.any.add(SardineUtil.createElement(SardineUtil.createQNameWithDefaultNamespace("getlastmodified")))
        prop.any.add(SardineUtil.createElement(SardineUtil.createQNameWithDefaultNamespace("getcontentlength")))
        xml.prop = prop
        var body = SardineUtil.toXml(xml)
        return body.toRequestBody("application/xml".toMediaType())
    }

    /**
     * Cuts the path after the private marker when it contains one, otherwise after the shared
     * marker, and returns the first non-empty segment: for <PRIVATE_PATH>/.cache/a.mp3 the result
     * is ".cache". A path without the marker yields its own first non-empty segment.
     */
    private fun getDirectory(resource: DavResource): String {
        var sourceText = resource?.path ?: ""
        sourceText = sourceText.split((if (resource.path?.contains(Constants.PRIVATE_PATH) == true) Constants.PRIVATE_PATH else Constants.SHARED_PATH))?.lastOrNull()?.split("/")?.find { it.isNotEmpty() } ?: "";
        return sourceText
    }

    private fun getAlbumRemotePath(resource: DavResource): String {
        // Returns the part of the path after "remote.php/dav/", with the resource name replaced by
        // its encode() form, or an empty string when the path is null.
        return resource?.path?.split("remote.php/dav/")?.lastOrNull()?.replace(resource?.name ?: "",resource?.name?.encode() ?: "") ?:""
    }

    /**
     * A missing or non-numeric file id becomes 0, so such entries all share id 0.
     */
    private fun getId(resource: DavResource): Int = resource.customProps.get(OwnCloudProperties.FILE_ID.localPart)?.toIntOrNull() ?: 0

    /**
     * A missing or non-numeric duration becomes 0.
     */
    private fun getDuration(resource: DavResource): Long = resource.customProps.get(OwnCloudProperties.MEDIADURATION.localPart)?.toLongOrNull() ?: 0
}
