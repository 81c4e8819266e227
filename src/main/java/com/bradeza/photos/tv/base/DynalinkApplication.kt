/*
 * Application class for which Hilt builds its component; on startup it plants a Timber debug tree
 * and starts crash reporting.
 */
package com.bradeza.photos.tv.base

import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class DynalinkApplication : Hilt_DynalinkApplication() {
     lateinit var baseView: BaseView
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }
}
