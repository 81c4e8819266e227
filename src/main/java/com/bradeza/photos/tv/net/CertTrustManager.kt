package com.bradeza.photos.tv.net

import java.security.cert.X509Certificate
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

// Accepts every certificate chain without any check.
class CertTrustManager : X509TrustManager, TrustManager {
    override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
    }

    override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
