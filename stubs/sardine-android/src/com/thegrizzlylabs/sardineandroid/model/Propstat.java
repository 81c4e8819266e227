/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid.model;

/**
 * A DAV: propstat element: properties that share one status line, such as "HTTP/1.1 200 OK".
 */
public class Propstat {

    private Prop prop;
    private String status;

    public Prop getProp() {
        return prop;
    }

    public void setProp(Prop prop) {
        this.prop = prop;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
