/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid.impl;

/**
 * The WebDAV client type. The callers use it only as the receiver of their own extension
 * functions, which do their requests with an OkHttpClient they are given.
 */
public class OkHttpSardine {
}
