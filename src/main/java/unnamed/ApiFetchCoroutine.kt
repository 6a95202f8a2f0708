/*
 * Wraps calls to the API client. The four JSON fetchers go through fetchJson, which turns any
 * thrown error into a failed Result instead of letting it propagate. downloadFirmware issues a GET
 * to the resolved constructor argument with fixed client headers. It maps an unsuccessful response
 * to an ApiException and rejects payloads above maxSize. An IOException becomes NETWORK_ERROR.
 */
package unnamed

import java.io.IOException

import org.json.JSONObject

class ApiFetchCoroutine(private val argument: String) {
    /**
     * The token is optional here, while the news fetch always goes out without one.
     */
    suspend fun fetchHome(locale: String, token: String? = null): Result<JSONObject> = fetchJson("/public/home?locale=" + locale, token)

    suspend fun fetchNews(locale: String): Result<JSONObject> = fetchJson("/public/news?locale=" + locale, null)

    suspend fun fetchCommunityPosts(token: String?): Result<JSONObject> = fetchJson("/community/posts?limit=3", token)

    suspend fun fetchRiders(token: String?): Result<JSONObject> = fetchJson("/community/riders", token)

    suspend fun downloadFirmware(maxSize: Int): ByteArray {
        val request = okhttp3.Request.Builder()
            .url(ApiClient.resolve(argument))
            .header("Accept", "application/octet-stream")
            .header("X-Client-Channel", "android_app")
            .header("X-Client-Variant", "android_china")
            .header("X-Client-Version", "1.0.2 (3)")
            .header("X-Service-Region", "MAINLAND_CHINA")
            .method("GET", null)
        try {
            val responses = RealCall(ApiClient.client, HttpRequest(request)).execute()
            // use closes the response on every path, including the exceptions thrown inside.
            responses.use { response ->
                val responseBody = response.body
                if (!response.isSuccessful) {
                    val text = responseBody.string()
                    // A body that is not JSON yields an empty object, so the defaults apply: a 503
                    // with an HTML body gives code HTTP_503.
                    val json = runCatching {
                        JSONObject(text)
                    }.getOrDefault(JSONObject())
                    throw ApiException(
                        response.code,
                        JsonUtils.stringOrDefault(json, "code", "HTTP_" + response.code),
                        JsonUtils.stringOrDefault(json, "message", "固件下载失败（" + response.code + "）。")
                    )
                }
                // OkHttp reports -1 when the length is unknown, so this early check passes and the
                // size check after reading must catch it.
                if (responseBody.contentLength() > maxSize) {
                    throw ApiException(
                        0,
                        "FIRMWARE_TOO_LARGE",
                        "固件包超过允许的最大尺寸。"
                    )
                }
                return responseBody.bytes().also { bytes ->
                    if (bytes.size > maxSize) {
                        throw ApiException(
                            0,
                            "FIRMWARE_TOO_LARGE",
                            "固件包超过允许的最大尺寸。"
                        )
                    }
                }
            }
        } catch (e: ApiException) {
            // API errors are passed on as they are, only other I/O failures become NETWORK_ERROR
            throw e
        } catch (e: IOException) {
            throw ApiException(
                0,
                "NETWORK_ERROR",
                "固件下载失败，请检查网络后重试。"
            )
        }
    }

    /**
     * A response that is not a JSONObject fails the cast, and that failure is also captured in the
     * Result.
     */
    private suspend fun fetchJson(path: String, token: String?): Result<JSONObject> {
        return runCatching {
            ApiClient.request(path, token = token) as JSONObject
        }
    }
}
