/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A DAV: response element of a multistatus: the resource's href and its propstats.
 */
public class Response {

    private String href;
    private final List<Propstat> propstat = new ArrayList<>();

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public List<Propstat> getPropstat() {
        return propstat;
    }
}
