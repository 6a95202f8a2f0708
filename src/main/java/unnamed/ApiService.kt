package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

/**
 * A media type (a request body's content type), kept under the name the app's HTTP code gives it;
 * the companion answers the API calls some callers make through this name.
 */
class ApiService(value: String) {
    @JvmField val mediaType: MediaType = value.toMediaType()
    @JvmField val type: String = mediaType.type

    override fun toString(): String = mediaType.toString()

    fun asString(): String = toString()

    companion object {
        /** The companion under the field name the multipart code reads (unused there). */
        @JvmField val companion: ResponseHolder? = null

        suspend fun request(path: String, method: String = "GET", body: JSONObject? = null, token: String? = null): JSONObject =
            ApiClient.request(path, method, body, token)
    }
}
