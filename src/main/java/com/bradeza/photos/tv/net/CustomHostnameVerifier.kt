/*
 * Hostname verifier that delegates to OkHttp's own verifier.
 */
package com.bradeza.photos.tv.net

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

import okhttp3.internal.tls.OkHostnameVerifier

// Accepts a host name only when the server's certificate is issued for it.
class CustomHostnameVerifier : HostnameVerifier {
    override fun verify(s: String, sslSession: SSLSession): Boolean {
        // Matches the name against the peer certificate's subject alternative names and returns
        // false, rather than throwing, on a mismatch.
        return OkHostnameVerifier.verify(s, sslSession)
    }
}
