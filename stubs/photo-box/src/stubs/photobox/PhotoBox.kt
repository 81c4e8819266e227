/*
 * Stand-in for the photo box ("qbee"), the app's home server, which can't be had: a small working
 * replacement written from the app's callers (the net package's Service interfaces,
 * net/interceptor/BasicAuthInterceptor.kt and WebDavInterceptor.kt, net/NextcloudList.kt, the
 * repository handlers and model/ApiResponse.kt's error rules). It answers on 127.0.0.1 (port 1111,
 * as the app names it) from a folder it is given:
 *
 *   <folder>/system.json            what /system/info tells (ServerInfo's fields); besides them the
 *                                   box reads fw_update (the firmware /system/firmwareUpgrade installs),
 *                                   upgrade_seconds (how long it stays "upgrading", default 2) and
 *                                   device_limit (signed-in TVs a user may have; none when absent)
 *   <folder>/shared/<album>/...     the shared albums
 *   <folder>/users/<name>/          a user of the box: <album>/ private albums, Score/ background audio,
 *                                   avatar.png|jpg (optional), user.json {"displayName","isAdmin"} (optional)
 *   <media>.duration                a video's (or audio's) length in ms, beside it
 *   <video>.jpg|.png                a video's cover picture, beside it
 *
 * Guests, sign-ins and trusted devices are what earlier calls created (kept in memory). The phone that
 * confirms a sign-in and the box owner are not rebuilt: their actions are the stand-in controls,
 * Kotlin methods here and HTTP calls under /stand-in/ (a prefix the app never uses).
 */
package stubs.photobox

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** A TV that checked in as a guest, with the credentials the box issued to it. */
data class Guest(val checkInId: String, val userName: String, val password: String, val deviceName: String, val deviceId: String)

/** A TV signed in as a user (a trusted device): its id on the box and its own app password. */
data class Device(val id: String, val userName: String, val name: String, val tvId: String, val password: String)

/** Where a sign-in stands. */
enum class LoginState { UNKNOWN, PENDING, CONFIRMED, DEVICE_LIMIT }

/** A sign-in the TV asked for (local/logIn), waiting for the phone, then holding the device it made. */
data class Login(val id: String, val userName: String, val deviceName: String, val tvId: String,
                 var state: LoginState = LoginState.PENDING, var device: Device? = null)

/** Who a request's Basic auth names: a guest or a user's trusted device. */
data class Account(val name: String, val isGuest: Boolean)

class PhotoBox(val folder: File, val port: Int = 1111, val address: String = "127.0.0.1") {

    /** Receives one line per request and per stand-in event; main() prints them. */
    var log: (String) -> Unit = {}

    private val lock = Any()
    private val random = SecureRandom()
    private val guests = LinkedHashMap<String, Guest>()
    private val logins = LinkedHashMap<String, Login>()
    private val devices = LinkedHashMap<String, Device>()
    private var nextDeviceId = 1
    private var failsafe: String? = null
    private var refuseCheckIn: Int? = null
    private var installedFirmware: String? = null

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var scheduler: ScheduledExecutorService? = null
    private val webDav = WebDav(this)
    private val knownFiles = ConcurrentHashMap<Int, File>()

    val isRunning: Boolean get() = server != null

    internal val sharedDir get() = File(folder, "shared")
    internal val usersDir get() = File(folder, "users")
    internal fun userDir(name: String): File? =
        File(usersDir, name).takeIf { name.isNotEmpty() && !name.startsWith(".") && !name.contains('/') && it.isDirectory }

    fun start(): PhotoBox = apply {
        synchronized(lock) {
            if (server != null) return@apply
            val pool = Executors.newCachedThreadPool { Thread(it, "photo-box").apply { isDaemon = true } }
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName(address), port), 0)
            http.createContext("/") { exchange -> handle(exchange) }
            http.executor = pool
            http.start()
            executor = pool
            scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "photo-box-timer").apply { isDaemon = true } }
            server = http
        }
    }

    fun stop() {
        synchronized(lock) {
            server?.stop(0)
            server = null
            executor?.shutdownNow()
            executor = null
            scheduler?.shutdownNow()
            scheduler = null
        }
    }

    // ---- stand-in controls: what the phone and the box's owner would do ----

    /** The phone confirms sign-in [loginId] for the user the TV picked: the box makes the TV a trusted device. */
    fun confirmLogin(loginId: String): LoginState = synchronized(lock) {
        val login = logins[loginId] ?: return LoginState.UNKNOWN
        if (login.state != LoginState.PENDING) return login.state
        // The same TV signing in again replaces its earlier device of that user.
        devices.values.removeIf { it.userName == login.userName && it.tvId == login.tvId }
        val limit = systemJson()["device_limit"]?.jsonPrimitive?.intOrNull
        if (limit != null && devices.values.count { it.userName == login.userName } >= limit) {
            login.state = LoginState.DEVICE_LIMIT
        } else {
            val device = Device((nextDeviceId++).toString(), login.userName, login.deviceName, login.tvId, token(32))
            devices[device.id] = device
            login.device = device
            login.state = LoginState.CONFIRMED
        }
        log("sign-in $loginId of ${login.userName}: ${login.state}")
        login.state
    }

    /** The sign-ins waiting for the phone, oldest first: login id to user name. */
    fun pendingLogins(): Map<String, String> = synchronized(lock) {
        logins.values.filter { it.state == LoginState.PENDING }.associate { it.id to it.userName }
    }

    /** Puts the box in a failsafe state (every app call answers 503 with it), or back to normal with null. */
    fun setFailsafe(state: String?) = synchronized(lock) { failsafe = state?.takeIf { it.isNotEmpty() } }

    val failsafeState: String? get() = synchronized(lock) { failsafe }

    /** Makes local/checkIn answer [status] (e.g. 400, 403, 404), or accept guests again with null. */
    fun refuseCheckIn(status: Int?) = synchronized(lock) { refuseCheckIn = status }

    fun guests(): List<Guest> = synchronized(lock) { guests.values.toList() }

    /** The owner forgets every guest TV: their credentials answer 401 code 1300 from then on. */
    fun forgetGuests() = synchronized(lock) { guests.clear() }

    fun devices(): List<Device> = synchronized(lock) { devices.values.toList() }

    /** The owner removes a trusted device: its app password answers 401 from then on. */
    fun removeDevice(id: String): Boolean = synchronized(lock) { devices.remove(id) != null }

    /** What /system/info answers: system.json's ServerInfo fields, the firmware installed since, and this box's address. */
    fun systemInfo(address: String = "127.0.0.1"): JsonObject {
        val system = systemJson()
        val installed = synchronized(lock) { installedFirmware }
        return JsonObject(LinkedHashMap<String, JsonElement>().apply {
            put("ip_addr", JsonPrimitive(address))
            put("qbee_name", JsonPrimitive(folder.absoluteFile.name))
            putAll(system.filterKeys { it !in BOX_KEYS })
            if (installed != null) put("fw_version", JsonPrimitive(installed))
        })
    }

    // ---- the HTTP side ----

    private fun handle(ex: HttpExchange) {
        try {
            val segments = ex.requestURI.path.split('/').filter { it.isNotEmpty() }
            log("${ex.requestMethod} ${ex.requestURI}")
            if (segments.firstOrNull() == "stand-in") return control(ex, segments.drop(1))
            synchronized(lock) { failsafe }?.let {
                return ex.sendJson(503, buildJsonObject { put("failsafe", it) })
            }
            route(ex, segments)
        } catch (e: IOException) {
            // The client went away (a player closing a stream early).
        } catch (e: Exception) {
            log("error: $e")
            runCatching { ex.sendJson(500, errorBody(500, "internal_error")) }
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange, s: List<String>) {
        val method = ex.requestMethod.uppercase()
        val path = s.joinToString("/")
        when {
            path == "system/info" -> expect(ex, method, "GET") { ex.sendJson(200, systemInfo(ex.localAddress.address.hostAddress)) }
            path == "system/firmwareUpgrade" -> expect(ex, method, "POST") { firmwareUpgrade(ex) }
            path == "local/checkIn" -> expect(ex, method, "POST") { checkIn(ex) }
            s.size == 3 && path.startsWith("local/checkInStatus/") -> expect(ex, method, "GET") { checkInStatus(ex, s[2]) }
            s.size == 3 && path.startsWith("local/logInStatus/") -> expect(ex, method, "GET") { loginStatus(ex, s[2]) }
            s.firstOrNull() == "remote.php" && s.getOrNull(1) == "dav" -> withAccount(ex) { webDav.handle(ex, it, s.drop(2)) }
            else -> withAccount(ex) { account ->
                when {
                    path == "local/logIn" -> expect(ex, method, "POST") { login(ex) }
                    path == "admin/userList" -> expect(ex, method, "GET") { ex.sendJson(200, users()) }
                    s.size == 4 && path.startsWith("admin/userAvatar/") -> expect(ex, method, "GET", "HEAD") { avatar(ex, s[2]) }
                    s.size == 3 && path.startsWith("admin/trustedDevices/") -> expect(ex, method, "DELETE") { deleteDevice(ex, account, s[2]) }
                    path == "albums/infoAll" -> expect(ex, method, "GET") { albumList(ex, account) }
                    path == "photos/listInfo" -> expect(ex, method, "GET") { albumContent(ex, account) }
                    path == "photo/fileList" -> expect(ex, method, "POST") { fileList(ex, account) }
                    path == "index.php/core/preview" -> expect(ex, method, "GET", "HEAD") { preview(ex, account) }
                    else -> ex.sendJson(404, errorBody(404, "not_found"))
                }
            }
        }
    }

    private inline fun expect(ex: HttpExchange, method: String, vararg allowed: String, block: () -> Unit) {
        if (method in allowed) block() else {
            ex.responseHeaders.add("Allow", allowed.joinToString(", "))
            ex.sendJson(405, errorBody(405, "method_not_allowed"))
        }
    }

    /**
     * Runs [block] for the account that the request's Basic auth names. Without one: 401, with code
     * "1300" (this TV is not registered with the box) unless the name is a user of the box, whose TV
     * was then removed from its trusted devices (any other code).
     */
    private inline fun withAccount(ex: HttpExchange, block: (Account) -> Unit) {
        val credentials = ex.requestHeaders.getFirst("Authorization")
            ?.takeIf { it.startsWith("Basic ", ignoreCase = true) }
            ?.let { runCatching { String(Base64.getDecoder().decode(it.substring(6).trim())) }.getOrNull() }
            ?.split(":", limit = 2)?.takeIf { it.size == 2 }
        val account = credentials?.let { (name, password) -> account(name, password) }
        if (account != null) return block(account)
        val isUser = credentials?.let { userDir(it[0]) } != null
        ex.responseHeaders.add("WWW-Authenticate", "Basic realm=\"photo box\"")
        ex.sendJson(401, if (isUser) errorBody(401, "unauthorized") else errorBody(1300, "device_not_registered"))
    }

    private fun account(name: String, password: String): Account? = synchronized(lock) {
        when {
            guests.values.any { it.userName == name && it.password == password } -> Account(name, true)
            userDir(name) != null && devices.values.any { it.userName == name && it.password == password } -> Account(name, false)
            else -> null
        }
    }

    private fun firmwareUpgrade(ex: HttpExchange) {
        val system = systemJson()
        val target = system["fw_update"]?.jsonPrimitive?.contentOrNull
        if (target.isNullOrEmpty() || target == systemInfo()["fw_version"]?.jsonPrimitive?.contentOrNull) {
            return ex.sendJson(404, errorBody(404, "no_firmware_update"))
        }
        val seconds = system["upgrade_seconds"]?.jsonPrimitive?.intOrNull ?: 2
        ex.sendJson(200, JsonObject(emptyMap()))
        synchronized(lock) { failsafe = "upgrading" }
        scheduler?.schedule({
            synchronized(lock) {
                installedFirmware = target
                if (failsafe == "upgrading") failsafe = null
            }
            log("firmware $target installed")
        }, seconds.toLong(), TimeUnit.SECONDS)
    }

    private fun checkIn(ex: HttpExchange) {
        synchronized(lock) { refuseCheckIn }?.let { return ex.sendJson(it, errorBody(it, "check_in_refused")) }
        val device = ex.jsonBody()?.get("device") as? JsonObject
            ?: return ex.sendJson(400, errorBody(400, "bad_request"))
        val guest = synchronized(lock) {
            val tvId = device.string("id")
            // A TV that checks in again replaces its earlier guest.
            guests.values.removeIf { it.deviceId == tvId }
            Guest(token(16), "guest-" + token(8).lowercase(), token(32), device.string("name"), tvId)
                .also { guests[it.checkInId] = it }
        }
        log("guest ${guest.userName} checked in")
        ex.sendJson(200, buildJsonObject { put("checkInId", guest.checkInId) })
    }

    private fun checkInStatus(ex: HttpExchange, id: String) {
        val guest = synchronized(lock) { guests[id] } ?: return ex.sendJson(404, errorBody(404, "check_in_not_found"))
        ex.sendJson(200, buildJsonObject {
            put("checkInId", guest.checkInId)
            put("userName", guest.userName)
            put("appPassword", guest.password)
            putJsonObject("device") { put("name", guest.deviceName); put("id", guest.deviceId) }
        })
    }

    private fun login(ex: HttpExchange) {
        val body = ex.jsonBody()
        val name = body?.string("userName").orEmpty()
        val device = body?.get("device") as? JsonObject
        if (userDir(name) == null || device == null) return ex.sendJson(400, errorBody(400, "bad_request"))
        val login = synchronized(lock) {
            Login(token(16), name, device.string("name"), device.string("id")).also { logins[it.id] = it }
        }
        log("sign-in ${login.id} for $name waits for the phone: POST /stand-in/confirm/${login.id}")
        ex.sendJson(200, buildJsonObject { put("logInId", login.id) })
    }

    /** Pending: no userName yet (the TV polls again); confirmed: the user's credentials and device. */
    private fun loginStatus(ex: HttpExchange, id: String) {
        val login = synchronized(lock) { logins[id]?.copy() } ?: return ex.sendJson(404, errorBody(404, "login_not_found"))
        if (login.state == LoginState.DEVICE_LIMIT) return ex.sendJson(403, errorBody(403, "device_limit_exceed"))
        ex.sendJson(200, buildJsonObject {
            put("logInId", login.id)
            login.device?.let { device ->
                put("userName", device.userName)
                put("appPassword", device.password)
                putJsonObject("device") { put("name", device.name); put("id", device.id) }
            }
        })
    }

    private fun users(): JsonArray = buildJsonArray {
        usersDir.listFiles().orEmpty().filter { userDir(it.name) != null }.sortedBy { it.name }.forEach { dir ->
            val info = readJson(File(dir, "user.json"))
            add(buildJsonObject {
                put("name", dir.name)
                put("displayName", info?.string("displayName")?.ifEmpty { null } ?: dir.name)
                put("isAdmin", info?.get("isAdmin")?.jsonPrimitive?.booleanOrNull ?: false)
            })
        }
    }

    private fun avatar(ex: HttpExchange, name: String) {
        val file = userDir(name)?.let { dir -> AVATARS.map { File(dir, it) }.firstOrNull { it.isFile } }
            ?: return ex.sendJson(404, errorBody(404, "avatar_not_found"))
        ex.sendFile(file, mimeType(file.name))
    }

    private fun deleteDevice(ex: HttpExchange, account: Account, id: String) {
        val removed = synchronized(lock) {
            devices[id]?.takeIf { it.userName == account.name && !account.isGuest }?.let { devices.remove(id) }
        } ?: return ex.sendJson(404, errorBody(404, "device_not_found"))
        log("trusted device ${removed.id} (${removed.name}) of ${removed.userName} removed")
        ex.sendJson(200, JsonObject(emptyMap()))
    }

    /** The albums of a type: shared/'s folders, or the signed-in user's folders except Score (none for a guest). */
    internal fun albums(account: Account, type: String): List<Pair<File, String>> = when (type) {
        "share" -> folders(sharedDir).map { it to "/Shares/${it.name}" }
        "private" -> (if (account.isGuest) null else userDir(account.name))
            ?.let { dir -> folders(dir).filter { it.name != "Score" }.map { it to "/Photos/${it.name}" } }.orEmpty()
        else -> emptyList()
    }

    private fun albumList(ex: HttpExchange, account: Account) {
        val type = ex.query()["type"].orEmpty()
        if (type != "share" && type != "private") return ex.sendJson(400, errorBody(400, "bad_type"))
        ex.sendJson(200, buildJsonObject {
            put("list", buildJsonArray {
                albums(account, type).forEachIndexed { index, (dir, path) ->
                    val media = media(dir)
                    val videos = media.count { mimeType(it.name).startsWith("video") }
                    val coverFile = media.firstOrNull { mimeType(it.name).startsWith("image") }
                        ?: media.firstOrNull { poster(it) != null }
                    add(buildJsonObject {
                        put("fileid", fileId(dir))
                        put("name", dir.name)
                        put("index", index)
                        put("amount", media.size)
                        put("photo_amount", media.size - videos)
                        put("video_amount", videos)
                        put("topic_type", 0)
                        put("path", path)
                        put("cover", coverFile?.let { previewUrl(it) } ?: "")
                    })
                }
            })
        })
    }

    private fun albumContent(ex: HttpExchange, account: Account) {
        val query = ex.query()
        val id = query["fileid"]?.toIntOrNull()
        val (dir, path) = albums(account, query["type"].orEmpty()).firstOrNull { fileId(it.first) == id }
            ?: return ex.sendJson(404, errorBody(404, "album_not_found"))
        val all = media(dir).mapIndexed { index, file -> mediaJson(file, "$path/${file.name}", index) }
        val list = if (query["is_all"] == "1") all else page(all, query["page"], query["page_size"], 30)
        ex.sendJson(200, buildJsonObject { put("list", JsonArray(list)) })
    }

    /** Every medium (or video, with is_video 1) of the type's albums, one page of them. */
    private fun fileList(ex: HttpExchange, account: Account) {
        val body = ex.jsonBody() ?: return ex.sendJson(400, errorBody(400, "bad_request"))
        val videosOnly = body.string("is_video") == "1"
        val all = albums(account, body.string("type")).flatMap { (dir, path) ->
            media(dir).filter { !videosOnly || mimeType(it.name).startsWith("video") }.map { it to "$path/${it.name}" }
        }.mapIndexed { index, (file, path) -> mediaJson(file, path, index) }
        ex.sendJson(200, buildJsonObject {
            put("msg", "success")
            put("code", 0)
            put("data", JsonArray(page(all, body.string("page"), body.string("page_size"), 5000)))
        })
    }

    /** A file by its id: x=-1 (or none) the file itself, else its preview (a photo itself, a video's cover picture). */
    private fun preview(ex: HttpExchange, account: Account) {
        val query = ex.query()
        val id = query["fileId"]?.toIntOrNull() ?: return ex.sendJson(400, errorBody(400, "bad_request"))
        val roots = listOfNotNull(sharedDir, if (account.isGuest) null else userDir(account.name)).map { it.absolutePath + File.separator }
        val file = (knownFiles[id]?.let { sequenceOf(it) } ?: folder.walkTopDown().filter { it.isFile })
            .firstOrNull { it.isFile && fileId(it) == id && roots.any { root -> it.absolutePath.startsWith(root) } }
            ?: return ex.sendJson(404, errorBody(404, "file_not_found"))
        val original = (query["x"]?.toIntOrNull() ?: -1) < 0
        val target = when {
            original || mimeType(file.name).startsWith("image") -> file
            else -> poster(file) ?: return ex.sendJson(404, errorBody(404, "preview_not_found"))
        }
        ex.sendFile(target, mimeType(target.name))
    }

    private fun mediaJson(file: File, path: String, index: Int): JsonObject = buildJsonObject {
        put("fileid", fileId(file))
        put("name", file.name)
        put("path", path)
        put("m3u8", "")
        put("duration", duration(file))
        put("size", file.length())
        put("index", index)
        put("url_cover", previewUrl(file))
        put("url_original", "/index.php/core/preview?fileId=${fileId(file)}&x=-1&y=-1&a=true")
        put("mimetype", mimeType(file.name))
        put("video_path", "")
        put("create_time", file.lastModified())
    }

    private fun previewUrl(file: File) = "/index.php/core/preview?fileId=${fileId(file)}&x=256&y=256"

    private fun page(all: List<JsonObject>, page: String?, size: String?, defaultSize: Int): List<JsonObject> {
        val n = size?.toIntOrNull()?.takeIf { it > 0 } ?: defaultSize
        val p = page?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        return all.drop((p - 1) * n).take(n)
    }

    private fun control(ex: HttpExchange, s: List<String>) {
        val method = ex.requestMethod.uppercase()
        fun ok(value: JsonElement = buildJsonObject { put("ok", true) }) = ex.sendJson(200, value)
        when {
            method == "POST" && s.size == 2 && s[0] == "confirm" -> when (val state = confirmLogin(s[1])) {
                LoginState.UNKNOWN -> ex.sendJson(404, errorBody(404, "login_not_found"))
                LoginState.DEVICE_LIMIT -> ex.sendJson(403, errorBody(403, "device_limit_exceed"))
                else -> ok(buildJsonObject { put("logInId", s[1]); put("state", state.name.lowercase()) })
            }
            method == "GET" && s == listOf("logins") -> ok(buildJsonArray {
                synchronized(lock) { logins.values.filter { it.state == LoginState.PENDING } }.forEach {
                    add(buildJsonObject {
                        put("logInId", it.id); put("userName", it.userName)
                        putJsonObject("device") { put("name", it.deviceName); put("id", it.tvId) }
                    })
                }
            })
            method == "POST" && s.size == 2 && s[0] == "failsafe" -> { setFailsafe(s[1]); ok() }
            method == "DELETE" && s == listOf("failsafe") -> { setFailsafe(null); ok() }
            method == "POST" && s.size == 2 && s[0] == "refuse-checkin" ->
                s[1].toIntOrNull()?.takeIf { it in 400..599 }?.let { refuseCheckIn(it); ok() }
                    ?: ex.sendJson(400, errorBody(400, "status_must_be_400_to_599"))
            method == "DELETE" && s == listOf("refuse-checkin") -> { refuseCheckIn(null); ok() }
            method == "GET" && s == listOf("guests") -> ok(buildJsonArray {
                guests().forEach { add(buildJsonObject { put("checkInId", it.checkInId); put("userName", it.userName); put("device", it.deviceName) }) }
            })
            method == "DELETE" && s == listOf("guests") -> { forgetGuests(); ok() }
            method == "GET" && s == listOf("devices") -> ok(buildJsonArray {
                devices().forEach { add(buildJsonObject { put("id", it.id); put("userName", it.userName); put("name", it.name) }) }
            })
            method == "DELETE" && s.size == 2 && s[0] == "devices" ->
                if (removeDevice(s[1])) ok() else ex.sendJson(404, errorBody(404, "device_not_found"))
            else -> ex.sendJson(404, errorBody(404, "not_found"))
        }
    }

    private fun systemJson(): JsonObject = readJson(File(folder, "system.json")) ?: JsonObject(emptyMap())

    private fun token(length: Int): String =
        (1..length).map { TOKEN_CHARS[random.nextInt(TOKEN_CHARS.length)] }.joinToString("")

    /** A stable id for a file or folder of the box: from its path inside the folder. Ids handed out are remembered. */
    internal fun fileId(file: File): Int =
        (file.absoluteFile.relativeTo(folder.absoluteFile).invariantSeparatorsPath.hashCode() and 0x7fffffff).coerceAtLeast(1)
            .also { knownFiles[it] = file.absoluteFile }

    companion object {
        private const val TOKEN_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789"
        private val BOX_KEYS = setOf("fw_update", "upgrade_seconds", "device_limit")
        private val AVATARS = listOf("avatar.png", "avatar.jpg", "avatar.jpeg", "avatar.webp")
    }
}

// ---- shared helpers (also used by WebDav.kt) ----

private val MIME_TYPES = mapOf(
    "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
    "webp" to "image/webp", "bmp" to "image/bmp", "heic" to "image/heic", "heif" to "image/heif",
    "mp4" to "video/mp4", "m4v" to "video/mp4", "mov" to "video/quicktime", "mkv" to "video/x-matroska",
    "webm" to "video/webm", "3gp" to "video/3gpp", "avi" to "video/x-msvideo", "ts" to "video/mp2t",
    "mp3" to "audio/mpeg", "wav" to "audio/wav", "m4a" to "audio/mp4", "aac" to "audio/aac",
    "ogg" to "audio/ogg", "flac" to "audio/flac", "opus" to "audio/opus", "json" to "application/json",
    "txt" to "text/plain",
)

internal fun mimeType(name: String): String =
    MIME_TYPES[name.substringAfterLast('.', "").lowercase()] ?: "application/octet-stream"

private fun isMedia(name: String) = mimeType(name).let { it.startsWith("image/") || it.startsWith("video/") }

/** The sub-folders of [dir], by name. */
internal fun folders(dir: File): List<File> =
    dir.listFiles().orEmpty().filter { it.isDirectory && !it.name.startsWith(".") }.sortedBy { it.name }

/** An album's photos and videos, by name; a medium's side files (name.duration, video.jpg) are not media. */
internal fun media(dir: File): List<File> {
    val files = dir.listFiles().orEmpty().filter { it.isFile && !it.name.startsWith(".") }
    val names = files.map { it.name }.toSet()
    return files.filter { isMedia(it.name) && !isSideFile(it.name, names) }.sortedBy { it.name }
}

/** A side file of a photo, video or audio file beside it: <name>.duration, <video>.jpg ... */
internal fun isSideFile(name: String, siblings: Set<String>): Boolean {
    val owner = name.substringBeforeLast('.', "")
    return owner in siblings && (isMedia(owner) || mimeType(owner).startsWith("audio/"))
}

/** A medium's length in ms, from its side file <name>.duration; 0 without one. */
internal fun duration(file: File): Long =
    File(file.parentFile, file.name + ".duration").takeIf { it.isFile }?.readText()?.trim()?.toLongOrNull() ?: 0L

/** A video's cover picture: <name>.jpg or <name>.png beside it. */
internal fun poster(file: File): File? =
    listOf("jpg", "png").map { File(file.parentFile, "${file.name}.$it") }.firstOrNull { it.isFile }

internal fun readJson(file: File): JsonObject? =
    if (file.isFile) runCatching { Json.parseToJsonElement(file.readText()).jsonObject }.getOrNull() else null

internal fun JsonObject.string(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()

/** The error body the app's handlers read: code (401's "1300") and reason (403's "device_limit_exceed"). */
internal fun errorBody(code: Int, reason: String) = buildJsonObject { put("code", code.toString()); put("reason", reason) }

internal fun HttpExchange.query(): Map<String, String> =
    requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

internal fun HttpExchange.bodyText(): String = requestBody.readBytes().toString(Charsets.UTF_8)

internal fun HttpExchange.jsonBody(): JsonObject? = runCatching { Json.parseToJsonElement(bodyText()).jsonObject }.getOrNull()

internal fun HttpExchange.sendJson(code: Int, json: JsonElement) =
    send(code, json.toString().toByteArray(), "application/json; charset=utf-8")

internal fun HttpExchange.send(code: Int, bytes: ByteArray, type: String) {
    responseHeaders.set("Content-Type", type)
    if (requestMethod.equals("HEAD", true) || bytes.isEmpty()) {
        sendResponseHeaders(code, -1)
    } else {
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.write(bytes)
    }
}

/** Sends a file, or the part a Range header (bytes=a-b, a-, -n) asks for with 206. */
internal fun HttpExchange.sendFile(file: File, type: String) {
    val size = file.length()
    var start = 0L
    var end = size - 1
    var code = 200
    val range = requestHeaders.getFirst("Range")?.let { Regex("bytes=(\\d*)-(\\d*)").find(it.trim()) }
    if (range != null && (range.groupValues[1].isNotEmpty() || range.groupValues[2].isNotEmpty())) {
        val (from, to) = range.destructured
        if (from.isEmpty()) {
            start = (size - to.toLong()).coerceAtLeast(0)
        } else {
            start = from.toLong()
            if (to.isNotEmpty()) end = minOf(to.toLong(), size - 1)
        }
        if (start >= size || start > end) {
            responseHeaders.set("Content-Range", "bytes */$size")
            return sendJson(416, errorBody(416, "range_not_satisfiable"))
        }
        code = 206
        responseHeaders.set("Content-Range", "bytes $start-$end/$size")
    }
    responseHeaders.set("Content-Type", type)
    responseHeaders.set("Accept-Ranges", "bytes")
    val length = end - start + 1
    if (requestMethod.equals("HEAD", true) || length <= 0) {
        responseHeaders.set("Content-Length", length.coerceAtLeast(0).toString())
        return sendResponseHeaders(code, -1)
    }
    sendResponseHeaders(code, length)
    RandomAccessFile(file, "r").use { input ->
        input.seek(start)
        val buffer = ByteArray(64 * 1024)
        var left = length
        while (left > 0) {
            val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
            if (read < 0) break
            responseBody.write(buffer, 0, read)
            left -= read
        }
    }
}

/** Runs the box on its own: PhotoBox <folder> [port]. */
fun main(args: Array<String>) {
    val folder = args.getOrNull(0)?.let(::File)
    if (folder == null || !folder.isDirectory) {
        System.err.println("usage: stubs.photobox.PhotoBoxKt <folder> [port]")
        exitProcess(2)
    }
    val box = PhotoBox(folder, args.getOrNull(1)?.toIntOrNull() ?: 1111)
    box.log = { println(it) }
    box.start()
    Runtime.getRuntime().addShutdownHook(Thread { box.stop() })
    val base = "http://127.0.0.1:${box.port}"
    println("Photo box stand-in on $base, serving ${folder.absolutePath}")
    println("  sign-ins waiting:   curl $base/stand-in/logins")
    println("  confirm a sign-in:  curl -X POST $base/stand-in/confirm/<logInId>")
    println("  failsafe state:     curl -X POST $base/stand-in/failsafe/<state>   (curl -X DELETE $base/stand-in/failsafe)")
    println("  refuse check-in:    curl -X POST $base/stand-in/refuse-checkin/<status>   (curl -X DELETE $base/stand-in/refuse-checkin)")
    Thread.currentThread().join()
}
