/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A DAV: multistatus (207) body: one response per resource, in document order.
 */
public class Multistatus {

    private final List<Response> response = new ArrayList<>();

    public List<Response> getResponse() {
        return response;
    }
}
