// Stands in for the interfaces PolicyArrangement implements under renamed names (snapshot mutation policy, Arrangement, okhttp's socket-adapter factory, androidx.window's metrics calculator) and the small types and coroutine helpers it uses.
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import javax.net.ssl.SSLSocket

interface SizingPolicy {
    fun matches(first: Any?, second: Any?): Boolean
}

/** Arrangement.Horizontal. */
interface HorizontalPolicy {
    fun getSpacing(): Float
    fun placeHorizontally(density: DensityInfo, totalSize: Int, sizes: IntArray, layoutDirection: WritingDirection, outPositions: IntArray)
}

/** Arrangement.Vertical. */
interface VerticalPolicy {
    fun getSpacing(): Float
    fun placeVertically(density: DensityInfo, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}

/** Arrangement.HorizontalOrVertical. */
interface ArrangementPolicy : HorizontalPolicy, VerticalPolicy

/** okhttp's socket-adapter factory for Conscrypt and OpenSSL sockets. */
interface MeasurePolicyBase {
    fun isGmsConscryptSocket(socket: SSLSocket): Boolean
    fun findOpenSslSocket(socket: SSLSocket): TlsSocketAdapter
}

interface ArrangementOwner {
    fun computeWindowBounds(context: Context, density: FontScale): WindowMetricsInfo?
    fun resetState(state: StateHolder)
}

/** Clears the collection the state holds, if it holds one. */
fun StateHolder.clear() {
    (value as? MutableCollection<*>)?.clear()
}

typealias WritingDirection = LayoutDirectionValue

/** okhttp's SocketAdapter. */
interface TlsSocketAdapter

class OpenSslSocketAdapter(val socketClass: Class<*>) : TlsSocketAdapter

/** androidx.window's density helper. */
open class FontScale {
    fun densityOf(context: Context) = context.resources.displayMetrics.density
}

class WindowBounds(val rect: Rect)

class WindowMetricsInfo(val bounds: WindowBounds, val density: Float) {
    constructor(rect: Rect, density: Float) : this(WindowBounds(rect), density)
}

/** androidx.window's bounds calculators: the window's bounds from API 30, the display's size before. */
class BoundsApi30(private val current: Boolean) {
    fun computeBounds(activity: Activity): Rect = if (current) activity.windowManager.currentWindowMetrics.bounds
        else Rect().also { activity.windowManager.defaultDisplay.getRectSize(it) }

    companion object {
        @JvmField val INSTANCE = BoundsApi30(true)
    }
}

object Settings {
    /** Reports a context the metrics can't come from; the caller answers null. */
    @JvmStatic fun fail(message: String) {
        Log.e("WindowMetrics", message)
    }
}

/** A handler object of the given kind; PolicyArrangement only keeps them. */
class IndexedHandler(val kind: Int)

class Map2

/** The kind-numbered lambda the class initializer makes under this name (not the row placement); it is not kept. */
fun RowPlacement(kind: Int): Any = kind

object AppDispatchers {
    @JvmField val BACKGROUND: kotlin.coroutines.CoroutineContext = Dispatchers.IO
}

object ContextSwitch {
    @JvmStatic suspend fun withContextOf(context: kotlin.coroutines.CoroutineContext, block: () -> Any?): Any? = withContext(context) { block() }
}

object Delays {
    @JvmStatic suspend fun delayMillis(millis: Long) = delay(millis)
}
