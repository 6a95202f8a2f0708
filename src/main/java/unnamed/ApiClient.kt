package unnamed

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The app's HTTP API on okhttp: JSON requests and multipart uploads against the base URL setting.
 * The state-machine callers pass their own continuation; those calls finish before they return.
 */
object ApiClient {
    @JvmField val client = OkHttpClient()
    @JvmField val contentType = ApiService("application/json; charset=utf-8")

    /** System property `app.baseUrl`, read on each call so a launcher or test can set it, else the app's `api_base_url` string. */
    @JvmStatic fun baseUrl(): String {
        val set = System.getProperty("app.baseUrl")
        if (!set.isNullOrBlank()) return set.trimEnd('/')
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        return app.getString(cn.biment.app.R.string.api_base_url).trimEnd('/')
    }

    /** A server path (or a relative image URL) joined to the base URL; blank and absolute URLs pass unchanged. */
    @JvmStatic fun resolve(path: String): String = when {
        path.isBlank() || Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(path) -> path
        path.startsWith("/") -> baseUrl() + path
        else -> baseUrl() + "/" + path
    }

    /** A JSON request, made by ApiRequest (its variant 0) off the main thread. */
    suspend fun request(path: String, method: String = "GET", body: JSONObject? = null, token: String? = null): JSONObject =
        withContext(Dispatchers.IO) {
            ApiRequest(path, token, body, method, null).invokeSuspend(UnitValue.INSTANCE) as JSONObject
        }

    @Throws(ApiException::class)
    fun request(path: String, method: String, body: JSONObject?, token: String?, continuation: EventHandler): Any? =
        runBlocking { request(path, method, body, token) }

    /** The defaults form: mask bit 2 leaves the method at GET, bit 4 the body at none. */
    @Throws(ApiException::class)
    fun requestWithDefaults(path: String?, method: String?, body: JSONObject?, token: String?, continuation: EventHandler, mask: Int): Any? =
        request(requireNotNull(path), if (mask and 2 != 0 || method == null) "GET" else method, if (mask and 4 != 0) null else body, token, continuation)

    /** Posts one file as multipart form field `file`. */
    suspend fun uploadImage(path: String, bytes: ByteArray, fileName: String, mimeType: String, token: String?): JSONObject =
        withContext(Dispatchers.IO) {
            val form = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, bytes.toRequestBody(ApiService(mimeType).mediaType)).build()
            send(path, form, token, "上传失败")
        }

    @Throws(ApiException::class)
    fun upload(path: String, bytes: ByteArray, fileName: String, mimeType: String, token: String?, continuation: EventHandler): Any? =
        runBlocking { uploadImage(path, bytes, fileName, mimeType, token) }

    /** The region's settings and, with a valid token, the signed-in profile. */
    suspend fun publicProfile(token: String?, region: String): JSONObject =
        request("/public/profile?serviceRegion=$region", token = token)

    suspend fun paymentMethods(region: String): JSONObject = request("/public/payment-methods?serviceRegion=$region")

    /** Posts a multipart form with ApiRequest's headers and answers as ApiRequest does. */
    private fun send(path: String, form: RequestBody, token: String?, failure: String): JSONObject {
        val builder = Request.Builder().url(resolve(path))
            .header("Accept", "application/json")
            .header("X-Client-Channel", "android_app")
            .header("X-Client-Variant", "android_china")
            .header("X-Client-Version", "1.0.2 (3)")
            .header("X-Service-Region", "MAINLAND_CHINA")
        if (!token.isNullOrBlank()) builder.header("Authorization", "Bearer $token")
        try {
            client.newCall(builder.post(form).build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = if (text.isBlank()) JSONObject() else try {
                    JSONObject(text)
                } catch (e: Exception) {
                    throw ApiException(response.code, "RESPONSE_INVALID", "\u670d\u52a1\u8fd4\u56de\u7684\u6570\u636e\u65e0\u6cd5\u8bc6\u522b\u3002")
                }
                if (!response.isSuccessful) {
                    throw ApiException(response.code, JsonUtils.optString(json, "code", "HTTP_" + response.code),
                        JsonUtils.optString(json, "message", failure + "（" + response.code + "）。"))
                }
                return json
            }
        } catch (e: IOException) {
            throw ApiException(0, "NETWORK_ERROR", "\u6682\u65f6\u65e0\u6cd5\u8fde\u63a5 KESTREL \u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002")
        }
    }
}

/** The same client under the name other callers use. */
object ApiClients {
    @JvmField val client = ApiClient.client
    @JvmField val contentType = ApiClient.contentType
    @JvmField val mediaType = ApiClient.contentType

    @JvmStatic fun resolveUrl(path: String): String = ApiClient.resolve(path)
    @JvmStatic fun toUrl(path: String): String = ApiClient.resolve(path)

    suspend fun request(path: String, method: String = "GET", body: JSONObject? = null, token: String? = null): JSONObject =
        ApiClient.request(path, method, body, token)

    suspend fun getJson(path: String, token: String? = null): JSONObject = ApiClient.request(path, token = token)

    suspend fun post(path: String, method: String, body: JSONObject?, token: String?): JSONObject = ApiClient.request(path, method, body, token)

    @Throws(ApiException::class)
    fun post(path: String, method: String, body: JSONObject?, token: String?, continuation: EventHandler): Any? =
        ApiClient.request(path, method, body, token, continuation)
}
