package unnamed

import org.json.JSONObject

// The JsonUtils reads as the extension calls the Kotlin request code makes.
fun JSONObject.stringOr(key: String, fallback: String): String = JsonUtils.optString(this, key, fallback)

fun JSONObject.optList(key: String): List<JSONObject> = JsonUtils.objectList(this, key)
