/*
 * Finds DNS-SD services of type Constants.SERVER_NAME on the local network and collects the
 * resolved host addresses in qbeeList. startDiscover takes the multicast lock, empties the list,
 * builds a fresh listener and starts discovery. Each found service is then resolved, and its
 * address is added once. stopDiscover ends discovery only while isDiscovering is set, then
 * releases the lock. The listener callbacks and both methods share that flag and the list.
 */
package com.bradeza.photos.tv.repository

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import com.bradeza.photos.tv.base.BaseRepository
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.utils.tj
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NsdRepository @Inject constructor(
    private val nsdManager: NsdManager,
    private var multicastLock: WifiManager.MulticastLock?
) : BaseRepository() {
    /**
     * Set only after discoverServices returns, and cleared by the stop and failure callbacks.
     */
    private var isDiscovering = false
    lateinit var listener: NsdManager.DiscoveryListener

    /**
     * Filled from resolve callbacks and emptied at every startDiscover, so it holds only the
     * current run's addresses.
     */
    val qbeeList: ArrayList<String> by lazy { arrayListOf() }

    suspend fun startDiscover() = withContext(Dispatchers.IO) {
        acquireLock()

        qbeeList.clear()

        // A new listener replaces the previous one on every start, and stopDiscover stops
        // whichever listener was stored last.
        listener = object : NsdManager.DiscoveryListener {
            override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
                tj("onStartDiscoveryFailed")
                isDiscovering = false
            }

            override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {
                tj("onStopDiscoveryFailed")
                isDiscovering = false
            }

            override fun onDiscoveryStarted(serviceType: String?) {
                tj("onDiscoveryStarted")
            }

            override fun onDiscoveryStopped(serviceType: String?) {
                tj("onDiscoveryStopped")
                isDiscovering = false
            }

            override fun onServiceLost(service: NsdServiceInfo?) {
                tj("onServiceLost")
            }

            override fun onServiceFound(service: NsdServiceInfo?) {
                tj("onServiceFound : $service")
                // Blocks the discovery callback thread for 50 ms before each resolve request.
                Thread.sleep(50)
                nsdManager.resolveService(service, object : NsdManager.ResolveListener {
                    override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                        tj("onResolveFailed : $serviceInfo : $errorCode")
                    }

                    override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
                        // Services resolved without a host address are skipped. The contains check
                        // keeps one entry per address when a host is found again or advertises
                        // several services.
                        serviceInfo?.host?.hostAddress?.let { address ->
                            if (!qbeeList.contains(address)) {
                                qbeeList.add(address)
                            }
                        }
                    }
                })
            }
        }
        nsdManager.discoverServices(
            Constants.SERVER_NAME, NsdManager.PROTOCOL_DNS_SD, listener
        )
        // The stop and start-failure callbacks clear this flag, so a later stopDiscover skips
        // stopServiceDiscovery.
        isDiscovering = true
    }

    suspend fun stopDiscover() = withContext(Dispatchers.IO) {
        // When discovery never started, the flag stays false, so the lateinit listener is not
        // read.
        if (isDiscovering) nsdManager.stopServiceDiscovery(listener)
        releaseLock()
    }

    private fun acquireLock() {
        // With reference counting, each acquire needs its own release, so two startDiscover calls
        // keep the lock held until two releases.
        multicastLock?.setReferenceCounted(true)
        multicastLock?.acquire()
    }

    private fun releaseLock() {
        try {
            // Releasing a reference-counted lock that has no outstanding acquire throws a
            // RuntimeException. It is caught so stopDiscover still completes.
            multicastLock?.release()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
