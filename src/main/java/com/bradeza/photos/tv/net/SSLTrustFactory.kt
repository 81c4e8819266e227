/*
 * Builds TLS settings for an OkHttp client: a socket factory and a list of connection specs. Each
 * call creates new objects, and nothing is cached.
 */
package com.bradeza.photos.tv.net

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

import okhttp3.ConnectionSpec

/**
 *信任证书
 */
object SSLTrustFactory {
    fun getSocketFactory(): SSLSocketFactory{
        var sslContext:SSLContext?=null

        try{
            sslContext= SSLContext.getInstance("TLS")
        }catch (e: NoSuchAlgorithmException){
            e.printStackTrace()
        }

        // The SSLContext checks server certificates with this manager alone, in place of the
        // platform default.
        val managers= arrayOf<TrustManager>(CertTrustManager())

        try{
            sslContext!!.init(null,managers, SecureRandom())
        }catch (e: KeyManagementException){
            e.printStackTrace()
        }

        return sslContext!!.socketFactory
    }

    fun getConnectionSpec():List<ConnectionSpec>{
        val connectionSpec= mutableListOf<ConnectionSpec>()
        with(connectionSpec){
            this.add(ConnectionSpec.MODERN_TLS)
            this.add(ConnectionSpec.COMPATIBLE_TLS)
            this.add(ConnectionSpec.CLEARTEXT)
        }
        return connectionSpec
    }


}
