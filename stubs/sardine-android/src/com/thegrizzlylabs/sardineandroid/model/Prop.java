/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid.model;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * A DAV: prop element: the property elements it holds, in any namespace.
 */
public class Prop {

    /**
     * Every property element lands here, while sardine-android's Prop puts the DAV: properties it
     * knows into typed fields.
     */
    private final List<Element> any = new ArrayList<>();

    public List<Element> getAny() {
        return any;
    }
}
