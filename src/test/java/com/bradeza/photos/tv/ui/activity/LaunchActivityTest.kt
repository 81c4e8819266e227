package com.bradeza.photos.tv.ui.activity

import android.view.View
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.DynalinkApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts as its launcher starts it: DynalinkApplication, then LaunchActivity. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @Test
    fun launchActivityStartsInjected() {
        assertTrue(RuntimeEnvironment.getApplication() is DynalinkApplication)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertNotNull(activity.sp)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progress_bar)?.visibility)
    }
}
