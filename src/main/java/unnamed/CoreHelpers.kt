package unnamed

import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

// The app's JSON reads under the names ActionContinuation uses; timeoutOrNull is kotlinx's withTimeoutOrNull for Java-style continuations.
object CoreHelpers {
    /** The string at key, or fallback when json is null or has none. */
    @JvmStatic
    fun stringOr(json: JSONObject?, key: String, fallback: String): String = JsonUtils.stringOrDefault(json, key, fallback)

    /** The object at key, or an empty one. */
    @JvmStatic
    fun objectAt(json: JSONObject?, key: String): JSONObject = json?.optJSONObject(key) ?: JSONObject()

    @JvmStatic
    fun listAt(json: JSONObject?, key: String): List<JSONObject> = JsonUtils.objectList(json, key)

    /** Runs block (a suspend function of its scope) for at most timeoutMillis; null when time runs out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun timeoutOrNull(timeoutMillis: Long, block: Any?, continuation: EventHandler): Any? =
        CoroutineSupport.start(continuation) { withTimeoutOrNull(timeoutMillis) { (block as suspend (Any?) -> Any?).invoke(this) } }
}
