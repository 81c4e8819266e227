// A stand-in for the LAN's DNS-SD (mDNS): Robolectric's ShadowNsdManager records the app's discovery
// and resolve listeners but finds nothing; this answers them for the services announced here, as a
// network with those services on it would.
package stubs.lan

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.net.InetAddress
import java.util.Collections
import java.util.IdentityHashMap
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager

/**
 * The local network. A service announced here is found by every discovery of its type while it is
 * up (lost again when it goes down), and resolves to its address (127.0.0.1) and port. Robolectric runs no
 * network thread, so the host calls [pump] from its loop (on the main thread), e.g. every tick.
 */
class Lan(context: Context) {

    /** A service on the LAN at [address]; [isUp] tells whether it answers now (a stopped box is not on the LAN). */
    class Service(val name: String, val type: String, val port: Int, val address: String, val isUp: () -> Boolean)

    private val nsd: ShadowNsdManager = Shadow.extract(context.getSystemService(Context.NSD_SERVICE) as NsdManager)
    private val services = mutableListOf<Service>()
    private val found = mutableMapOf<NsdManager.DiscoveryListener, MutableSet<Service>>()
    private val answered = Collections.newSetFromMap(IdentityHashMap<NsdManager.ResolveListener, Boolean>())

    /**
     * Puts a service on the LAN, e.g. `announce(box name, box.port) { box.isRunning }`; a second box
     * needs another [address] (127.0.0.2 ... are loopback too), as boxes on a LAN have their own.
     */
    fun announce(name: String, port: Int, type: String = PHOTO_BOX_TYPE, address: String = "127.0.0.1",
                 isUp: () -> Boolean = { true }): Service =
        Service(name, type, port, address, isUp).also { services += it }

    /** The system's NSD service is busy: each discovery started now fails to start, as the system says. */
    var discoveryFails = false

    /** Delivers what the network would have by now: found / lost services and resolutions. */
    fun pump() {
        try {
            if (discoveryFails) for (service in services) for (listener in nsd.getDiscoveryListeners(service.type).orEmpty()) {
                ShadowNsdManager.reset() // the system keeps no listener whose start failed
                listener.onStartDiscoveryFailed(service.type, NsdManager.FAILURE_INTERNAL_ERROR)
            }
            found.keys.retainAll(services.flatMap { nsd.getDiscoveryListeners(it.type).orEmpty() }.toSet())
            for (service in services) {
                val up = service.isUp()
                for (listener in nsd.getDiscoveryListeners(service.type).orEmpty()) {
                    val seen = found.getOrPut(listener) { mutableSetOf() }
                    if (up && seen.add(service)) listener.onServiceFound(info(service))
                    if (!up && seen.remove(service)) listener.onServiceLost(info(service))
                }
                if (!up) continue
                for (listener in nsd.getResolveListeners(info(service)).orEmpty()) {
                    if (answered.add(listener)) listener.onServiceResolved(info(service).apply {
                        // The resolved info carries only name, type, host and port, without the
                        // TXT attributes a resolution on Android fills in from the service's
                        // record.
                        host = InetAddress.getByName(service.address)
                        port = service.port
                    })
                }
            }
        } catch (e: ConcurrentModificationException) {
            // The shadow's maps are plain, and the app registers from its own threads: next pump.
        }
    }

    private fun info(service: Service) = NsdServiceInfo().apply {
        serviceName = service.name
        serviceType = service.type
    }

    companion object {
        /** The type the app discovers (SystemRepository.startDiscover). */
        const val PHOTO_BOX_TYPE = "_dynalink-photos._tcp."
    }
}
