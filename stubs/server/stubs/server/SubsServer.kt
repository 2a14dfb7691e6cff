// Stand-in for the subscription backend, which can't be had: a small HTTP server on 127.0.0.1 that
// serves the endpoints the app calls, with the app's SubsResponseBean envelope, computing every
// answer from the request and its in-memory state (seeded from seed.json beside this code).
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The subscription backend stand-in.
 *
 * ```
 * val server = SubsServer().start()      // free port
 * server.baseUrl                          // "http://127.0.0.1:<port>/"
 * server.expireToken(token)               // next call with it gets HTTP 401
 * server.stop()
 * ```
 *
 * @param requestedPort port to bind on 127.0.0.1; 0 picks a free one (see [port] after [start]).
 * The seed (`/seed.json`) and the placeholder images (`/img/`) are read from the class path, where
 * Maven copies them from stubs/server.
 */
class SubsServer @JvmOverloads constructor(private val requestedPort: Int = 0) {
    val clock: () -> Long = { System.currentTimeMillis() }
    val state: SubsState = SubsState(Seed.load(), clock)
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Payloads: nulls left out, as a backend that omits empty fields. */
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    /** The envelope: keeps `"body": null`. */
    private val envelopeGson: Gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()
    private val imageCache = HashMap<String, ByteArray?>()

    /** The bound port once started (the requested one before). */
    val port: Int get() = http?.address?.port ?: requestedPort

    /** "http://127.0.0.1:<port>/" */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): SubsServer {
        check(http == null) { "already started" }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0)
        val n = AtomicInteger()
        val pool = Executors.newFixedThreadPool(4, ThreadFactory { r ->
            Thread(r, "subs-server-" + n.incrementAndGet()).apply { isDaemon = true }
        })
        server.executor = pool
        server.createContext("/") { ex -> handle(ex) }
        server.start()
        http = server
        executor = pool
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
        executor = null
    }

    /** Makes [token] expired: the next request with it is answered HTTP 401. */
    fun expireToken(token: String) = synchronized(state) {
        state.tokens[token]?.expiresAt = Long.MIN_VALUE
        Unit
    }

    /** Makes every issued token expired. */
    fun expireAllTokens() = synchronized(state) {
        state.tokens.values.forEach { it.expiresAt = Long.MIN_VALUE }
    }

    /** The last SMS code issued to [phone] and still usable, or null (what the SMS line printed). */
    fun lastSmsCode(phone: String): String? = synchronized(state) {
        state.smsCodes[phone]?.takeIf { !it.used && clock() - it.issuedAt <= SMS_CODE_TTL_MILLIS }?.code
    }

    /** An absolute URL for a seed path such as `img/x.png`; absolute URLs and "" pass unchanged. */
    fun resolveUrl(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return baseUrl + path.trimStart('/')
    }

    /** The bytes of placeholder image [name] (e.g. "news-01.png"), or null. */
    fun image(name: String): ByteArray? = synchronized(imageCache) {
        imageCache.getOrPut(name) {
            SubsServer::class.java.getResourceAsStream("/img/$name")?.use { it.readBytes() }
        }
    }

    // ------------------------------------------------------------------------------ dispatch

    private fun handle(ex: HttpExchange) {
        try {
            val reply = try {
                dispatch(ex)
            } catch (e: Exception) {
                System.err.println("subs-server: ${ex.requestMethod} ${ex.requestURI}: $e")
                e.printStackTrace()
                Reply.Status(500, "500", "服务器开小差了，请稍后再试")
            }
            write(ex, reply)
        } finally {
            ex.close()
        }
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val method = ex.requestMethod.uppercase()
        val path = normalise(rawPathOf(ex.requestURI.toString()))
        val bytes = ex.requestBody.use { it.readBytes() }
        val body = bytes.toString(StandardCharsets.UTF_8)

        var pathMatched = false
        for (route in ROUTES) {
            val params = route.match(path) ?: continue
            pathMatched = true
            if (route.method != method && !(method == "HEAD" && route.method == "GET")) continue
            val query = ex.requestURI.rawQuery?.let { Call.parseForm(it) } ?: emptyMap()
            val call = Call(method, path, params, ex.requestHeaders, query, body,
                ex.requestHeaders.getFirst("Content-Type"), this, bytes)
            return synchronized(state) {
                if (route.auth) {
                    authenticate(call) ?: route.handler(call)
                } else {
                    // A valid token still identifies the user on open endpoints.
                    tokenUser(call)
                    route.handler(call)
                }
            }
        }
        return if (pathMatched) Reply.Status(405, "405", "请求方式不支持")
        else Reply.Status(404, "404", "接口不存在：/$path")
    }

    /** Null when the call carries a live token (and sets [Call.user]); else the 401 reply. */
    private fun authenticate(call: Call): Reply? {
        val raw = call.header("Authorization")?.trim().orEmpty()
        val value = raw.removePrefix("Bearer ").removePrefix("bearer ").trim()
        if (value.isEmpty()) return Reply.Status(401, "401", "请先登录")
        val t = state.tokens[value] ?: return Reply.Status(401, "401", "登录状态无效，请重新登录")
        if (clock() >= t.expiresAt) return Reply.Status(401, "401", "登录已过期，请重新登录")
        val u = state.usersById[t.userId] ?: return Reply.Status(401, "401", "用户不存在，请重新登录")
        call.userOrNull = u
        call.token = value
        return null
    }

    private fun tokenUser(call: Call) {
        val value = call.header("Authorization")?.trim()?.removePrefix("Bearer ")?.trim().orEmpty()
        val t = state.tokens[value] ?: return
        if (clock() >= t.expiresAt) return
        state.usersById[t.userId]?.let { call.userOrNull = it; call.token = value }
    }

    private fun write(ex: HttpExchange, reply: Reply) {
        val (status, type, bytes) = when (reply) {
            is Reply.Ok -> Triple(200, JSON, envelope("0", reply.msg, reply.body))
            is Reply.Refused -> Triple(200, JSON, envelope(reply.code, reply.msg, null))
            is Reply.Status -> Triple(reply.status, JSON, envelope(reply.code, reply.msg, null))
            is Reply.Raw -> Triple(reply.status, reply.contentType, reply.bytes)
        }
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod.equals("HEAD", ignoreCase = true)) {
            ex.sendResponseHeaders(status, -1)
            return
        }
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    /** The app's SubsResponseBean: {code, id, timestamp, body, msg}; code "0" is success. */
    private fun envelope(code: String, msg: String, body: Any?): ByteArray {
        val o = JsonObject()
        o.addProperty("code", code)
        o.addProperty("id", UUID.randomUUID().toString().replace("-", ""))
        o.addProperty("timestamp", clock().toString())
        o.add("body", toJson(body))
        o.addProperty("msg", msg)
        return envelopeGson.toJson(o).toByteArray(StandardCharsets.UTF_8)
    }

    private fun toJson(body: Any?): JsonElement = when (body) {
        null -> JsonNull.INSTANCE
        is JsonElement -> body
        else -> gson.toJsonTree(body)
    }

    companion object {
        private const val JSON = "application/json; charset=utf-8"

        /**
         * Paths are matched without leading or trailing slash, so "/phone/x", "phone/x" and
         * "phone/x/" are one endpoint (the app's base URL is the bare host).
         */
        /**
         * The path part of a request target as sent. (java.net.URI would read "//phone/x" as a
         * host named "phone"; a double slash after the host must still reach the endpoint.)
         */
        fun rawPathOf(target: String): String {
            var t = target.substringBefore('#').substringBefore('?')
            val scheme = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/]*").find(t)
            if (scheme != null) t = t.substring(scheme.value.length)
            return t
        }

        fun normalise(rawPath: String): String {
            val decoded = try {
                URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                rawPath
            }
            return decoded.split('/').map { it.trim() }.filter { it.isNotEmpty() }.joinToString("/")
        }

    }
}
