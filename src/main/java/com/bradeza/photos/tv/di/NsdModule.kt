/*
 * Supplies the platform handles that local-network service discovery needs: the NsdManager, and a
 * Wi-Fi multicast lock that may be absent. Neither provider is scoped, so each injection gets a
 * new result.
 */
package com.bradeza.photos.tv.di

import android.content.Context
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
/**
 * 局域网服务发现注入
 */
class NsdModule {

    /**
     * The plain cast throws if the lookup returns null, whereas the Wi-Fi provider below uses as?
     * and yields null.
     */
    @Provides
    fun provideNsdManager(@ApplicationContext context: Context): NsdManager =
        context.getSystemService(Context.NSD_SERVICE) as NsdManager

    /**
     * The lock that lets multicast DNS-SD answers through while discovery runs. Null when the
     * device has no Wi-Fi service (a wired-only TV box); the repositories then discover without
     * it.
     */
    @Provides
    fun provideWifiManager(@ApplicationContext context: Context): WifiManager.MulticastLock? =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
            ?.createMulticastLock("com.bradeza.photos.tv.nsd")
}
