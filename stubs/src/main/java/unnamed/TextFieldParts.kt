// Stands in for Compose foundation's text-field internals (scroller position, line limits, scroll modifiers, visual transformation, the inner field) under their renamed names.
package unnamed

/** The field's height state. */
class DimensionState(height: Float) {
    @JvmField val size = StateCell(Dp(height))
}

interface TextStyleHolder
interface Arrangement
interface ContentPadding
interface FlingBehavior
interface NestedScroll

/** Line limits, as heightInLines; nothing is measured here. */
class SourceModifier(val style: UserInfo, val minLines: Int, val maxLines: Int) : Modifier

class PageModifier(val style: UserInfo) : Modifier

class HorizontalScroller(val position: MeasureCache, val cursorOffset: Int, val text: TransformedText, val layout: Action) : Modifier

class VerticalScroller(val position: MeasureCache, val cursorOffset: Int, val text: TransformedText, val layout: Action) : Modifier

class TransformedText(@JvmField val text: TextRange)

object Transformations {
    /** No visual transformation is applied here: the field shows its text as it is. */
    @JvmStatic fun apply(transformation: TextStyleHolder?, text: TextRange) = TransformedText(text)
}

object ModifierWrappers {
    @JvmStatic fun wrap(modifier: Modifier) = modifier
}

object ComposerCompanion {
    @JvmField val EMPTY: Any = Composer.EMPTY
    @JvmField val empty: EmptyMarker = EmptyMarker.EMPTY
}

/** Kind 10 reads the field's text layout, which nothing measures here. */
class StateAction(val kind: Int, val target: Any?) : Action {
    /** Kinds 13-21: an icon button's click on the captured state holder; no body for them is in the code. */
    constructor(state: ValueHolder<*>, kind: Int) : this(kind, state as Any?)

    override fun invoke(): Any? = null
}

/** The inner field: a node showing the value; typing hands on a new value with the cursor at its end. */
class LazyContent(
    val arrangement: Arrangement?, val dimensionState: DimensionState, val flag: Boolean, val padding: ContentPadding?,
    val scope: ScopedHolder?, val onValueChange: Feature?, val text: Text, val fling: FlingBehavior?, val nestedScroll: NestedScroll?,
    val alignment: Alignment?, val maxLines: Int,
) : Function2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val node = c.emit(null)
        node.value = text.text.text
        if (onValueChange != null) {
            node.onValueChange = { s: String -> onValueChange.invoke(Text(s, (s.length.toLong() shl 32) or s.length.toLong(), 0)) }
        }
        c.endNode()
        return kotlin.Unit
    }
}
