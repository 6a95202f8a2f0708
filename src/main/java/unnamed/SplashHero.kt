package unnamed

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The start's splash hero: with a home page cached from an earlier start, its hero image shows
 * until it has loaded and at least 650 ms have passed (MinimumDelaySuspend), then onFinish hides
 * it. Answers the hero's URL, or null when there is no cached hero and nothing is shown.
 */
fun startSplashHero(vm: ViewModel, context: Context, onFinish: Action): String? {
    val heroUrl = JsonUtils.optString(vm.getPageConfig(), "heroImage", "")
    val cached = vm.hasCachedUser.value == true && heroUrl.isNotBlank()
    if (!cached) return null
    val startMs = SystemClock.elapsedRealtime()
    MainScope().launch { MinimumDelaySuspend(true, true, heroUrl, startMs, onFinish, context) }
    return heroUrl
}
