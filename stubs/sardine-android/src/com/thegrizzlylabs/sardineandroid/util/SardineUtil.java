/*
 * Stand-in for sardine-android (com.thegrizzlylabs.sardineandroid), which no package registry
 * serves: a small substitute written from this project's callers (net/NextcloudList.kt and
 * net/interceptor/WebDavInterceptor.kt), holding only the members they call.
 */
package com.thegrizzlylabs.sardineandroid.util;

import com.thegrizzlylabs.sardineandroid.model.Prop;
import com.thegrizzlylabs.sardineandroid.model.Propfind;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * WebDAV XML helpers: property names, property elements and the propfind request body.
 */
public final class SardineUtil {

    /** The WebDAV namespace of RFC 4918. */
    public static final String DAV_NAMESPACE = "DAV:";

    private static final String DAV_PREFIX = "d";

    private SardineUtil() {
    }

    /** A property name in the DAV: namespace, e.g. getcontenttype. */
    public static QName createQNameWithDefaultNamespace(String key) {
        return new QName(DAV_NAMESPACE, key, DAV_PREFIX);
    }

    /** An empty property element named by key, as a propfind's prop lists it. */
    public static Element createElement(QName key) {
        String namespace = key.getNamespaceURI();
        String prefix = key.getPrefix();
        String name = prefix.isEmpty() ? key.getLocalPart() : prefix + ":" + key.getLocalPart();
        try {
            return newDocumentBuilder().newDocument()
                    .createElementNS(namespace.isEmpty() ? null : namespace, name);
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The propfind as an XML request body (UTF-8). */
    public static String toXml(Propfind propfind) throws IOException {
        // Only a Propfind can be written here, while sardine-android's toXml takes any of its
        // model objects.
        try {
            Document document = newDocumentBuilder().newDocument();
            Element root = document.createElementNS(DAV_NAMESPACE, DAV_PREFIX + ":propfind");
            root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:" + DAV_PREFIX, DAV_NAMESPACE);
            document.appendChild(root);
            Prop prop = propfind.getProp();
            if (prop == null) {
                root.appendChild(document.createElementNS(DAV_NAMESPACE, DAV_PREFIX + ":allprop"));
            } else {
                Element propElement = document.createElementNS(DAV_NAMESPACE, DAV_PREFIX + ":prop");
                root.appendChild(propElement);
                for (Element element : prop.getAny()) {
                    Element copy = (Element) document.importNode(element, true);
                    declareNamespace(copy);
                    propElement.appendChild(copy);
                }
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(writer));
            return writer.toString();
        } catch (ParserConfigurationException | TransformerException e) {
            throw new IOException("Cannot write the propfind body", e);
        }
    }

    /** Declares the element's own namespace on it, unless it is the root's d: = DAV:. */
    private static void declareNamespace(Element element) {
        String namespace = element.getNamespaceURI();
        if (namespace == null) {
            return;
        }
        String prefix = element.getPrefix();
        if (prefix == null || prefix.isEmpty()) {
            element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns", namespace);
        } else if (!(DAV_PREFIX.equals(prefix) && DAV_NAMESPACE.equals(namespace))) {
            element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:" + prefix, namespace);
        }
    }

    /** A namespace-aware DOM parser that refuses document type declarations. */
    public static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // Parsers without this feature (Android's) do not fetch external entities anyway.
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        // Errors are thrown to the caller instead of being printed.
        builder.setErrorHandler(new DefaultHandler());
        return builder;
    }
}
