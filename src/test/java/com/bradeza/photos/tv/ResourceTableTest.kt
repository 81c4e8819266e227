/*
 * Checks under Robolectric that the generated resource ids resolve at runtime: a string by its
 * exact text, a layout by inflating it and finding its progress bar, and a navigation graph by
 * reading its XML up to the root element.
 */
package com.bradeza.photos.tv

import android.app.Application
import android.view.LayoutInflater
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/** The committed R's ids reach the resource table that aapt builds from src/main/res. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceTableTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun committedIdsResolve() {
        assertEquals("Confirm", context.getString(R.string.common_confirm))

        val loading = LayoutInflater.from(context).inflate(R.layout.layout_loading, null)
        assertNotNull(loading.findViewById<ProgressBar>(R.id.loading))

        val graph = context.resources.getXml(R.navigation.base_navigation)
        // Steps past the document start to the first start tag, the root element, whose name must
        // then be navigation.
        while (graph.next() != XmlPullParser.START_TAG) continue
        assertEquals("navigation", graph.name)
    }
}
