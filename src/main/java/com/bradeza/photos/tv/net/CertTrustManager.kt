/*
 * Trust manager that passes every check to the platform's default X509 trust manager.
 */
package com.bradeza.photos.tv.net

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Checks certificate chains against the system's trusted certificates.
class CertTrustManager : X509TrustManager, TrustManager {
    /**
     * A null KeyStore makes the factory load the system's default trusted certificates; first()
     * throws if no X509 manager comes back.
     */
    private val system = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
        system.checkClientTrusted(x509Certificates, s)
    }

    override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
        // Throws CertificateException when the chain doesn't lead to a trusted root, which aborts
        // the TLS handshake.
        system.checkServerTrusted(x509Certificates, s)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return system.acceptedIssuers
    }
}
