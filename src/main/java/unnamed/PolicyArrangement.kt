/*
 * Gathers several separate behaviours behind one class whose integer kind picks the branch taken
 * by the equality, placement and naming methods, and the companion's shared instances fix those
 * kinds. Alongside them sit composer-driven text-field pieces: filled and outlined containers,
 * field decorations and a drawable image. Each one opens a restart group, builds a bitmask of
 * which arguments changed, then either emits content or skips, and finally registers a restart
 * block holding the same arguments. A suspend payment flow posts to the server, runs the Alipay
 * pay task off the calling thread and polls for a final status. Window-bounds lookup, TLS socket
 * class checks and default field-colour builders that cache their result on the colour scheme
 * complete the class.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.WindowManager
import org.json.JSONObject
import javax.net.ssl.SSLSocket

/**
 * The kind value is read by equivalent, both placement methods and toString. Any kind not named in
 * a when branch gets the else behaviour, so kind 26 means centred placement and every other kind
 * spaces items around.
 */
class PolicyArrangement(
    @JvmField val kind: Int
) : SizingPolicy, ArrangementPolicy, MeasurePolicyBase, ArrangementOwner, VerticalPolicy, HorizontalPolicy {

    /**
     * Both branches yield 0, so every kind reports zero spacing.
     */
    override fun getSpacing(): Float = when (kind) {
        26 -> 0f	// Arrangement#Center
        else -> 0f
    }

    /**
     * The prefix test is case-sensitive and looks only at the socket's runtime class name, so a
     * socket whose concrete class lies in another package returns false.
     */
    override fun isGmsConscryptSocket(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    /**
     * Delegates entirely to the holder; this object has no mutable state of its own to reset.
     */
    override fun resetState(state: StateHolder) {
        state.clear()
    }

    /**
     * Ignores both arguments and the kind: this override never reports a match, unlike equivalent
     * below, which does switch on kind.
     */
    override fun matches(first: Any?, second: Any?): Boolean = false

    /**
     * Kind 0 treats no two values as equal, not even a value with itself. Kind 7 compares
     * identity, so two equal but distinct strings differ. Every other kind, including 13, uses
     * equals, under which null equals only null.
     */
    fun equivalent(first: Any?, second: Any?): Boolean = when (kind) {
        0 -> false	// NeverEqualPolicy
        7 -> first === second	// ReferentialEqualityPolicy
        else -> first == second
    }

    /**
     * Kind 26 centres the items and every other kind uses space-around placement. In both cases
     * the final flag is false for left-to-right and true for any other direction, so direction
     * changes only that flag; the helpers write their results into outPositions.
     */
    override fun placeHorizontally(
        density: DensityInfo,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: WritingDirection,
        outPositions: IntArray
    ) {
        when (kind) {
            26 -> {	// Center
                if (layoutDirection == WritingDirection.Ltr) {
                    CommonHelpers.placeCenter(totalSize, sizes, outPositions, false)
                } else {
                    CommonHelpers.placeCenter(totalSize, sizes, outPositions, true)
                }
            }
            else -> {
                if (layoutDirection == WritingDirection.Ltr) {
                    CommonHelpers.placeSpaceAround(totalSize, sizes, outPositions, false)
                } else {
                    CommonHelpers.placeSpaceAround(totalSize, sizes, outPositions, true)
                }
            }
        }
    }

    /**
     * Builds kind 28, which no when branch names, so equivalent falls back to equals, placement to
     * space-around and toString to the superclass form.
     */
    constructor () : this(28) {	// SpaceAround
        RowPlacement(16)
        val bits = Bits.words
        Map2()
    }

    /**
     * Only kinds 0, 7, 12, 13, 26 and 27 have names here; any other kind, including 28 from the
     * no-argument constructor, prints the default object string.
     */
    override fun toString(): String {
        when (kind) {
            0 -> { return "NeverEqualPolicy" }
            7 -> { return "ReferentialEqualityPolicy" }
            12 -> { return "Start" }
            13 -> { return "StructuralEqualityPolicy" }
            27 -> { return "Arrangement#SpaceAround" }
            26 -> { return "Arrangement#Center" }
        }
        return super.toString()
    }

    /**
     * Draws the background of a filled field: a box whose colour follows the enabled and focus
     * state and animates between changes, plus a ContainerElement carrying the same inputs.
     * startRestartGroup is paired with endRestartGroup on both the work path and the skip path,
     * and the restart block is attached to the scope that closing the group returns.
     */
    fun filledContainer(
        enabled: Boolean,
        interactions: InteractionState,
        colors: FieldColors,
        shape: ShapeSpec,
        composer: ComposerScope,
        changed: Int
    ) {
        composer.startRestartGroup(-818661242)
        // Each argument owns a three-bit slot starting at bit 1, where 2 shifted into the slot
        // marks it unchanged and 4 shifted marks it changed. For example, enabled uses bits 1-3 (2
        // or 4), the constant false uses bits 4-6 (16 or 32) and interactions uses bits 7-9 (128
        // or 256). The caller's own bits from changed are ORed in as well.
        val dirty = changed or (if (composer.changedBoolean(enabled)) 4 else 2) or
            (if (composer.changedBoolean(false)) 32 else 16) or
            (if (composer.changed(interactions)) 256 else 128) or
            (if (composer.changed(colors)) 16384 else 8192) or
            (if (composer.changed(shape)) 131072 else 65536)
        // The second argument is true unless bit 0 is clear and the low bit of every slot picked
        // out by 0x2492493 (bits 1, 4, 7 and so on up to 25) is set. A slot marked changed carries
        // 4, not 2, so its low bit is clear and the match fails, which means work proceeds.
        if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.startDefaults()
            // Bit 0 of changed together with valid defaults means the defaults were settled on an
            // earlier pass. Here the default block holds nothing else, so both paths reach the
            // same drawing code.
            if ((changed and 1) != 0 && !composer.hasInvalidDefaults()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // The interactions slot sits at bits 7-9. Shifting right by 6 and masking with 0xe
            // moves it to bits 1-3, the callee's first-argument slot, so the callee learns whether
            // interactions changed. The resulting state is read and cast to Boolean at once.
            val focused = InteractionStates.collectIsFocused(interactions, composer, (dirty shr 6) and 0xe).value as Boolean
            // Disabled takes priority over focus, so a disabled field uses the disabled colour
            // even while focused. There is no error branch here, unlike in the outlined container.
            val containerColor = if (!enabled) {
                colors.disabledContainerColor
            } else if (focused) {
                colors.focusedContainerColor
            } else {
                colors.unfocusedContainerColor
            }
            val animated = ColorAnimations.animateColor(
                containerColor,
                MixedHelpers.motionSpec(MotionToken.FastEffects, composer),
                composer
            )
            // The colour source receives a reference to the animated state's value getter rather
            // than the current colour, so each read sees the latest animated colour instead of the
            // one held at this point.
            val fill = ShapeFillLambda(5, shape, ColorSource(animated::value))
            BoxLayout.box(
                ModifierDraw.drawWithCache(BaseModifier.EMPTY, fill)
                    .then(ContainerElement(enabled, interactions, colors, shape)),
                composer,
                0
            )
        } else {
            // On the skip path nothing is emitted; the group is still closed below, and a restart
            // block is still installed.
            composer.skipToGroupEnd()
        }
        // endRestartGroup may return null, in which case no restart block is stored. Otherwise the
        // block captures this object and the original changed mask, not dirty, so a restart
        // computes the change bits again from scratch.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = FilledContainerRestart(this, enabled, interactions, colors, shape, changed)
        }
    }

    /**
     * Draws an outlined field background: a border whose width and colour animate with focus while
     * enabled, with a filled shape inside it. The defaults mask selects default values: 8 replaces
     * the modifier with the empty modifier, 0x40 sets the focused width to 2.0 and 0x80 sets the
     * unfocused width to 1.0.
     */
    fun outlinedContainer(
        enabled: Boolean,
        isError: Boolean,
        interactions: InteractionState,
        modifier: UiModifier,
        colors: FieldColors,
        shape: ShapeSpec,
        focusedThickness: Float,
        unfocusedThickness: Float,
        composer: ComposerScope,
        changed: Int,
        defaults: Int
    ) {
        var focusedWidth = focusedThickness
        var unfocusedWidth = unfocusedThickness
        composer.startRestartGroup(1035477640)
        // Uses the same slot layout as the filled container, with isError in the second slot at
        // bits 4-6.
        var dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changed or
            (if (composer.changedBoolean(isError)) 32 else 16) or
            (if (composer.changed(interactions)) 256 else 128)
        val modifierDefault = defaults and 8
        var actualModifier = modifier
        // A defaulted modifier has 0xc00 (bits 10 and 11) written into its slot without any
        // comparison. Otherwise the modifier is compared only when the caller's changed mask
        // leaves that slot empty.
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 2048 else 1024
        }
        dirty = dirty or (if (composer.changed(colors)) 16384 else 8192) or
            (if (composer.changed(shape)) 131072 else 65536)
        // Each width slot is filled only when the caller left it empty. A width flagged as
        // defaulted is marked unchanged (524288 or 4194304, the low bit of its slot) without
        // calling changedFloat.
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if ((defaults and 0x40) == 0 && composer.changedFloat(focusedWidth)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if ((defaults and 0x80) == 0 && composer.changedFloat(unfocusedWidth)) 8388608 else 4194304
        }
        if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.hasInvalidDefaults()) {
                composer.skipToGroupEnd()
                // 0x380000 covers bits 19-21, the focused-width slot, and 0x1c00000 covers bits
                // 22-24, the unfocused-width slot. These bits are cleared for defaulted widths on
                // both paths; on this path the widths keep the values that were passed in.
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
            } else {
                // Only this fresh-defaults path assigns the default modifier and widths. With flag
                // 0x40 set, the focused width becomes 2.0 whatever value was passed.
                if (modifierDefault != 0) {
                    actualModifier = BaseModifier.EMPTY
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    focusedWidth = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    unfocusedWidth = 1.0f
                }
            }
            composer.endDefaults()
            val focused = InteractionStates.collectIsFocused(interactions, composer, (dirty shr 6) and 0xe).value as Boolean
            // The indicator colour depends on all three of enabled, isError and focused, and the
            // colours object makes that choice.
            val indicatorColor = colors.indicatorColor(enabled, isError, focused)
            val effects = MotionToken.FastEffects
            val colorSpec = MixedHelpers.motionSpec(effects, composer)
            // Enabled fields animate the colour, while disabled ones hold it through
            // rememberUpdated with no animation. Each branch uses its own replace-group key, so
            // toggling enabled discards the other branch's stored state instead of reusing it.
            val animatedColor = if (enabled) {
                composer.startReplaceGroup(-1674507999)
                val state = ColorAnimations.animateColor(indicatorColor, colorSpec, composer)
                composer.endReplaceGroup(false)
                state
            } else {
                composer.startReplaceGroup(-1674427244)
                val state = StateHelpers.rememberUpdated(PackedColor(indicatorColor), composer)
                composer.endReplaceGroup(false)
                state
            }
            val widthSpec = MixedHelpers.motionSpec(MotionToken.FastSpatial, composer)
            // While enabled, the width animates toward the focused or unfocused width; with the
            // default widths, gaining focus animates from 1.0 to 2.0. While disabled, the width
            // stays at the unfocused width regardless of focus.
            val animatedWidth = if (enabled) {
                composer.startReplaceGroup(-1674245832)
                val state = DpAnimations.animateDp(if (focused) focusedWidth else unfocusedWidth, widthSpec, composer)
                composer.endReplaceGroup(false)
                state
            } else {
                composer.startReplaceGroup(-1674063769)
                val state = StateHelpers.rememberUpdated(DpValue(unfocusedWidth), composer)
                composer.endReplaceGroup(false)
                state
            }
            val width = (animatedWidth.value as DpValue).value
            val color = (animatedColor.value as PackedColor).value
            // The current animated width and colour are combined into one stroke spec, stored
            // through rememberUpdated and read back straight away to build the border.
            val border = StateHelpers.rememberUpdated(StrokeSpec(width, SolidFill(color)), composer)
            // Container colour priority is disabled, then error, then focused, then unfocused, so
            // a disabled field in error still shows the disabled colour.
            val containerColor = ColorAnimations.animateColor(
                if (!enabled) {
                    colors.disabledContainerColor
                } else if (isError) {
                    colors.errorContainerColor
                } else if (focused) {
                    colors.focusedContainerColor
                } else {
                    colors.unfocusedContainerColor
                },
                MixedHelpers.motionSpec(effects, composer),
                composer
            )
            val stroke = border.value as StrokeSpec
            val strokeWidth = stroke.width
            val brush = stroke.brush
            // The border is appended after the caller's modifier and the fill is drawn on the
            // result, so the caller's modifiers come before the border in the chain.
            val bordered = actualModifier.then(BorderModifier(strokeWidth, brush, shape))
            BoxLayout.box(
                ModifierDraw.drawWithCache(bordered, ShapeFillLambda(5, shape, ColorSource(containerColor::value))),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block receives actualModifier and the widths after defaulting, together
            // with the original changed and defaults masks, so a restart applies the same default
            // flags again.
            scope.block = OutlinedContainerRestart(
                this, enabled, isError, interactions, actualModifier, colors, shape,
                focusedWidth, unfocusedWidth, changed, defaults
            )
        }
    }

    /**
     * Decorates a filled text field. It computes change bits across two words of slots, picks
     * default padding and container on a fresh pass, and filters the value through the
     * transformation with caching. It then hands everything to the shared decoration layout with
     * FieldStyle.Filled, null placeholder and supporting text, and isError false.
     */
    fun filledField(
        value: String,
        innerTextField: ComposableSlot,
        enabled: Boolean,
        singleLine: Boolean,
        transformation: TextTransformation,
        interactions: InteractionState,
        label: ComposableSlot?,
        shape: ShapeSpec,
        colors: FieldColors,
        contentPadding: InsetValues,
        container: ComposableSlot,
        composer: ComposerScope,
        changed: Int
    ) {
        composer.startRestartGroup(1806980801)
        // A slot is computed only when the caller's changed mask leaves it at zero. If the caller
        // already supplied bits for that slot (for value, tested with mask 6), those bits are kept
        // and the composer is not asked.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(innerTextField)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedBoolean(enabled)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedBoolean(singleLine)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(transformation)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changed(interactions)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.changedBoolean(false)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (composer.changedInstance(label)) 8388608 else 4194304
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (composer.changedInstance(null)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or if (composer.changedInstance(null)) 536870912 else 268435456
        }
        // The second word covers the remaining slots: several null arguments, shape and colours.
        // The ORed constants preset slots that are not compared here. The colours slot uses a
        // negated test, which still yields 131072 when changed and 65536 when unchanged, like the
        // other slots.
        val dirty1 = 0x6000000 or (if (composer.changedInstance(null)) 4 else 2) or
            (if (composer.changedInstance(null)) 32 else 16) or
            (if (composer.changedInstance(null)) 256 else 128) or
            (if (composer.changedInstance(null)) 2048 else 1024) or
            (if (composer.changed(shape)) 16384 else 8192) or
            (if (!composer.changed(colors)) 65536 else 131072) or 0xc80000
        val padding: InsetValues
        val containerSlot: ComposableSlot
        // Work proceeds if either word fails its all-unchanged test. The first word is checked
        // over ten slots with 0x12492493 and the second over nine with 0x2492493.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x2492493 and dirty1) != 38347922)) {
            composer.startDefaults()
            val dirtyDefaults: Int
            // On the skip-defaults path the caller's padding and container are kept. Both paths
            // clear the same bits 19-21 of the second word.
            if ((changed and 1) != 0 && !composer.hasInvalidDefaults()) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty1 and 0x380000.inv()
                padding = contentPadding
                containerSlot = container
            } else {
                // A label needs less vertical padding
                padding = if (label == null) Insets(16.0f, 16.0f, 16.0f, 16.0f) else Insets(16.0f, 8.0f, 16.0f, 8.0f)
                dirtyDefaults = dirty1 and 0x380000.inv()
                // On the fresh path the container is a lambda remembered under a fixed key,
                // wrapping ContainerContent built from enabled, interactions, colours and shape.
                containerSlot = OutlinedTokens.rememberLambda(
                    417908150,
                    ContainerContent(enabled, interactions, colors, shape, 1),
                    composer
                )
            }
            composer.endDefaults()
            // The filtered text is recomputed when the value slot reads 4 or the transformation
            // slot reads 16384 (changed), or on the first pass, when the slot holds the EMPTY
            // marker. Otherwise the result stored on an earlier pass is reused, so an unchanged
            // value is not filtered again.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === SlotMarkers.EMPTY) {
                remembered = transformation.filter(StyledText(value))
                composer.updateRememberedValue(remembered)
            }
            // Only the text of the transformed value is passed on, so the decoration receives the
            // filtered string, not the raw value.
            val text = (remembered as TransformedValue).styledText.text
            val labelPlacement = LabelPlacement()
            val labelBlock: ComposableSlot?
            if (label == null) {
                composer.startReplaceGroup(-1353131191)
                composer.endReplaceGroup(false)
                labelBlock = null
            } else {
                // A non-null label is wrapped in a remembered lambda. The two replace-group keys
                // differ, so null and non-null labels keep separate slot state.
                composer.startReplaceGroup(-1353131190)
                labelBlock = OutlinedTokens.rememberLambda(1110058497, LabelContent(1, label), composer)
                composer.endReplaceGroup(false)
            }
            val shifted = dirty shr 9
            val shiftedDefaults = dirtyDefaults shl 21
            // The flag words map this function's slots onto the argument positions of decorate.
            // For example, innerTextField's slot at bits 4-6 (0x70), shifted left by 3, lands at
            // bits 7-9 (0x380), the third-argument slot, which matches its place in the call. The
            // constant 6 fills the first slot for the fixed FieldStyle.
            val flags = ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or (shiftedDefaults and 0x70000000)
            // The second word maps the later arguments in the same way, with 0xc00000 always set.
            val flags1 = ((dirty shr 3) and 0xe000) or (dirty and 0x380) or ((dirtyDefaults shr 9) and 0xe) or
                ((dirty shr 6) and 0x70) or (shifted and 0x1c00) or ((dirtyDefaults shl 3) and 0x380000) or 0xc00000
            DecorationLayout.decorate(
                FieldStyle.Filled, text, innerTextField, labelPlacement, labelBlock, null, null,
                singleLine, enabled, false, interactions, padding, colors, containerSlot, composer, flags, flags1
            )
        } else {
            composer.skipToGroupEnd()
            padding = contentPadding
            containerSlot = container
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block stores the padding and container slot actually used, so values
            // defaulted on a fresh pass come back as explicit arguments on a restart.
            scope.block = FilledFieldRestart(
                this, value, innerTextField, enabled, singleLine, transformation, interactions,
                label, shape, colors, padding, containerSlot, changed
            )
        }
    }

    /**
     * Outlined counterpart of filledField: it forwards isError, placeholder and supportingText,
     * passes the caller's container block unchanged, uses FieldStyle.Outlined and wraps the label
     * with LabelContent(0, ...).
     */
    fun outlinedField(
        value: String,
        innerTextField: ComposableSlot,
        enabled: Boolean,
        singleLine: Boolean,
        transformation: TextTransformation,
        interactions: InteractionState,
        isError: Boolean,
        label: ComposableSlot?,
        placeholder: ComposableSlot?,
        supportingText: ComposableSlot?,
        colors: FieldColors,
        contentPadding: InsetValues,
        container: ComposableBlock,
        composer: ComposerScope,
        changed: Int
    ) {
        composer.startRestartGroup(-1732281618)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(innerTextField)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedBoolean(enabled)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedBoolean(singleLine)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(transformation)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changed(interactions)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.changedBoolean(isError)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (composer.changedInstance(label)) 8388608 else 4194304
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (composer.changedInstance(placeholder)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or if (composer.changedInstance(null)) 536870912 else 268435456
        }
        // In this word only the null arguments, supportingText and colours are compared; the other
        // slots come from the constants.
        val dirty1 = 0xd80000 or (if (composer.changedInstance(null)) 4 else 2) or
            (if (composer.changedInstance(null)) 32 else 16) or
            (if (composer.changedInstance(null)) 256 else 128) or
            (if (composer.changedInstance(supportingText)) 2048 else 1024) or
            (if (composer.changed(colors)) 16384 else 8192) or 0x10000
        val padding: InsetValues
        // The second word is checked over eight slots with 0x492493 (bits 0, 1, 4 and so on up to
        // 22), one fewer than in the filled variant.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x492493 and dirty1) != 4793490)) {
            composer.startDefaults()
            val dirtyDefaults: Int
            if ((changed and 1) != 0 && !composer.hasInvalidDefaults()) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty1 and 0x70000.inv()
                padding = contentPadding
            } else {
                // Default padding is 16 on all four sides whether or not a label is present,
                // unlike the filled variant.
                padding = Insets(16.0f, 16.0f, 16.0f, 16.0f)
                dirtyDefaults = dirty1 and 0x70000.inv()
            }
            composer.endDefaults()
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === SlotMarkers.EMPTY) {
                remembered = transformation.filter(StyledText(value))
                composer.updateRememberedValue(remembered)
            }
            val text = (remembered as TransformedValue).styledText.text
            val labelPlacement = LabelPlacement()
            val labelBlock: ComposableSlot?
            if (label == null) {
                composer.startReplaceGroup(1927058812)
                composer.endReplaceGroup(false)
                labelBlock = null
            } else {
                composer.startReplaceGroup(1927058813)
                labelBlock = OutlinedTokens.rememberLambda(-1459717586, LabelContent(0, label), composer)
                composer.endReplaceGroup(false)
            }
            val shifted = dirty shr 9
            val shiftedDefaults = dirtyDefaults shl 21
            val flags = ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or (shiftedDefaults and 0x70000000)
            // The remapping matches filledField, except that the second-word defaults are shifted
            // left by 6 rather than 3 before masking with 0x380000.
            val flags1 = (dirty and 0x380) or ((dirtyDefaults shr 9) and 0xe) or ((dirty shr 6) and 0x70) or
                (shifted and 0x1c00) or ((dirty shr 3) and 0xe000) or ((dirtyDefaults shl 6) and 0x380000) or 0xc00000
            // The caller's container block is passed straight through; no default container is
            // built on this path.
            DecorationLayout.decorate(
                FieldStyle.Outlined, text, innerTextField, labelPlacement, labelBlock, placeholder, supportingText,
                singleLine, enabled, isError, interactions, padding, colors, container, composer, flags, flags1
            )
        } else {
            composer.skipToGroupEnd()
            padding = contentPadding
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = OutlinedFieldRestart(
                this, value, innerTextField, enabled, singleLine, transformation, interactions, isError,
                label, placeholder, supportingText, colors, padding, container, changed
            )
        }
    }

    /**
     * Draws a drawable behind an empty box sized with SizeDefaults.FILL, using a drawing callback
     * that is kept across passes.
     */
    fun drawableImage(drawable: Drawable, composer: ComposerScope, changed: Int) {
        composer.startRestartGroup(257732500)
        val dirty = (if (composer.changedInstance(drawable)) 4 else 2) or changed
        // Uses a single slot, and mask 3 checks bits 0 and 1. Work is skipped only when bit 1 is
        // set and bit 0 is clear, that is, when the slot reads unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val modifier = SizeModifiers.withSize(BaseModifier.EMPTY, SizeDefaults.FILL)
            val drawableChanged = composer.changedInstance(drawable)
            var remembered = composer.rememberedValue()
            // The EMPTY marker appears on the first pass. After that, a new DrawableDrawer is
            // built only when changedInstance reports a different drawable; otherwise the stored
            // callback is reused.
            if (drawableChanged || remembered === SlotMarkers.EMPTY) {
                remembered = DrawableDrawer(26, drawable)
                composer.updateRememberedValue(remembered)
            }
            BoxLayout.box(ModifierDraw.drawBehind(modifier, remembered as DrawCallback), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block receives the original changed value and this drawable.
            scope.block = DrawableRestart(changed, 4, this, drawable)
        }
    }

    /**
     * Asks the server to create the payment and runs the Alipay pay task on the background
     * dispatcher with the returned order string. It then polls the server's query endpoint up to
     * five times, and the first definite outcome wins. If polling never settles, the SDK's own
     * result status chooses between failure, cancellation and pending.
     */
    @Throws(ApiException::class)
    suspend fun payOrder(activity: Activity, orderId: String, token: String): Any {
        // The create call sits outside any try block, so an ApiException from it reaches the
        // caller. The reply is cast to JSONObject, so a reply of another type throws
        // ClassCastException.
        val created = ApiClient.request("/customer/orders/$orderId/alipay-pay", "POST", token = token) as JSONObject
        val orderString = CommonHelpers.getString(CommonHelpers.getObject(created, "payment"), "orderString", "")
        // A missing payment object, a missing orderString (read with an empty default) and a
        // whitespace-only string all end here, with status 0 and a fixed code.
        if (orderString.isBlank()) {
            throw ApiException(
                0,
                "ALIPAY_ORDER_STRING_EMPTY",
                "\u670d\u52a1\u5668\u672a\u8fd4\u56de\u6709\u6548\u7684\u652f\u4ed8\u5b9d\u652f\u4ed8\u53c2\u6570\u3002"
            )
        }
        // The pay task runs under the background dispatcher with the activity and order string,
        // and its reply is cast to a map.
        val payResult = ContextSwitch.withContextOf(
            AppDispatchers.BACKGROUND,
            PayTaskLambda(activity, orderString, null, 2)
        ) as Map<*, *>
        // Missing or null entries in the reply become empty strings, so later checks see an empty
        // string rather than null.
        val result = AlipayResult(
            payResult["resultStatus"] as String? ?: "",
            payResult["memo"] as String? ?: "",
            payResult["result"] as String? ?: ""
        )
        // Poll the server with growing delays (in seconds) until it reports a final state
        for (delaySeconds in listOf(0L, 1L, 2L, 3L, 5L)) {
            // With delays of 0, 1, 2, 3 and 5 seconds, the first query runs at once and the last
            // starts about 11 seconds later, plus the time the requests take.
            if (delaySeconds > 0L) {
                Delays.delayMillis(1000L * delaySeconds)
            }
            try {
                // Each query's payment status, together with the SDK result, goes to
                // paymentOutcomeFor. A null outcome means the status is not final yet, and polling
                // continues.
                val queried = ApiClient.request("/customer/orders/$orderId/alipay-query", "POST", token = token) as JSONObject
                val outcome = MixedHelpers.paymentOutcomeFor(
                    CommonHelpers.getString(CommonHelpers.getObject(queried, "payment"), "status", ""),
                    result
                )
                if (outcome != null) {
                    return outcome
                }
            } catch (e: ApiException) {
                // A 4xx status ends the flow at once with a failure carrying the exception's
                // display message. Any other status, such as 5xx or 0, is swallowed and the next
                // delay follows. Exceptions other than ApiException are not caught.
                val status = e.status
                if (400 <= status && status < 500) {
                    return PaymentFailed(e.displayMessage)
                }
            }
        }
        // This is reached only when no query produced an outcome. Codes 4000, 5000 and 6002 give a
        // failure, 6001 gives a cancellation, and any other string, including an empty one, gives
        // pending.
        return when (result.resultStatus) {
            "4000", "5000", "6002" -> {
                // A blank memo is replaced by a fixed message; otherwise the SDK's memo is used as
                // given.
                val memo = result.memo
                PaymentFailed(
                    if (memo.isBlank()) {
                        "\u652f\u4ed8\u5b9d\u6682\u672a\u5b8c\u6210\u4ed8\u6b3e\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
                    } else {
                        memo
                    }
                )
            }
            "6001" -> PaymentCancelled
            else -> PaymentPending
        }
    }

    /**
     * Finds window bounds for a context. An Activity, found by unwrapping, gets its bounds from a
     * version-specific calculator. An InputMethodService or Application falls back to the real
     * size of the default display. Any other context is reported through Settings.fail and yields
     * null.
     */
    override fun computeWindowBounds(context: Context, density: FontScale): WindowMetricsInfo? {
        var unwrapped: Context = context
        // Unwraps ContextWrapper layers until an Activity or InputMethodService turns up. For
        // example, an Application is a wrapper whose base is not one, so the loop steps to that
        // base, finds a non-wrapper and resets to the original Application.
        while (true) {
            // A non-wrapper ends the search with the original context, not the innermost one, so
            // the checks below test what the caller passed.
            if (unwrapped !is ContextWrapper) {
                unwrapped = context
                break
            }
            if (unwrapped is Activity || unwrapped is InputMethodService) {
                break
            }
            // A null base context stops the search at the current wrapper, which is then tested as
            // it is.
            val baseContext = unwrapped.baseContext ?: break
            unwrapped = baseContext
        }
        if (unwrapped is Activity) {
            val sdk = Build.VERSION.SDK_INT
            // The thresholds are API 30, 29 and 28; anything older uses the legacy calculator.
            val calculator = if (sdk >= 30) {
                BoundsApi30.INSTANCE
            } else if (sdk >= 29) {
                AppTokens.API_29
            } else if (sdk >= 28) {
                AppTokens.API_28
            } else {
                AppTokens.LEGACY
            }
            val bounds = calculator.computeBounds(unwrapped)
            return WindowMetricsInfo(WindowBounds(bounds), density.densityOf(unwrapped))
        }
        // Only InputMethodService and Application reach the display fallback; any other context is
        // passed to Settings.fail with this message, and the method returns null.
        if (unwrapped !is InputMethodService && unwrapped !is Application) {
            Settings.fail("Must provide a UiContext or Application Context")
            return null
        }
        // The fallback reads the default display's real size, so the bounds start at 0,0 and cover
        // the whole display. Density comes from the original context rather than the unwrapped
        // one.
        val defaultDisplay =
            (context.getSystemService("window") as WindowManager).defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        val bounds = Rect(0, 0, point.x, point.y)
        return WindowMetricsInfo(bounds, density.densityOf(context))
    }

    /**
     * Vertical placement ignores direction: kind 26 centres, every other kind spaces around, and
     * the flag is always false.
     */
    override fun placeVertically(
        density: DensityInfo,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        when (kind) {
            26 -> CommonHelpers.placeCenter(totalSize, sizes, outPositions, false)	// Arrangement#Center
            else -> CommonHelpers.placeSpaceAround(totalSize, sizes, outPositions, false)
        }
    }

    /**
     * Walks up from the socket's runtime class, comparing simple names with OpenSSLSocketImpl
     * exactly. The first match, which may be the class itself, is wrapped in an adapter.
     */
    @Throws(NoSuchMethodException::class)
    override fun findOpenSslSocket(socket: SSLSocket): TlsSocketAdapter {
        var cls: Class<*> = socket.javaClass
        val originalClass = cls
        while (!cls.simpleName.equals("OpenSSLSocketImpl")) {
            // Walking past Object without a match gives a null superclass, which raises
            // AssertionError naming the socket's class.
            cls = cls.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
        }
        return OpenSslSocketAdapter(cls)
    }

    /**
     * Shared instances are created when the class loads. Kinds 0, 7 and 13 take their names from
     * their equality behaviour, and 12 from its toString. The numbered kinds fall into the else
     * branches, and the IndexedHandler fields carry only their index.
     */
    companion object {
        @JvmField
        val NEVER_EQUAL: PolicyArrangement = PolicyArrangement(0)

        @JvmField
        val KIND_1: PolicyArrangement = PolicyArrangement(1)

        @JvmField
        val KIND_2: PolicyArrangement = PolicyArrangement(2)

        @JvmField
        val KIND_3: PolicyArrangement = PolicyArrangement(3)

        @JvmField
        val KIND_4: PolicyArrangement = PolicyArrangement(4)

        @JvmField
        val KIND_5: PolicyArrangement = PolicyArrangement(5)

        @JvmField
        val KIND_6: PolicyArrangement = PolicyArrangement(6)

        @JvmField
        val REFERENTIAL_EQUAL: PolicyArrangement = PolicyArrangement(7)

        @JvmField
        val KIND_8: PolicyArrangement = PolicyArrangement(8)

        @JvmField
        val KIND_9: PolicyArrangement = PolicyArrangement(9)

        @JvmField
        val KIND_10: PolicyArrangement = PolicyArrangement(10)

        @JvmField
        val HANDLER_14: IndexedHandler = IndexedHandler(14)

        @JvmField
        val HANDLER_15: IndexedHandler = IndexedHandler(15)

        @JvmField
        val HANDLER_16: IndexedHandler = IndexedHandler(16)

        @JvmField
        val HANDLER_17: IndexedHandler = IndexedHandler(17)

        @JvmField
        val START: PolicyArrangement = PolicyArrangement(12)

        @JvmField
        val STRUCTURAL_EQUAL: PolicyArrangement = PolicyArrangement(13)

        @JvmField
        val KIND_14: PolicyArrangement = PolicyArrangement(14)

        @JvmField
        val KIND_15: PolicyArrangement = PolicyArrangement(15)

        @JvmField
        val HANDLER_18: IndexedHandler = IndexedHandler(18)

        @JvmField
        val HANDLER_19: IndexedHandler = IndexedHandler(19)

        @JvmField
        val KIND_17: PolicyArrangement = PolicyArrangement(17)

        @JvmField
        val KIND_18: PolicyArrangement = PolicyArrangement(18)

        @JvmField
        val HANDLER_23: IndexedHandler = IndexedHandler(23)

        @JvmField
        val KIND_20: PolicyArrangement = PolicyArrangement(20)

        @JvmField
        val STATE_FACTORY: StateFactory = StateFactory()

        /**
         * A fresh object that under default equals is equal only to itself, so it is distinct from
         * null and from every other value.
         */
        @JvmField
        val UNINITIALIZED: Any = Any()

        /**
         * Returns the outlined colours for the scheme found in the composer's locals, building
         * them once and storing them on the scheme. A cached set is reused, but when the current
         * selection colours differ, it is copied with them and the copy replaces the cache.
         */
        @JvmStatic
        fun defaultOutlinedColors(composer: ComposerScope): FieldColors {
            val scheme = composer.consume(ColorSchemes.LOCAL) as AppColorScheme
            var cached = scheme.cachedOutlinedColors
            if (cached == null) {
                composer.startReplaceGroup(390452338)
                composer.endReplaceGroup(false)
                cached = null
            } else {
                composer.startReplaceGroup(390452339)
                val selectionColors = composer.consume(SelectionColorsLocals.LOCAL) as SelectionColors
                if (cached.selectionColors != selectionColors) {
                    cached = FieldColors.copyWithSelectionColors(cached, selectionColors)
                    scheme.cachedOutlinedColors = cached
                }
                composer.endReplaceGroup(false)
            }
            // The build path and the reuse path use distinct replace-group keys, so switching from
            // one to the other on a later pass starts a new group.
            if (cached == null) {
                composer.startReplaceGroup(-1788321191)
                val disabledInput = OutlinedTokens.disabledInputColor
                val transparent = PackedColor.TRANSPARENT
                val placeholder = OutlinedTokens.placeholderColor
                val prefix = OutlinedTokens.prefixColor
                val suffix = OutlinedTokens.suffixColor
                // Colours come in groups of focused, unfocused, disabled and error. Disabled
                // entries take 0.38 alpha, except the disabled outline, which takes 0.12. All four
                // container colours are transparent. Placeholder, prefix and suffix reuse one
                // token across three states and fade it for disabled, and the disabled placeholder
                // uses the disabled input token.
                val colors = FieldColors(
                    ColorSchemes.fromToken(scheme, OutlinedTokens.focusInputColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.inputColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabledInput)),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.errorInputColor),
                    transparent,
                    transparent,
                    transparent,
                    transparent,
                    ColorSchemes.fromToken(scheme, OutlinedTokens.caretColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.errorFocusCaretColor),
                    composer.consume(SelectionColorsLocals.LOCAL) as SelectionColors,
                    ColorSchemes.fromToken(scheme, OutlinedTokens.focusOutlineColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.outlineColor),
                    PackedColor.withAlpha(0.12f, ColorSchemes.fromToken(scheme, OutlinedTokens.disabledOutlineColor)),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.errorOutlineColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.focusLeadingIconColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.leadingIconColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(scheme, OutlinedTokens.disabledLeadingIconColor)),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.errorLeadingIconColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.focusTrailingIconColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.trailingIconColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(scheme, OutlinedTokens.disabledTrailingIconColor)),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.errorTrailingIconColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.focusLabelColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.labelColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(scheme, OutlinedTokens.disabledLabelColor)),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.errorLabelColor),
                    ColorSchemes.fromToken(scheme, placeholder),
                    ColorSchemes.fromToken(scheme, placeholder),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabledInput)),
                    ColorSchemes.fromToken(scheme, placeholder),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.focusSupportingColor),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.supportingColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(scheme, OutlinedTokens.disabledSupportingColor)),
                    ColorSchemes.fromToken(scheme, OutlinedTokens.errorSupportingColor),
                    ColorSchemes.fromToken(scheme, prefix),
                    ColorSchemes.fromToken(scheme, prefix),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(scheme, prefix)),
                    ColorSchemes.fromToken(scheme, prefix),
                    ColorSchemes.fromToken(scheme, suffix),
                    ColorSchemes.fromToken(scheme, suffix),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(scheme, suffix)),
                    ColorSchemes.fromToken(scheme, suffix)
                )
                // Because the result is stored on the scheme, later calls with the same scheme
                // object get this same instance.
                scheme.cachedOutlinedColors = colors
                composer.endReplaceGroup(false)
                return colors
            }
            composer.startReplaceGroup(-1788515437)
            composer.endReplaceGroup(false)
            return cached
        }

        /**
         * A variant that does not use the composer, for the filled style: the scheme and selection
         * colours are passed in rather than read from locals, and the cache lives in
         * cachedFilledColors.
         */
        @JvmStatic
        fun defaultFilledColors(scheme: AppColorScheme, selectionColors: SelectionColors): FieldColors {
            val cached = scheme.cachedFilledColors
            if (cached != null) {
                // Equal selection colours return the cached instance itself. Different ones
                // produce a copy that replaces the cache, so alternating between two selection
                // colour sets builds a new copy on every switch.
                if (cached.selectionColors == selectionColors) {
                    return cached
                }
                val updated = FieldColors.copyWithSelectionColors(cached, selectionColors)
                scheme.cachedFilledColors = updated
                return updated
            }
            val disabledInput = FilledTokens.disabledInputColor
            val disabledOpacity = FilledTokens.disabledInputOpacity
            val container = FilledTokens.containerColor
            val placeholder = FilledTokens.placeholderColor
            val prefix = FilledTokens.prefixColor
            val suffix = FilledTokens.suffixColor
            // Unlike the outlined set, all four container colours come from the filled container
            // token, and disabled alphas come from token opacities instead of fixed numbers.
            // Disabled placeholder, prefix and suffix use the disabled input opacity.
            val colors = FieldColors(
                ColorSchemes.fromToken(scheme, FilledTokens.focusInputColor),
                ColorSchemes.fromToken(scheme, FilledTokens.inputColor),
                PackedColor.withAlpha(disabledOpacity, ColorSchemes.fromToken(scheme, disabledInput)),
                ColorSchemes.fromToken(scheme, FilledTokens.errorInputColor),
                ColorSchemes.fromToken(scheme, container),
                ColorSchemes.fromToken(scheme, container),
                ColorSchemes.fromToken(scheme, container),
                ColorSchemes.fromToken(scheme, container),
                ColorSchemes.fromToken(scheme, FilledTokens.caretColor),
                ColorSchemes.fromToken(scheme, FilledTokens.errorFocusCaretColor),
                selectionColors,
                ColorSchemes.fromToken(scheme, FilledTokens.focusIndicatorColor),
                ColorSchemes.fromToken(scheme, FilledTokens.indicatorColor),
                PackedColor.withAlpha(
                    FilledTokens.disabledIndicatorOpacity,
                    ColorSchemes.fromToken(scheme, FilledTokens.disabledIndicatorColor)
                ),
                ColorSchemes.fromToken(scheme, FilledTokens.errorIndicatorColor),
                ColorSchemes.fromToken(scheme, FilledTokens.focusLeadingIconColor),
                ColorSchemes.fromToken(scheme, FilledTokens.leadingIconColor),
                PackedColor.withAlpha(
                    FilledTokens.disabledLeadingIconOpacity,
                    ColorSchemes.fromToken(scheme, FilledTokens.disabledLeadingIconColor)
                ),
                ColorSchemes.fromToken(scheme, FilledTokens.errorLeadingIconColor),
                ColorSchemes.fromToken(scheme, FilledTokens.focusTrailingIconColor),
                ColorSchemes.fromToken(scheme, FilledTokens.trailingIconColor),
                PackedColor.withAlpha(
                    FilledTokens.disabledTrailingIconOpacity,
                    ColorSchemes.fromToken(scheme, FilledTokens.disabledTrailingIconColor)
                ),
                ColorSchemes.fromToken(scheme, FilledTokens.errorTrailingIconColor),
                ColorSchemes.fromToken(scheme, FilledTokens.focusLabelColor),
                ColorSchemes.fromToken(scheme, FilledTokens.labelColor),
                PackedColor.withAlpha(
                    FilledTokens.disabledLabelOpacity,
                    ColorSchemes.fromToken(scheme, FilledTokens.disabledLabelColor)
                ),
                ColorSchemes.fromToken(scheme, FilledTokens.errorLabelColor),
                ColorSchemes.fromToken(scheme, placeholder),
                ColorSchemes.fromToken(scheme, placeholder),
                PackedColor.withAlpha(disabledOpacity, ColorSchemes.fromToken(scheme, disabledInput)),
                ColorSchemes.fromToken(scheme, placeholder),
                ColorSchemes.fromToken(scheme, FilledTokens.focusSupportingColor),
                ColorSchemes.fromToken(scheme, FilledTokens.supportingColor),
                PackedColor.withAlpha(
                    FilledTokens.disabledSupportingOpacity,
                    ColorSchemes.fromToken(scheme, FilledTokens.disabledSupportingColor)
                ),
                ColorSchemes.fromToken(scheme, FilledTokens.errorSupportingColor),
                ColorSchemes.fromToken(scheme, prefix),
                ColorSchemes.fromToken(scheme, prefix),
                PackedColor.withAlpha(disabledOpacity, ColorSchemes.fromToken(scheme, prefix)),
                ColorSchemes.fromToken(scheme, prefix),
                ColorSchemes.fromToken(scheme, suffix),
                ColorSchemes.fromToken(scheme, suffix),
                PackedColor.withAlpha(disabledOpacity, ColorSchemes.fromToken(scheme, suffix)),
                ColorSchemes.fromToken(scheme, suffix)
            )
            scheme.cachedFilledColors = colors
            return colors
        }

        @JvmStatic
        fun horizontalGradient(list: List<*>): GradientFill {
            // Each offset packs its x float into the high word and its y float into the low word
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            // The end offset has x set to positive infinity and y set to 0, and the start is (0,
            // 0). Both ends share the same y, so the gradient varies only along x. The second
            // GradientFill argument is null.
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
            return GradientFill(list, null, start, end)
        }
    }
}
