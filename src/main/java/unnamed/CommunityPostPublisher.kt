/*
 * Publishes a community post while the view model is marked busy. Images are uploaded one at a
 * time and their returned URLs collected. The trimmed content, the URL array and an optional
 * product slug are then posted. On success the view model gets the new post, a status message and
 * a refresh. Any exception instead sets an error message. Either way the callback hears true or
 * false, and busy is cleared in finally.
 */
package unnamed

import android.net.Uri

import org.json.JSONArray
import org.json.JSONObject

class CommunityPostPublisher(private val viewModel: AccountViewModel, private val imageUris: List<Uri>, private val content: String, private val productSlug: String, private val authToken: String, private val resultCallback: ResponseCallback<Boolean>) {
    suspend fun publish() {
        try {
            viewModel.setBusy(true)
            val jsonArray = JSONArray()
            // Only the first four URIs are used, and any further ones are ignored.
            val indexedValue = imageUris.take(4).withIndex().iterator()
            while (indexedValue.hasNext()) {
                val next = indexedValue.next()
                val uri = next.value
                val i = next.index
                // Names are 1-based, so the first image is community-1.jpg.
                val filename = "community-${i + 1}.jpg"
                // 8388608 bytes is the 8 MiB per-image limit named in the message.
                val asset = viewModel.loadImageAsset(uri, filename, 8388608, "单张社区图片不能超过 8 MiB。")
                val url = JsonUtils.stringOrDefault(ApiClient.uploadImage("/community/images", asset.data, asset.filename, asset.mimeType, authToken), "url", "")
                // A missing url key also ends up blank and aborts the whole publish before the
                // post request.
                if (url.isBlank()) {
                    throw ApiException(0, "COMMUNITY_IMAGE_UPLOAD_INVALID", "图片上传结果无法识别，请重试。")
                }
                jsonArray.put(url)
            }
            val json = ApiClient.request(
                "/community/posts",
                "POST",
                JSONObject()
                    .put("content", content.trim())
                    .put("images", jsonArray)
                    .apply {
                        // A blank slug leaves the key out of the body entirely.
                        if (!productSlug.isBlank()) {
                            put("productSlug", productSlug)
                        }
                    },
                authToken
            ) as JSONObject
            viewModel.addPosts(listOf(json) + viewModel.currentUserId())
            // Only a status of review selects the pending-review message.
            viewModel.setMessage(
                if (JsonUtils.stringOrDefault(json, "status", "") == "review") {
                    "分享已提交，审核通过后将在社区展示。"
                } else {
                    "分享已发布。"
                }
            )
            viewModel.refresh()
            resultCallback.onResponse(true)
        } catch (e: Exception) {
            viewModel.setMessage(AccountViewModel.errorOf(e))
            resultCallback.onResponse(false)
        } finally {
            viewModel.setBusy(false)
        }
    }
}
