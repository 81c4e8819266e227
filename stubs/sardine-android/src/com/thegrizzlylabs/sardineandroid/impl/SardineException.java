/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid.impl;

import java.io.IOException;

/**
 * Thrown when the server answers a WebDAV request with a status outside 2xx.
 */
public class SardineException extends IOException {

    /**
     * Only the message is kept, while sardine-android's SardineException also carries the status
     * code and the reason phrase.
     */
    public SardineException(String message) {
        super(message);
    }
}
