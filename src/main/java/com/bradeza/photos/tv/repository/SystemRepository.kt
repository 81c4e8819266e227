/*
 * Finds servers on the local network by DNS-SD and fetches system info from each one, and also
 * deletes this device's registration and starts an upgrade through the API. startDiscover acquires
 * the multicast lock and registers a listener. Each newly resolved host address starts one async
 * request. After a fixed wait, stopDiscover stops discovery and releases the lock, and the
 * gathered results are posted to LiveData. The listener callbacks and stopDiscover share
 * isDiscovering, which decides whether stopServiceDiscovery is called.
 */
package com.bradeza.photos.tv.repository

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.BaseRepository
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.ext.launchIo
import com.bradeza.photos.tv.model.ServerInfo
import com.bradeza.photos.tv.model.data
import com.bradeza.photos.tv.model.parseData
import com.bradeza.photos.tv.net.ApiService
import com.bradeza.photos.tv.utils.tj
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SystemRepository @Inject constructor(private val nsdManager: NsdManager, private val apiService: ApiService, private var multicastLock: WifiManager.MulticastLock?) : BaseRepository() {

    lateinit var discoveryListener: NsdManager.DiscoveryListener
    private var isDiscovering = false
    /**
     * Pairs of host address and service name, used to skip hosts already seen; cleared at the
     * start of each discovery run.
     */
    val qbeeList: ArrayList<Pair<String, String>> by lazy { arrayListOf() }

    suspend fun startDiscover(serverLiveData: MutableLiveData<List<ServerInfo>>) {
        withContext(Dispatchers.IO) {
            acquireLock()
            qbeeList.clear()
            // One Deferred per unique host. The async blocks run in the withContext scope, so
            // startDiscover does not return until they all finish.
            val tasks = arrayListOf<Deferred<ServerInfo>>()
            discoveryListener = object : NsdManager.DiscoveryListener {

                override fun onServiceFound(serviceInfo: NsdServiceInfo) {
                    tj("onServiceFound1 : $serviceInfo")
                    Thread.sleep(50)
                    nsdManager.resolveService(serviceInfo, object : NsdManager.ResolveListener {

                        override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                            tj("onResolveFailed : $serviceInfo : $errorCode")
                        }

                        override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
                            // Services that resolve without a host address are dropped. A host
                            // that resolves twice, such as one advertised under two names, is
                            // queried only once, and only its first name is kept.
                            serviceInfo?.host?.hostAddress?.let {
                                if (!qbeeList.any { pair ->
                                        pair.first == it
                                    }) {
                                    qbeeList.add(Pair(it, serviceInfo.serviceName))
                                    tasks += async {
                                        // The returned info has its ip_addr replaced by the
                                        // resolved address. If the request yields no data, a
                                        // minimal ServerInfo with the address and service name is
                                        // used, so the server still appears in the list.
                                        execute { apiService.getSystemInfo(it).copy(ip_addr = it) }.data ?: ServerInfo(ip_addr = it,
                                                                                                                      qbee_name = serviceInfo.serviceName)
                                    }
                                }
                            }
                        }
                    })
                }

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

                override fun onServiceLost(serviceInfo: NsdServiceInfo) {
                    tj("onServiceLost")
                }
            }
            nsdManager.discoverServices(Constants.SERVER_NAME, NsdManager.PROTOCOL_DNS_SD, discoveryListener)
            isDiscovering = true
            // Collect services for a fixed window, then stop and publish what was resolved
            delay(Constants.MNSD_TIME_OUT)
            stopDiscover()
            // awaitAll keeps the order in which hosts resolved. If nothing was found in the
            // window, an empty list is posted.
            serverLiveData.postValue(tasks.awaitAll())
        }
    }

    private suspend fun stopDiscover() {
        withContext(Dispatchers.IO) {
            // The listener callbacks clear this flag when discovery stops or fails to start, so
            // stopServiceDiscovery is only called while discovery is marked as running.
            if (isDiscovering) {
                nsdManager.stopServiceDiscovery(discoveryListener)
            }
            releaseLock()
        }
    }

    suspend fun deleteDevice(success: suspend CoroutineScope.() -> Unit) {
        // On success the stored device is removed locally before the callback runs in a new IO
        // coroutine.
        execute { apiService.deleteDevice(sp.deviceId) }.parseData(view) {
            onSuccess = {
                sp.removeDevice()
                launchIo {
                    success()
                }
            }
            // Error codes other than 404 and 400 that reach this handler get the generic error
            // dialog.
            on400Error = { code, _ ->
                when (code) {
                    404 -> view.showDialog(title = R.string.admin_trustedDevices_404)
                    400 -> view.showDialog(title = R.string.admin_trustedDevices_400)
                    else -> view.showDialog(title = R.string.admin_trustedDevices_unknow_error)
                }
            }
            // Clicking the dialog retries the whole delete with the same callback, so repeated
            // failures keep offering retries.
            onUnknownError = {
                view.showDialog(title = R.string.admin_trustedDevices_unknow_error, onClick = { _ ->
                    launchIo {
                        deleteDevice(success = success)
                    }
                })
            }
        }
    }

    private fun acquireLock() {
        // With reference counting, every acquire needs its own release. startDiscover pairs each
        // acquire with the release in stopDiscover.
        multicastLock?.setReferenceCounted(true)
        multicastLock?.acquire()
    }

    private fun releaseLock() {
        try {
            // Releasing a reference-counted lock that is not held throws a RuntimeException. That
            // exception is caught and logged here so stopping discovery still completes.
            multicastLock?.release()
        } catch (runtimeException: RuntimeException) {
            runtimeException.printStackTrace()
        }
    }

    suspend fun beginUpdate() {
        // The call is forwarded with no result or error handling, so any exception goes to the
        // caller.
        apiService.upgrade()
    }
}
