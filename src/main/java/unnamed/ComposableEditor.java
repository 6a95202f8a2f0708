/*
 * One TriFunction whose variant picks one of three Compose callbacks that share a single Action.
 * Variant 0 draws a weighted screen title for the profile editing screen with the action attached.
 * Variant 1 builds a clickable modifier that runs the action. Any other value is a layout measure
 * block that reads a Dp from the action. Each case casts its three arguments to its own types, so
 * the caller must pass arguments matching the variant.
 */
package unnamed;

public final class ComposableEditor implements TriFunction {
    public final int variant;
    public final Action action;

    public ComposableEditor(int variant, Action action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        FlowCollector flowCollector;
        int px = 0;
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                lazyItemScope.getClass();
                // The composer decides from the flag bits whether this item must run; if not, the
                // group is skipped and its earlier output stays.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    UiHelpers.screenTitle("编辑个人资料", false, Dimensions.weight(ModifierCompanion.INSTANCE, 1.0f), this.action, composer, 390, 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Number) third).intValue();
                composer.startGroup(-756081143);
                // When DEFAULT_LOCAL supplies no value, a FlowCollector is created once and
                // remembered, so the same instance survives recompositions.
                OptionalValue optionalValue = (OptionalValue) composer.consume(ModifierExt.DEFAULT_LOCAL);
                if (optionalValue != null) {
                    composer.startGroup(-1604682242);
                    composer.endGroup(false);
                    flowCollector = null;
                } else {
                    composer.startGroup(-1604549624);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == EmptyMarker.EMPTY) {
                        rememberedValue = new FlowCollector();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    flowCollector = (FlowCollector) rememberedValue;
                    composer.endGroup(false);
                }
                Modifier createClickable = ClickableText.createClickable(ModifierCompanion.INSTANCE, flowCollector, optionalValue, true, null, this.action);
                composer.endGroup(false);
                return createClickable;
            }
            default: {
                LayoutDirectionProvider layoutDirectionProvider = (LayoutDirectionProvider) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                // If the action yields NaN, px stays 0 and that 0 is what coerce receives.
                float dp = ((Dp) this.action.run()).value;
                long packed = constraints.packed;
                if (!Dp.isEqualFloat(dp, Float.NaN)) {
                    px = layoutDirectionProvider.toPx(dp);
                }
                DrawTarget placeable = measurable.measure(Constraints.of(constraints.packed, 0, 0, SizeUtils.coerce(px, packed), 0, 11));
                // The layout takes its width and height from the measured placeable, so this node
                // is exactly as large as its child.
                return layoutDirectionProvider.layout(placeable.width, placeable.height, Alignment.DEFAULT, new PlaceFunction(placeable, 13));
            }
        }
    }
}
