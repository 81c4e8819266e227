/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid;

import com.thegrizzlylabs.sardineandroid.model.Propstat;
import com.thegrizzlylabs.sardineandroid.model.Response;
import com.thegrizzlylabs.sardineandroid.util.SardineUtil;

import org.w3c.dom.Element;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * One resource of a multistatus answer. Only properties under a 2xx propstat count: DAV:
 * getcontenttype and getcontentlength are read into their fields, and every property outside the
 * DAV: namespace goes into customProps, keyed by its local name, with its trimmed text.
 */
public class DavResource {

    private final URI href;
    /**
     * Without a getcontenttype this stays null. sardine-android's DavResource gives
     * httpd/unix-directory for a collection and application/octet-stream otherwise.
     */
    private String contentType;
    /**
     * A missing or non-numeric getcontentlength leaves null here, where sardine-android gives -1.
     */
    private Long contentLength;
    private final Map<String, String> customProps = new HashMap<>();

    public DavResource(Response response) throws URISyntaxException {
        if (response.getHref() == null) {
            throw new URISyntaxException("", "Response without href");
        }
        this.href = new URI(response.getHref());
        for (Propstat propstat : response.getPropstat()) {
            if (propstat.getProp() == null || !isSuccess(propstat.getStatus())) {
                continue;
            }
            for (Element element : propstat.getProp().getAny()) {
                String text = element.getTextContent().trim();
                if (!SardineUtil.DAV_NAMESPACE.equals(element.getNamespaceURI())) {
                    customProps.put(element.getLocalName(), text);
                } else if ("getcontenttype".equals(element.getLocalName())) {
                    contentType = text;
                } else if ("getcontentlength".equals(element.getLocalName())) {
                    try {
                        contentLength = Long.valueOf(text);
                    } catch (NumberFormatException e) {
                        contentLength = null;
                    }
                }
            }
        }
    }

    /** A status line such as "HTTP/1.1 200 OK"; a propstat without one counts as found. */
    private static boolean isSuccess(String status) {
        if (status == null) {
            return true;
        }
        String[] parts = status.trim().split("\\s+");
        return parts.length > 1 && parts[1].startsWith("2");
    }

    public URI getHref() {
        return href;
    }

    /** The decoded path of the href, e.g. /remote.php/dav/files/user/Score/a b.mp3 */
    public String getPath() {
        return href.getPath();
    }

    /** The last segment of the path, without a trailing slash. */
    public String getName() {
        String path = getPath();
        if (path == null) {
            return "";
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getContentType() {
        return contentType;
    }

    /** null when the server sent no (numeric) getcontentlength. */
    public Long getContentLength() {
        return contentLength;
    }

    public Map<String, String> getCustomProps() {
        return customProps;
    }
}
