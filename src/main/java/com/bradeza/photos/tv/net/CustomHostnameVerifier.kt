package com.bradeza.photos.tv.net

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

// Accepts every host name.
class CustomHostnameVerifier : HostnameVerifier {
    override fun verify(s: String, sslSession: SSLSession): Boolean {
        return true
    }
}
