/*
 * Supplies three composable content lambdas, picked by mode. Each takes a scope, the UiComposer
 * and an int of change flags, and each picks its text by the toggled flag. Mode 0 draws a bold 12
 * sp button label. Mode 1 draws a full-width rounded card with a gradient background, holding a
 * column with a small label, a heading and a dimmed subtitle. Any other mode draws a plain button
 * label. When the composer allows the body to be skipped, each mode calls skipToGroupEnd and emits
 * nothing.
 */
package unnamed;

import java.util.List;

public final class FollowDialogAction implements TriFunction {
    public final int mode;
    public final boolean toggled;

    public FollowDialogAction(int i, boolean z) {
        this.mode = i;
        this.toggled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        int i2 = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        boolean z2 = this.toggled;
        switch (i2) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                UiComposer composer = (UiComposer) obj1;
                int intValue = ((Integer) obj2).intValue();
                buttonScope.getClass();
                // z is false only when bit 16 is set and bit 1 is clear: a flag value of 16 gives
                // false, while 17 or 0 gives true. Together with bit 1, it tells shouldExecute
                // whether the body must run.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(intValue & 1, z)) {
                    // toggled picks which of the two label strings is shown.
                    Prompt.text(z2 ? "已关注" : "关注", null, 0L, TextUnits.sp(12), null, FontWeights.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer2 = (UiComposer) obj1;
                int intValue2 = ((Integer) obj2).intValue();
                itemScope.getClass();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (composer2.shouldExecute(intValue2 & 1, z)) {
                    // Padding is chained after the clip and the background, so the gradient fills
                    // the whole rounded card and only the content inside is inset by 20.
                    Modifier A = CoroutineLauncher.clip(Modifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), CornerShapes.rounded(18.0F));
                    ColorValue color = new ColorValue(ArgbColors.fromArgb(4281349175L));
                    ColorValue color2 = new ColorValue(Dimens.gradientEnd);
                    List colors = StdlibUtils.listOf(new ColorValue[]{color, color2});
                    Modifier h = Layout2.padding(Backgrounds.background(A, new LinearGradient(colors, null, 0L, 9187343241974906880L)), 20.0F);
                    LayoutPolicy c3 = BoxLayouts.measurePolicy(AppTokens.boxAlignment, false);
                    // The key hash, current locals and materialized modifier are read before the
                    // node starts, then written into the node by the update calls below.
                    int i3 = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap m = composer2.currentLocals();
                    Modifier t = ComposeKt.materialize(composer2, h);
                    UiNode.companion.getClass();
                    // Box node
                    composer2.startReusableNode();
                    // While inserting, a fresh node comes from the factory; otherwise the existing
                    // node is reused. Either way a node must exist before its measure policy,
                    // locals, key hash and modifier are updated.
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodes.factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.update(AppTokens.setMeasurePolicy, composer2, c3);
                    ComposeNodeKt.update(AppTokens.setLocals, composer2, m);
                    ComposeNodeKt.update(AppTokens.setKeyHash, composer2, Integer.valueOf(i3));
                    ComposeNodeKt.commitKeyHash(composer2);
                    ComposeNodeKt.update(AppTokens.setModifier, composer2, t);
                    // The column's measure policy is built from the BoxSpec and the column
                    // alignment token, and is applied to the inner node that follows.
                    Animations a = ColumnLayouts.measurePolicy(new BoxSpec(7.0F, true, new CoroutineErrors(2)), AppTokens.columnAlignment, composer2, 6);
                    int i4 = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap m2 = composer2.currentLocals();
                    Modifier t2 = ComposeKt.materialize(composer2, ModifierCompanion.INSTANCE);
                    // Column node inside the box
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodes.factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.update(AppTokens.setMeasurePolicy, composer2, a);
                    ComposeNodeKt.update(AppTokens.setLocals, composer2, m2);
                    // Performs the same key-hash update and commit as the two separate calls used
                    // for the box node.
                    UpdateKt.updateKeyHash(i4, composer2, AppTokens.setKeyHash, composer2);
                    ComposeNodeKt.update(AppTokens.setModifier, composer2, t2);
                    Painter2.label("RIDER NETWORK", Dimens.label, composer2, 6, 0);
                    // The heading takes its text style from the AppState that composer.consume
                    // reads from AppLocals.state.
                    Prompt.text(z2 ? "我的粉丝" : "我的关注", null, ColorValue.primaryText, 0L, null, FontWeights.Black, 0L, null, null, 0L, 0, false, 0, 0, ((AppState) composer2.consume(AppLocals.state)).textStyle, composer2, 196992, 0, 65498);
                    Prompt.text(z2 ? "这些骑友正在关注你" : "你正在关注的 ACMEBIKE 骑友", null, ColorValue.withAlpha(0.66F, ColorValue.primaryText), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 131066);
                    // These two calls close the column first and then the box, pairing with the
                    // two startReusableNode calls in reverse order.
                    composer2.endNode(true);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                UiComposer composer3 = (UiComposer) obj1;
                int intValue3 = ((Integer) obj2).intValue();
                buttonScope2.getClass();
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                if (composer3.shouldExecute(intValue3 & 1, z)) {
                    Prompt.text(z2 ? "设备控制" : "连接", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
