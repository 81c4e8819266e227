/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid.impl.handler;

import com.thegrizzlylabs.sardineandroid.impl.SardineException;
import com.thegrizzlylabs.sardineandroid.model.Multistatus;
import com.thegrizzlylabs.sardineandroid.model.Prop;
import com.thegrizzlylabs.sardineandroid.model.Propstat;
import com.thegrizzlylabs.sardineandroid.model.Response;
import com.thegrizzlylabs.sardineandroid.util.SardineUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import okhttp3.ResponseBody;

/**
 * Reads a 207 multistatus answer (RFC 4918) into a Multistatus.
 */
public class MultiStatusResponseHandler {

    /**
     * A status outside 2xx throws SardineException and leaves the body unread; otherwise the body
     * is parsed and closed. A body that is not a DAV: multistatus throws IOException.
     */
    public Multistatus handleResponse(okhttp3.Response response) throws IOException {
        if (!response.isSuccessful()) {
            // The status code reaches callers only inside this message text, while
            // sardine-android's exception also hands it over through getStatusCode.
            throw new SardineException("Unexpected response (" + response.code() + " " + response.message() + ")");
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("No entity found in response");
        }
        Element root;
        try (ResponseBody closing = body) {
            root = SardineUtil.newDocumentBuilder().parse(closing.byteStream()).getDocumentElement();
        } catch (SAXException | ParserConfigurationException e) {
            throw new IOException("Not a valid multistatus response", e);
        }
        if (!isDav(root, "multistatus")) {
            throw new IOException("Not a multistatus response: " + root.getNodeName());
        }
        Multistatus multistatus = new Multistatus();
        for (Element responseElement : children(root, "response")) {
            Response item = new Response();
            List<Element> hrefs = children(responseElement, "href");
            if (!hrefs.isEmpty()) {
                item.setHref(hrefs.get(0).getTextContent().trim());
            }
            for (Element propstatElement : children(responseElement, "propstat")) {
                Propstat propstat = new Propstat();
                for (Element propElement : children(propstatElement, "prop")) {
                    Prop prop = new Prop();
                    prop.getAny().addAll(children(propElement, null));
                    propstat.setProp(prop);
                }
                for (Element status : children(propstatElement, "status")) {
                    propstat.setStatus(status.getTextContent().trim());
                }
                item.getPropstat().add(propstat);
            }
            multistatus.getResponse().add(item);
        }
        return multistatus;
    }

    /** Child elements of parent; with a name, only the DAV: ones of that name. */
    private static List<Element> children(Element parent, String davName) {
        List<Element> result = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (davName == null || isDav((Element) node, davName))) {
                result.add((Element) node);
            }
        }
        return result;
    }

    private static boolean isDav(Element element, String name) {
        return SardineUtil.DAV_NAMESPACE.equals(element.getNamespaceURI()) && name.equals(element.getLocalName());
    }
}
