/*
 * Stand-in for the photo box ("qbee"), the app's home server, which can't be had: its Nextcloud WebDAV
 * under /remote.php/dav, written from the app's callers (net/NextcloudList.kt's PROPFIND, SEARCH and
 * MOVE, net/interceptor/WebDavInterceptor.kt's PROPFIND of Score, base/OwnCloudProperties.kt).
 * An account's tree, /remote.php/dav/files/<account>/:
 *   Photos/  the user's private albums (<folder>/users/<name>/'s folders but Score); empty for a guest
 *   Shares/  the shared albums (<folder>/shared/)
 *   Score/   the background audio (<folder>/users/<name>/Score/); empty when there is none and for a guest
 * Side files (<medium>.duration, <video>.jpg) and dot files are the box's own, not in the tree.
 */
package stubs.photobox

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URI
import java.net.URLEncoder
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.xml.namespace.QName
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.helpers.DefaultHandler

internal class WebDav(private val box: PhotoBox) {

    /** A resource of an account's tree: [rel] its path under the home ("" is the home), [file] null for an empty folder of the tree. */
    class Node(val rel: String, val file: File?, val collection: Boolean)

    /** [s]: the path after /remote.php/dav, e.g. files/<account>/Score. */
    fun handle(ex: HttpExchange, account: Account, s: List<String>) {
        val method = ex.requestMethod.uppercase()
        if (method == "SEARCH") return search(ex, account)
        if (s.firstOrNull() != "files" || s.size < 2) return davError(ex, 404, "not found")
        if (s[1] != account.name) return davError(ex, 403, "not your files")
        val rel = s.drop(2).joinToString("/")
        when (method) {
            "PROPFIND" -> {
                val node = resolve(account, rel) ?: return davError(ex, 404, "not found")
                // A missing Depth header walks the whole tree here, just as infinity does, while
                // Nextcloud's sabre/dav takes a missing Depth as 1.
                val depth = when (ex.requestHeaders.getFirst("Depth")?.trim()) { "0" -> 0; "1" -> 1; else -> Int.MAX_VALUE }
                multistatus(ex, account, listOf(node) + descendants(account, node, depth), requestedProps(parse(ex.bodyText())))
            }
            "MOVE" -> move(ex, account, rel)
            "GET", "HEAD" -> {
                val file = resolve(account, rel)?.takeIf { !it.collection }?.file ?: return davError(ex, 404, "not found")
                ex.sendFile(file, mimeType(file.name))
            }
            else -> {
                // PUT, DELETE, MKCOL, COPY, PROPPATCH and every other method get 405 here, while
                // Nextcloud's WebDAV carries them out.
                ex.responseHeaders.add("Allow", "PROPFIND, SEARCH, MOVE, GET, HEAD")
                davError(ex, 405, "method not allowed")
            }
        }
    }

    /** The folder a root of the tree stands for, null where the account has none. */
    private fun base(account: Account, root: String): File? = when (root) {
        "Photos" -> if (account.isGuest) null else box.userDir(account.name)
        "Shares" -> box.sharedDir
        "Score" -> if (account.isGuest) null else box.userDir(account.name)?.let { File(it, "Score") }
        else -> null
    }

    fun resolve(account: Account, rel: String): Node? {
        val parts = rel.split('/').filter { it.isNotEmpty() }
        if (parts.isEmpty()) return Node("", null, true)
        if (parts[0] !in ROOTS || parts.any { it.startsWith(".") }) return null
        val base = base(account, parts[0])
        if (parts.size == 1) return Node(parts[0], base?.takeIf { it.isDirectory }, true)
        if (base == null || parts[0] == "Photos" && parts[1] == "Score") return null
        val file = File(base, parts.drop(1).joinToString("/"))
        if (!file.exists() || parts[0] == "Photos" && parts.size == 2 && !file.isDirectory) return null
        if (isSideFile(file.name, file.parentFile.list().orEmpty().toSet())) return null
        return Node(parts.joinToString("/"), file, file.isDirectory)
    }

    private fun children(account: Account, node: Node): List<Node> {
        if (node.rel.isEmpty()) return ROOTS.mapNotNull { resolve(account, it) }
        val dir = node.file?.takeIf { node.collection } ?: return emptyList()
        val names = dir.list().orEmpty().toSet()
        return dir.listFiles().orEmpty().sortedBy { it.name }
            .filter { !it.name.startsWith(".") && !isSideFile(it.name, names) }
            .filter { node.rel != "Photos" || it.isDirectory && it.name != "Score" }
            .map { Node("${node.rel}/${it.name}", it, it.isDirectory) }
    }

    private fun descendants(account: Account, node: Node, depth: Int): List<Node> =
        if (depth <= 0) emptyList() else children(account, node).flatMap { listOf(it) + descendants(account, it, depth - 1) }

    /** NextcloudList's SEARCH: the folders (is-collection) or files (not is-collection) under a scope href /files/<account><location>. */
    private fun search(ex: HttpExchange, account: Account) {
        val doc = parse(ex.bodyText()) ?: return davError(ex, 400, "no search request")
        val href = doc.first("href")?.textContent?.trim() ?: return davError(ex, 400, "no scope")
        val path = runCatching { URI(href).path }.getOrNull() ?: href
        val parts = path.split('/').filter { it.isNotEmpty() }
        if (parts.getOrNull(0) != "files" || parts.size < 2) return davError(ex, 400, "bad scope")
        if (parts[1] != account.name) return davError(ex, 403, "not your files")
        val node = resolve(account, parts.drop(2).joinToString("/")) ?: return davError(ex, 404, "not found")
        val depth = doc.first("depth")?.textContent?.trim()?.let { if (it == "infinity") Int.MAX_VALUE else it.toIntOrNull() } ?: 1
        val where = doc.first("where")
        // Only whether the where clause holds an is-collection and a not counts here, wherever
        // they stand in it. Any other condition, orderby or limit is ignored, while Nextcloud's
        // SEARCH applies them.
        val collections = where != null && where.getElementsByTagNameNS(DAV, "is-collection").length > 0
        val negated = where != null && where.getElementsByTagNameNS(DAV, "not").length > 0
        val found = descendants(account, node, depth).filter { !collections || it.collection != negated }
        multistatus(ex, account, found, requestedProps(doc))
    }

    private fun move(ex: HttpExchange, account: Account, rel: String) {
        val source = resolve(account, rel) ?: return davError(ex, 404, "not found")
        val file = source.file?.takeIf { source.rel.contains('/') } ?: return davError(ex, 403, "cannot move this folder")
        val destination = ex.requestHeaders.getFirst("Destination")?.let { runCatching { URI(it).path }.getOrNull() }
            ?: return davError(ex, 400, "no destination")
        val prefix = "/remote.php/dav/files/${account.name}/"
        if (!destination.startsWith(prefix)) return davError(ex, 403, "destination outside your files")
        val parts = destination.removePrefix(prefix).split('/').filter { it.isNotEmpty() }
        val base = parts.firstOrNull()?.let { base(account, it) }
        if (base == null || parts.size < 2 || parts.any { it.startsWith(".") } || parts[0] == "Photos" && parts[1] == "Score" ||
            parts[0] == "Photos" && parts.size == 2 && !source.collection) {
            return davError(ex, 403, "cannot move there")
        }
        if (parts[0] == "Score") base.mkdirs()
        val target = File(base, parts.drop(1).joinToString("/"))
        if (!target.parentFile.isDirectory) return davError(ex, 409, "no parent folder")
        if (target.absoluteFile == file.absoluteFile) return davError(ex, 403, "same place")
        val existed = target.exists()
        if (existed && ex.requestHeaders.getFirst("Overwrite")?.trim().equals("F", true)) return davError(ex, 412, "exists")
        if (existed) target.deleteRecursively()
        // A medium's side files go with it.
        val names = file.parentFile.list().orEmpty().toSet()
        file.parentFile.listFiles().orEmpty().filter { it.name.startsWith(file.name + ".") && isSideFile(it.name, names) }
            .forEach { Files.move(it.toPath(), File(target.parentFile, target.name + it.name.removePrefix(file.name)).toPath()) }
        Files.move(file.toPath(), target.toPath())
        ex.send(if (existed) 204 else 201, ByteArray(0), "text/plain")
    }

    /** The props asked for (a DAV: prop element's children), or null for allprop. */
    private fun requestedProps(doc: Document?): List<QName>? {
        val prop = doc?.first("prop") ?: return null
        return generateSequence(prop.firstChild) { it.nextSibling }.filterIsInstance<Element>()
            .map { QName(it.namespaceURI ?: "", it.localName ?: it.nodeName) }.toList()
    }

    private fun multistatus(ex: HttpExchange, account: Account, nodes: List<Node>, props: List<QName>?) {
        val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            .append("<d:multistatus xmlns:d=\"DAV:\" xmlns:oc=\"$OC\" xmlns:nc=\"$NC\">\n")
        for (node in nodes) {
            val asked = props ?: ALL_PROPS
            val values = asked.associateWith { prop(account, node, it) }
            xml.append("<d:response><d:href>").append(href(account, node)).append("</d:href>")
            propstat(xml, values.filterValues { it != null }.values.map { it!! }, "200 OK")
            if (props != null) propstat(xml, values.filterValues { it == null }.keys.map { element(it, null) }, "404 Not Found")
            xml.append("</d:response>\n")
        }
        xml.append("</d:multistatus>\n")
        ex.send(207, xml.toString().toByteArray(), "application/xml; charset=utf-8")
    }

    private fun propstat(xml: StringBuilder, elements: List<String>, status: String) {
        if (elements.isEmpty()) return
        xml.append("<d:propstat><d:prop>")
        elements.forEach { xml.append(it) }
        xml.append("</d:prop><d:status>HTTP/1.1 ").append(status).append("</d:status></d:propstat>")
    }

    /** The prop's element with its value, or null when the resource has none. */
    private fun prop(account: Account, node: Node, name: QName): String? {
        val file = node.file
        val value: String? = when (name.namespaceURI to name.localPart) {
            DAV to "resourcetype" -> return if (node.collection) "<d:resourcetype><d:collection/></d:resourcetype>" else "<d:resourcetype/>"
            DAV to "getlastmodified" -> httpDate((file ?: box.folder).lastModified())
            DAV to "getcontentlength" -> if (node.collection) null else file?.length()?.toString()
            DAV to "getcontenttype" -> if (node.collection) "httpd/unix-directory" else mimeType(node.rel.substringAfterLast('/'))
            DAV to "displayname" -> node.rel.substringAfterLast('/').ifEmpty { account.name }
            DAV to "getetag" -> "\"${id(account, node)}-${file?.lastModified() ?: 0}\""
            OC to "fileid" -> id(account, node).toString()
            OC to "size" -> (if (node.collection) descendants(account, node, Int.MAX_VALUE).filter { !it.collection }
                .sumOf { it.file?.length() ?: 0L } else file?.length() ?: 0L).toString()
            OC to "media-duration" -> if (node.collection || file == null) null else duration(file).toString()
            else -> null
        }
        return value?.let { element(name, escape(it)) }
    }

    private fun id(account: Account, node: Node): Int =
        node.file?.let { box.fileId(it) } ?: ("dav:${account.name}/${node.rel}".hashCode() and 0x7fffffff).coerceAtLeast(1)

    private fun href(account: Account, node: Node): String =
        (listOf("remote.php", "dav", "files", account.name) + node.rel.split('/').filter { it.isNotEmpty() })
            .joinToString("/", prefix = "/", postfix = if (node.collection) "/" else "") {
                URLEncoder.encode(it, "UTF-8").replace("+", "%20")
            }

    private fun element(name: QName, content: String?): String {
        val (tag, declaration) = when (name.namespaceURI) {
            DAV -> "d:${name.localPart}" to ""
            OC -> "oc:${name.localPart}" to ""
            NC -> "nc:${name.localPart}" to ""
            "" -> name.localPart to ""
            else -> "x:${name.localPart}" to " xmlns:x=\"${escape(name.namespaceURI)}\""
        }
        return if (content == null) "<$tag$declaration/>" else "<$tag$declaration>$content</$tag>"
    }

    private fun davError(ex: HttpExchange, code: Int, message: String) = ex.send(code,
        ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<d:error xmlns:d=\"DAV:\" xmlns:s=\"http://sabredav.org/ns\">" +
            "<s:message>${escape(message)}</s:message></d:error>\n").toByteArray(), "application/xml; charset=utf-8")

    private fun parse(text: String): Document? = if (text.isBlank()) null else runCatching {
        DocumentBuilderFactory.newInstance().apply {
            isNamespaceAware = true
            isExpandEntityReferences = false
            runCatching { setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
        }.newDocumentBuilder().apply { setErrorHandler(DefaultHandler()) }.parse(text.byteInputStream())
    }.getOrNull()

    private fun Document.first(davName: String): Element? = getElementsByTagNameNS(DAV, davName).item(0) as? Element

    private fun httpDate(millis: Long): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(millis))

    private fun escape(text: String) =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    companion object {
        const val DAV = "DAV:"
        const val OC = "http://owncloud.org/ns"
        const val NC = "http://nextcloud.org/ns"
        val ROOTS = listOf("Photos", "Shares", "Score")
        val ALL_PROPS = listOf("resourcetype", "getlastmodified", "getcontentlength", "getcontenttype", "getetag")
            .map { QName(DAV, it) } + listOf(QName(OC, "fileid"), QName(OC, "size"))
    }
}
