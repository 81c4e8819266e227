/*
 * Walks an XML stream with a pull parser, collecting the trimmed text of each href element and
 * passing over every other event.
 */
package com.bradeza.photos.tv.utils

import android.util.Xml
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Reads a WebDAV multistatus answer.
 */
class XmlUtil {

    /**
     * Returns the text of every `href` element (in any namespace, e.g. `d:href`), in document
     * order; an answer without one gives an empty list. The stream is closed when done. Malformed
     * XML, like a failed read, throws IOException, the one failure an OkHttp interceptor may pass
     * on.
     */
    @Throws(IOException::class)
    fun parse(input: InputStream): ArrayList<String> {
        val hrefs = arrayListOf<String>()
        input.use { stream ->
            try {
                val parser = Xml.newPullParser()
                // With namespaces processed, parser.name is the local name, so "d:href" matches
                // "href"; without it the prefix would stay in the name.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
                // A null encoding lets the parser take the encoding from the document itself.
                parser.setInput(stream, null)
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG && parser.name == "href") {
                        // nextText leaves the parser on the closing tag; an href holding child
                        // elements makes it throw, which ends as an IOException.
                        parser.nextText().trim().takeIf { it.isNotEmpty() }?.let { hrefs.add(it) }
                    }
                    event = parser.next()
                }
            } catch (e: XmlPullParserException) {
                throw IOException(e)
            }
        }
        return hrefs
    }
}
