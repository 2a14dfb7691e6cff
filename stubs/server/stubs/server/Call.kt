// Stand-in for the subscription backend, which can't be had: the request and reply types shared
// by every endpoint handler of the stand-in server (stubs/server), and the route type of its table.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/** One endpoint handler: computes the reply from the request and the server's state. */
typealias Handler = (Call) -> Reply

/**
 * One row of the route table. [pattern] is the path without leading or trailing slash; a segment
 * written `{name}` matches any one segment and is handed to the handler in [Call.pathParams].
 * [auth] true means the request must carry a live token in the `Authorization` header (else 401).
 */
class Route(val method: String, val pattern: String, val auth: Boolean, val handler: Handler) {
    private val segments = pattern.trim('/').split('/')

    /** The path parameters when [path] (already normalised) matches, else null. */
    fun match(path: String): Map<String, String>? {
        val parts = path.split('/')
        if (parts.size != segments.size) return null
        val params = LinkedHashMap<String, String>()
        for (i in parts.indices) {
            val seg = segments[i]
            if (seg.startsWith("{") && seg.endsWith("}")) {
                if (parts[i].isEmpty()) return null
                params[seg.substring(1, seg.length - 1)] = parts[i]
            } else if (seg != parts[i]) {
                return null
            }
        }
        return params
    }
}

/** What a handler answers. */
sealed class Reply {
    /** HTTP 200, envelope code "0", the given body (null allowed) and msg. */
    class Ok(val body: Any?, val msg: String = "success") : Reply()

    /** HTTP 200, envelope with a non-"0" code, a message the app shows in a toast, body null. */
    class Refused(val code: String, val msg: String) : Reply()

    /** Any other HTTP status, with an envelope carrying [code] and [msg]. */
    class Status(val status: Int, val code: String, val msg: String) : Reply()

    /** Raw bytes (images). */
    class Raw(val status: Int, val contentType: String, val bytes: ByteArray) : Reply()
}

fun ok(body: Any? = null, msg: String = "success"): Reply = Reply.Ok(body, msg)
fun refuse(msg: String, code: String = "500"): Reply = Reply.Refused(code, msg)

/** One request as the handlers see it. */
class Call(
    val method: String,
    /** Normalised path: no leading/trailing slash, no empty segments, percent-decoded. */
    val path: String,
    val pathParams: Map<String, String>,
    private val headers: Map<String, List<String>>,
    val query: Map<String, String>,
    val rawBody: String,
    val contentType: String?,
    val server: SubsServer,
    /** The body's bytes as sent (multipart uploads). */
    val rawBytes: ByteArray = ByteArray(0),
) {
    val state: SubsState get() = server.state
    val now: Long get() = server.clock()

    /** The user of the request's token, when it carries a live one (always set on login routes). */
    var userOrNull: User? = null
    var token: String? = null

    /** The logged-in user; only for routes registered with auth = true. */
    val user: User get() = userOrNull ?: error("route needs auth = true to read the user")

    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** The body as JSON when it is JSON (by content type, or by its first character). */
    val json: JsonElement? by lazy {
        val text = rawBody.trim()
        val looksJson = text.startsWith("{") || text.startsWith("[")
        val declaredJson = contentType?.contains("json", ignoreCase = true) == true
        if (text.isEmpty() || !(looksJson || declaredJson)) null
        else try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            null
        }
    }

    /** Form fields of a form-urlencoded body, plus the query string. */
    val form: Map<String, String> by lazy {
        val out = LinkedHashMap<String, String>(query)
        if (json == null && rawBody.isNotBlank()) out.putAll(parseForm(rawBody))
        out
    }

    /**
     * The body as one object whatever its encoding: the JSON object, or the form fields as
     * string properties. Lets every endpoint accept both form-urlencoded and JSON.
     */
    val obj: JsonObject by lazy {
        val j = json
        if (j != null && j.isJsonObject) {
            j.asJsonObject
        } else {
            val o = JsonObject()
            form.forEach { (k, v) -> o.addProperty(k, v) }
            o
        }
    }

    /** The `params` object of a RequestParam-style body (or `requestParams`), else the body itself. */
    val params: JsonObject by lazy {
        val p = obj.get("params") ?: obj.get("requestParams")
        if (p != null && p.isJsonObject) p.asJsonObject else obj
    }

    /** A field from the form, else from the JSON body (top level, then `params`). */
    fun field(name: String): String? = form[name] ?: obj.str(name) ?: params.str(name)

    /** An absolute URL for a seed image path such as `img/x.png`; http(s) URLs pass unchanged. */
    fun url(path: String?): String = server.resolveUrl(path)

    companion object {
        fun parseForm(text: String): Map<String, String> {
            val out = LinkedHashMap<String, String>()
            for (pair in text.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = if (i < 0) pair else pair.substring(0, i)
                val v = if (i < 0) "" else pair.substring(i + 1)
                out[decode(k)] = decode(v)
            }
            return out
        }

        private fun decode(s: String): String = try {
            URLDecoder.decode(s, StandardCharsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            s
        }
    }
}

/** A string (or number as string) property; null when absent or JSON null. */
fun JsonObject.str(vararg keys: String): String? {
    for (k in keys) {
        val e = get(k) ?: continue
        if (e.isJsonNull) continue
        if (e.isJsonPrimitive) return e.asString
    }
    return null
}

/** An Int property, given as a number or a numeric string; null when absent or not a number. */
fun JsonObject.int(vararg keys: String): Int? {
    for (k in keys) {
        val e = get(k) ?: continue
        if (!e.isJsonPrimitive) continue
        val p = e.asJsonPrimitive
        val v = if (p.isNumber) p.asNumber.toDouble().toInt() else p.asString.trim().toDoubleOrNull()?.toInt()
        if (v != null) return v
    }
    return null
}

/** A list of strings from an array property, or from a comma-separated string. */
fun JsonObject.strList(key: String): List<String>? {
    val e = get(key) ?: return null
    return when {
        e.isJsonArray -> (e as JsonArray).filter { it.isJsonPrimitive }.map { it.asString }
        e.isJsonPrimitive -> e.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        else -> null
    }
}
