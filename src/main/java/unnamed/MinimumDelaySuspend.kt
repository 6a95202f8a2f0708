/*
 * Keeps a remote hero on screen for at least 650 ms from startMs, then calls onFinish. When the
 * URL is not blank, it first preloads the hero image through the Coil image loader, and the time
 * spent preloading counts toward the minimum.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import coil.Coil
import coil.request.ImageRequest

suspend fun MinimumDelaySuspend(`$shouldUseRemoteHero`: Boolean, initialLoad: Boolean, `$remoteHeroUrlState`: String, startMs: Long, onFinish: Action, `$context`: Context) {
    // Unless both flags are true, the function returns without preloading, waiting or invoking
    // onFinish.
    if (!`$shouldUseRemoteHero` || !initialLoad) return
    if (!StringUtils.isBlank(`$remoteHeroUrlState`)) {
        val request = ImageRequest.Builder(`$context`)
            .data(ApiClients.resolveUrl(`$remoteHeroUrlState`))
            .build()
        // Preload the hero image, waiting at most 1.6 seconds.
        kotlinx.coroutines.withTimeoutOrNull(1_600L) {
            Coil.imageLoader(`$context`).execute(request)
        }
    }
    val minHeroDurationMs = 650L
    val elapsedMs = SystemClock.elapsedRealtime() - startMs
    // For example, if the hero started 400 ms ago it waits 250 ms more, and after 700 ms it does
    // not wait.
    if (elapsedMs < minHeroDurationMs) {
        kotlinx.coroutines.delay(minHeroDurationMs - elapsedMs)
    }
    onFinish.invoke()
}
