/*
 * Holds one server's identity, addresses, firmware version and component versions as a
 * serializable record, and derives from them whether the app or the system needs updating.
 */
package com.bradeza.photos.tv.model

import com.bradeza.photos.tv.ext.requiredUpdateApp
import com.bradeza.photos.tv.ext.requiredUpdateSystem
import kotlinx.serialization.Serializable

@Serializable
data class ServerInfo(
    private var call_id: String? = "",
    val mac_addr: String = "",
    val ip_addr: String = "",
    val fw_version: String = "",
    val qbee_id: String = "",
    val wifi_support: Int = 0,
    val tutk_id: String = "",
    val qbee_name: String = "",
    val api_version: String = "",
    val url_more: String = "",
    var versions: Version = Version()
) {

    val host: String get() = ip_addr

    val requiredUpdateApp: Boolean
        get() {
            // Falls back to false when atv or its version is null; otherwise the requiredUpdateApp
            // extension decides.
            return versions.atv?.version?.requiredUpdateApp() ?: false
        }

    val requiredUpdateSystem: Boolean
        get() {
            return fw_version.requiredUpdateSystem()
        }
}
