// Stands in for Compose's drawing and animation parts under renamed names: motion specs, animated colour and dp states, brushes, strokes and draw modifiers (values only; nothing draws or animates here).
package unnamed

import android.graphics.drawable.Drawable

/** A state whose value is reached at once: no animation runs here. */
class SnapState(val value: Any?)

enum class MotionToken { FastEffects, FastSpatial }

/** A holder of unrelated helpers: a motion scheme's spec and the payment outcome of a server status. */
object MixedHelpers {
    @JvmStatic fun motionSpec(token: MotionToken, composer: ComposerScope): Any = token

    @JvmStatic fun paymentOutcomeFor(status: String, result: AlipayResult) = settledPayment(status, result)
}

object ColorAnimations {
    @JvmStatic fun animateColor(target: Long, spec: Any?, composer: ComposerScope) = SnapState(PackedColor(target))
}

object DpAnimations {
    @JvmStatic fun animateDp(target: Float, spec: Any?, composer: ComposerScope) = SnapState(DpValue(target))
}

object StateHelpers {
    @JvmStatic fun rememberUpdated(value: Any?, composer: ComposerScope) = SnapState(value)
}

typealias BaseModifier = EmptyModifier
typealias SolidFill = oo2

/** A colour read when drawn. */
class ColorSource(val color: () -> Any?)

/** A draw block; it stays in the modifier chain as a value. */
interface DrawCallback : Modifier

data class ShapeFillLambda(val kind: Int, val shape: ShapeSpec, val color: ColorSource) : DrawCallback

data class DrawableDrawer(val kind: Int, val drawable: Drawable) : DrawCallback

object ModifierDraw {
    @JvmStatic fun drawWithCache(modifier: UiModifier, block: DrawCallback) = (modifier as Modifier).then(block)

    @JvmStatic fun drawBehind(modifier: UiModifier, block: DrawCallback) = (modifier as Modifier).then(block)
}

/** BorderStroke. */
data class StrokeSpec(val width: Float, val brush: Any?)

data class BorderModifier(val width: Float, val brush: Any?, val shape: ShapeSpec) : Modifier

/** A linear gradient between two packed offsets. */
data class GradientFill(val colors: List<*>, val stops: List<*>?, val start: Long, val end: Long)

object SizeDefaults {
    @JvmField val FILL: Modifier = FillModifier.MAX_SIZE
}
