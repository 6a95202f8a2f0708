/*
 * Holds the restart lambdas of five PolicyArrangement composables: two containers, two text fields
 * and a drawable image. Each class stores every argument of one call. Its invoke casts the
 * composer to ComposerScope and calls the owner's composable again with those values, adding 1 to
 * the stored changed bits through CommonHelpers.updateChangedFlags. The owner must be kept because
 * each composable is an instance member.
 */
package unnamed

import android.graphics.drawable.Drawable

// The restart blocks of PolicyArrangement's composables: each reruns its call with the same arguments.

class FilledContainerRestart(
    val owner: PolicyArrangement, val enabled: Boolean, val interactions: InteractionState, val colors: FieldColors,
    val shape: ShapeSpec, val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * With changed 6, filledContainer receives updateChangedFlags(7).
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        owner.filledContainer(enabled, interactions, colors, shape, composer as ComposerScope, CommonHelpers.updateChangedFlags(changed or 1))
}

/**
 * Unlike the filled version, this one also keeps isError, a modifier, the two border widths and a
 * defaults mask.
 */
class OutlinedContainerRestart(
    val owner: PolicyArrangement, val enabled: Boolean, val isError: Boolean, val interactions: InteractionState,
    val modifier: UiModifier, val colors: FieldColors, val shape: ShapeSpec, val focusedWidth: Float, val unfocusedWidth: Float,
    val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The defaults mask is passed unchanged; only the changed bits get the added 1.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? = owner.outlinedContainer(
        enabled, isError, interactions, modifier, colors, shape, focusedWidth, unfocusedWidth, composer as ComposerScope,
        CommonHelpers.updateChangedFlags(changed or 1), defaults
    )
}

/**
 * Label and container are composable slots; the label may be null.
 */
class FilledFieldRestart(
    val owner: PolicyArrangement, val value: String, val innerTextField: ComposableSlot, val enabled: Boolean, val singleLine: Boolean,
    val transformation: TextTransformation, val interactions: InteractionState, val label: ComposableSlot?, val shape: ShapeSpec,
    val colors: FieldColors, val padding: InsetValues, val container: ComposableSlot, val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Arguments are passed back in the order they were stored.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? = owner.filledField(
        value, innerTextField, enabled, singleLine, transformation, interactions, label, shape, colors, padding, container,
        composer as ComposerScope, CommonHelpers.updateChangedFlags(changed or 1)
    )
}

/**
 * Besides the filled field's values, this one keeps isError, placeholder and supportingText, and a
 * ComposableBlock container.
 */
class OutlinedFieldRestart(
    val owner: PolicyArrangement, val value: String, val innerTextField: ComposableSlot, val enabled: Boolean, val singleLine: Boolean,
    val transformation: TextTransformation, val interactions: InteractionState, val isError: Boolean, val label: ComposableSlot?,
    val placeholder: ComposableSlot?, val supportingText: ComposableSlot?, val colors: FieldColors, val padding: InsetValues,
    val container: ComposableBlock, val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Nullable slots are passed back as they were stored, null included.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? = owner.outlinedField(
        value, innerTextField, enabled, singleLine, transformation, interactions, isError, label, placeholder, supportingText,
        colors, padding, container, composer as ComposerScope, CommonHelpers.updateChangedFlags(changed or 1)
    )
}

/** Kind 4 reruns drawableImage. */
class DrawableRestart(val changed: Int, val kind: Int, val owner: PolicyArrangement, val drawable: Drawable) : (Any?, Any?) -> Any? {
    /**
     * The kind is not used when rerunning; only drawable and changed reach drawableImage.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        owner.drawableImage(drawable, composer as ComposerScope, CommonHelpers.updateChangedFlags(changed or 1))
}
