/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid.model;

/**
 * A DAV: propfind request body. With no prop set, it asks for all properties (allprop).
 */
public class Propfind {

    /**
     * sardine-android's Propfind also has allprop and propname members, while this stub has only
     * prop.
     */
    private Prop prop;

    public Prop getProp() {
        return prop;
    }

    public void setProp(Prop prop) {
        this.prop = prop;
    }
}
