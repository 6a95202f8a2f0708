// Stands in for material3's text-field parts under renamed names: TextFieldColors and their tokens, selection colours, the decoration box and its slots.
package unnamed

import kotlin.math.roundToInt

/** TextFieldColors: the 42 arguments in material3's order, the selection colours being the 11th. */
class FieldColors(vararg val values: Any?) {
    val focusedContainerColor get() = values[4] as Long
    val unfocusedContainerColor get() = values[5] as Long
    val disabledContainerColor get() = values[6] as Long
    val errorContainerColor get() = values[7] as Long
    val selectionColors get() = values[10] as SelectionColors

    /** The indicator (outline) colour: disabled wins, then error, then focus. */
    fun indicatorColor(enabled: Boolean, isError: Boolean, focused: Boolean) =
        values[if (!enabled) 13 else if (isError) 14 else if (focused) 11 else 12] as Long

    companion object {
        @JvmStatic fun copyWithSelectionColors(colors: FieldColors, selection: SelectionColors) =
            FieldColors(*arrayOf(*colors.values).also { it[10] = selection })
    }
}

data class SelectionColors(val handleColor: Long, val backgroundColor: Long)

object SelectionColorsLocals {
    @JvmField val LOCAL: MapKey = LocalKey(0, SelectionColors(ColorSchemes.resolve(ColorSchemes.DEFAULT, ColorSchemes.PRIMARY),
        Colors.withAlpha(0.4f, ColorSchemes.resolve(ColorSchemes.DEFAULT, ColorSchemes.PRIMARY))))
}

/** material3's ColorScheme with the text-field colours it caches. */
class AppColorScheme : ColorPalette() {
    var cachedOutlinedColors: FieldColors? = null
    var cachedFilledColors: FieldColors? = null
}

/** Compose's Color boxed as a value. */
data class PackedColor(@JvmField val value: Long) {
    companion object {
        const val TRANSPARENT = Colors.TRANSPARENT
        @JvmStatic fun withAlpha(alpha: Float, color: Long) = Colors.withAlpha(alpha, color)
    }
}

/** The text-field colour tokens as roles of ColorSchemes (only four roles exist here), and the disabled opacities. */
open class FieldTokens {
    val inputColor = ColorSchemes.ON_SURFACE
    val focusInputColor = inputColor
    val disabledInputColor = inputColor
    val errorInputColor = inputColor
    val placeholderColor = inputColor
    val prefixColor = inputColor
    val suffixColor = inputColor
    val caretColor = ColorSchemes.PRIMARY
    val errorFocusCaretColor = caretColor
    val containerColor = ColorSchemes.SURFACE
    val outlineColor = ColorSchemes.ON_SURFACE
    val focusOutlineColor = ColorSchemes.PRIMARY
    val disabledOutlineColor = outlineColor
    val errorOutlineColor = focusOutlineColor
    val indicatorColor = outlineColor
    val focusIndicatorColor = focusOutlineColor
    val disabledIndicatorColor = outlineColor
    val errorIndicatorColor = focusOutlineColor
    val leadingIconColor = inputColor
    val focusLeadingIconColor = inputColor
    val disabledLeadingIconColor = inputColor
    val errorLeadingIconColor = inputColor
    val trailingIconColor = inputColor
    val focusTrailingIconColor = inputColor
    val disabledTrailingIconColor = inputColor
    val errorTrailingIconColor = focusOutlineColor
    val labelColor = inputColor
    val focusLabelColor = focusOutlineColor
    val disabledLabelColor = inputColor
    val errorLabelColor = focusOutlineColor
    val supportingColor = inputColor
    val focusSupportingColor = inputColor
    val disabledSupportingColor = inputColor
    val errorSupportingColor = focusOutlineColor
    val disabledInputOpacity = 0.38f
    val disabledIndicatorOpacity = 0.38f
    val disabledLeadingIconOpacity = 0.38f
    val disabledTrailingIconOpacity = 0.38f
    val disabledLabelOpacity = 0.38f
    val disabledSupportingOpacity = 0.38f
}

object FilledTokens : FieldTokens()

object OutlinedTokens : FieldTokens() {
    /** rememberComposableLambda: the lambda holds no state of its own here, so it is used as it is. */
    @JvmStatic fun rememberLambda(key: Int, block: ComposableSlot, composer: ComposerScope) = block
}

/** A composable content slot: called with the composer and its changed bits. */
typealias ComposableSlot = (Any?, Any?) -> Any?

/** MutableInteractionSource: nothing here presses, hovers or focuses a field. */
interface InteractionState

object InteractionStates {
    @JvmStatic fun collectIsFocused(interactions: InteractionState, composer: ComposerScope, changed: Int) = SnapState(false)
}

typealias StyledText = AnnotatedText
typealias SlotMarkers = EmptyMarker
typealias InsetValues = PaddingValues

/** VisualTransformation: the text as typed unless a transformation says otherwise. */
interface TextTransformation {
    fun filter(text: StyledText) = TransformedValue(text)
}

class TransformedValue(val styledText: StyledText)

/** PaddingValues(start, top, end, bottom) in dp, density not applied (as Insets2). */
data class DpPadding(val left: Float, val top: Float, val right: Float, val bottom: Float) : PaddingValues {
    override fun getTop(density: Density) = top.roundToInt()
    override fun getLeft(density: Density, layoutDirection: ActionContext) = left.roundToInt()
    override fun getBottom(density: Density) = bottom.roundToInt()
    override fun getRight(density: Density, layoutDirection: ActionContext) = right.roundToInt()
}

/** The float form of the padding call, next to androidx's pixel Insets. */
fun Insets(left: Float, top: Float, right: Float, bottom: Float): InsetValues = DpPadding(left, top, right, bottom)

enum class FieldStyle { Filled, Outlined }

class LabelPlacement

/** The label slot as the decoration box shows it. */
class LabelContent(val kind: Int, val label: ComposableSlot) : ComposableSlot {
    /** A button's text label. */
    constructor(text: String, kind: Int) : this(kind, NodeContent(null, text))

    override fun invoke(composer: Any?, changed: Any?) = label(composer, 0)
}

/** The default container: it only draws a colour and an outline, and nothing draws here. */
class ContainerContent(val enabled: Boolean, val interactions: InteractionState, val colors: FieldColors, val shape: ShapeSpec, val kind: Int) : ComposableSlot {
    override fun invoke(composer: Any?, changed: Any?): Any? = null
}

data class ContainerElement(val enabled: Boolean, val interactions: InteractionState, val colors: FieldColors, val shape: ShapeSpec) : Modifier

object DecorationLayout {
    /** TextFieldDecorationBox: the container, label, placeholder while empty, the field and the supporting text, each in its own group. */
    @JvmStatic fun decorate(
        style: FieldStyle, text: String, innerTextField: ComposableSlot, labelPlacement: LabelPlacement, label: ComposableSlot?,
        placeholder: ComposableSlot?, supportingText: ComposableSlot?, singleLine: Boolean, enabled: Boolean, isError: Boolean,
        interactions: InteractionState, padding: InsetValues, colors: FieldColors, container: Any?, composer: ComposerScope, changed: Int, changed1: Int,
    ) {
        listOf(container, label, placeholder.takeIf { text.isEmpty() }, innerTextField, supportingText).forEachIndexed { i, slot ->
            composer.startReplaceGroup(i)
            if (slot != null) Composer.call(slot, composer, 0)
            composer.endReplaceGroup(false)
        }
    }
}
