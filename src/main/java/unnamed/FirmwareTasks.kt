package unnamed

import android.net.Uri
import java.net.URLEncoder
import kotlin.Unit
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Replaces the firmware fields from firmwareChecking on (mask bits 25-31); the rest of the state stays. */
private fun ViewModel.showFirmware(checking: Boolean, release: FirmwareRelease?, canUpdate: Boolean, reason: String, stage: String,
                                   progress: Int, updating: Boolean, mask: Int) {
    setState(DeviceState.copy(getState(), false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
        null, null, null, 0, false, false, null, null, checking, release, canUpdate, reason, stage, progress, updating, 0, mask, 1))
}

/**
 * Two jobs under one name. The firmware check asks the server for the newest release of the
 * connected meter's model (its saved model, else BP03) against the version the device runs; a
 * newer one is offered when the battery has the charge it needs, and a reply for a controller or
 * device no longer connected is dropped. The comment posts text (and an uploaded image) as a
 * reply to a post, then tells onResult whether it went out.
 */
class FirmwareAndCommentTask : suspend (Any?) -> Unit {
    private val work: suspend () -> Unit

    constructor(
        hardware: String?, viewModel: ViewModel, deviceName: String?, firmware: String?, productId: Int?,
        controller: ChainringPowerController, address: String, completion: Any?
    ) {
        work = { checkFirmware(viewModel, firmware, productId, controller, address) }
    }

    constructor(viewModel: ViewModel, image: Uri?, postId: String, text: String, token: String, onResult: Feature, completion: Any?) {
        work = { postComment(viewModel, image, postId, text, token, onResult) }
    }

    override suspend fun invoke(scope: Any?) = work()

    private suspend fun checkFirmware(viewModel: ViewModel, firmware: String?, productId: Int?, controller: ChainringPowerController, address: String) {
        val mask = 0x3E000000.inv()
        viewModel.showFirmware(true, null, false, "", "正在检查固件更新…", 0, false, mask)
        val saved = viewModel.getState().savedDevices.firstOrNull { (it as SavedDevice).address == Addresses.normalize(address) }
        val model = (saved as SavedDevice?)?.model ?: "BP03"
        val path = "/public/firmware/latest?model=" + URLEncoder.encode(model, "UTF-8") +
            "&version=" + URLEncoder.encode(firmware.orEmpty(), "UTF-8") + (productId?.let { "&productId=$it" } ?: "")
        try {
            val reply = ApiClient.request(path)
            if (!viewModel.isConnectedTo(controller, address)) return
            val json = reply.optJSONObject("release")
            if (json == null || !reply.optBoolean("updateAvailable")) {
                viewModel.showFirmware(false, null, false, "", "已是最新固件", 0, false, mask)
                return
            }
            val release = FirmwareRelease(json)
            val battery = viewModel.getState().battery ?: 0
            val reason = if (battery < release.minBattery) "电量低于 " + release.minBattery + "%，请充电后再更新。" else ""
            viewModel.showFirmware(false, release, reason.isEmpty(), reason, "发现新固件 V" + release.version, 0, false, mask)
        } catch (e: Exception) {
            if (viewModel.isConnectedTo(controller, address)) {
                viewModel.showFirmware(false, null, false, AccountViewModel.errorMessage(e), "固件检测失败", 0, false, mask)
            }
        }
    }

    private suspend fun postComment(viewModel: ViewModel, image: Uri?, postId: String, text: String, token: String, onResult: Feature) {
        try {
            val body = JSONObject().put("content", text.trim())
            if (image != null) {
                val upload = viewModel.readUpload(image, "comment.jpg", 8 * 1024 * 1024, "图片不能超过 8 MiB。")
                val url = ApiClient.uploadImage("/community/images", upload.data, upload.filename, upload.mimeType, token).optString("url")
                body.put("images", JSONArray().put(url))
            }
            val reply = ApiClient.request("/community/posts/" + Uri.encode(postId) + "/replies", "POST", body, token)
            viewModel.applyReplyCount(reply.optInt("replyCount"), postId)
            onResult.invoke(true)
        } catch (e: Exception) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
            onResult.invoke(false)
        }
    }
}

/**
 * Downloads the release's file (at most maxSize bytes), checks its SHA-256 against the release
 * and hands it to the controller to write to the device.
 */
class FirmwareDownloadTask(
    val maxSize: Int, val source: FirmwareRelease, val viewModel: ViewModel, val controller: ChainringPowerController,
    val name: String?, completion: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val mask = 0x0FFFFFFF
        try {
            val bytes = withContext(Dispatchers.IO) { ApiFetchCoroutine(source.url).downloadFirmware(maxSize) }
            val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
            if (!sha.equals(source.sha256, ignoreCase = true)) {
                viewModel.showFirmware(false, null, false, "固件包 SHA-256 与发布信息不一致，已取消更新。", "固件校验失败", 0, false, mask)
                return
            }
            if (viewModel.controller === controller) {
                controller.startFirmwareUpdate(bytes)
            } else {
                viewModel.showFirmware(false, null, false, "设备已断开，请重新连接后再更新。", "固件更新未开始", 0, false, mask)
            }
        } catch (e: Exception) {
            viewModel.showFirmware(false, null, false, AccountViewModel.errorMessage(e), "固件下载失败", 0, false, mask)
        }
    }
}
