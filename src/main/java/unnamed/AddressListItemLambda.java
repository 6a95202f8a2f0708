/*
 * Renders one row for an index into a list of JSON objects, and switchIndex chooses between two
 * row layouts. Case 0 shows a marker and the item's "name" and matches the selection against
 * "method"; every other value shows two detail lines and matches against "id". invoke reads
 * items.get(index) and compares the string held by selectedState with that field to get the
 * selected flag. The click action is a SelectionClick built from the item, onSelect, status and
 * all four holders. The composer keeps it between passes, and it is rebuilt only when the item,
 * onSelect or the status ordinal reports a change, or when nothing was stored yet.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Only switchIndex, items, status, selectedState and onSelect are read directly; nameState,
 * phoneState and regionState are only handed on to SelectionClick.
 */
public final class AddressListItemLambda implements Style {
    public final int switchIndex;
    public final ValueHolder nameState;
    public final ValueHolder phoneState;
    public final ValueHolder regionState;
    public final ValueHolder selectedState;
    public final Config status;
    public final List items;
    public final kk onSelect;

    /**
     * Argument order differs from field order: the trailing int becomes switchIndex, with 0 for
     * the single-line layout and anything else for the two-line layout.
     */
    public AddressListItemLambda(List items, kk onSelect, Config status, ValueHolder selectedState, ValueHolder nameState, ValueHolder phoneState, ValueHolder regionState, int i) {
        this.switchIndex = i;
        this.items = items;
        this.onSelect = onSelect;
        this.status = status;
        this.selectedState = selectedState;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.regionState = regionState;
    }

    /**
     * p1 must be a ComposeScope, p2 a Number index within items, p3 a Composer and p4 a Number of
     * change bits; any other type throws ClassCastException, and an index outside items throws
     * from items.get.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.switchIndex;
        Unit unit = Unit.a;
        ComposeInsertion insertion = bd1.U;
        EmptyMarker emptyMarker = CompositionMarkers.empty;
        Config status = this.status;
        StateHolder selectedState = this.selectedState;
        List items = this.items;

        switch (i) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Bits 6 carry the scope's state. When the caller sent none, composer.g(scope)
                // decides whether 4 or 2 is added; for example, changed 0 with g true gives dirty
                // 4.
                int scopeBits = changed & 6;
                int dirty = changed;
                if (scopeBits == 0) {
                    dirty = changed | (composer.g(composeScope) ? 4 : 2);
                }
                // The index works the same way with bits 48, adding 32 or 16 from
                // composer.e(index), so changed 0 with both calls true ends at 36.
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128, so the second argument is false only when 2, 16
                // and 128 are set and 1 is clear. For example, dirty 18 gives 18 & 147 = 18, not
                // 146, so it is true. When composer.O returns false, R is called instead of
                // building the row.
                if (composer.O(dirty & 1, (dirty & 147) != 146)) {
                    JSONObject item = (JSONObject) items.get(index);
                    composer.W(891965604);
                    // The flag feeds ie3.f below. It is true when the held string equals the
                    // item's "method" value, for example a held "x" against {"method":"x"}; a
                    // missing field reads as the empty default.
                    boolean selected = CollectionUtilKt.areEqual((String) selectedState.getValue(), JsonFields.optString(item, "method", ""));
                    un1 colors = un1.b;
                    Modifier fullWidth = Dimensions.fillWidth(colors, 1.0f);
                    // The single | rather than || makes composer.i run on both item and onSelect,
                    // and composer.e on the status ordinal, on every pass.
                    boolean inputsChanged = composer.i(item) | composer.i(this.onSelect);
                    boolean invalid = composer.e(status.ordinal()) | inputsChanged;
                    Object onClick = composer.L();
                    // The stored value is reused unless an input changed or nothing was stored yet
                    // (emptyMarker). In that case a new SelectionClick with last argument 1
                    // replaces it through g0.
                    if (invalid || onClick == emptyMarker) {
                        ValueHolder regionHolder = this.regionState;
                        Config config = this.status;
                        ValueHolder selectedHolder = this.selectedState;
                        ValueHolder nameHolder = this.nameState;
                        ValueHolder phoneHolder = this.phoneState;
                        onClick = new SelectionClick(item, this.onSelect, config, selectedHolder, nameHolder, phoneHolder, regionHolder, 1);
                        composer.g0(onClick);
                    }
                    // gd3.m wraps the full-width modifier with the cached action, and the
                    // symmetric padding with 0 and 10 is applied to that result.
                    Modifier rowModifier = ListUtilKt.paddingSymmetricDefaults(gd3.m(15, (Action) onClick, fullWidth, null, false), 0.0f, 10.0f, 1);
                    hd2 rowPolicy = RememberPainter.rowPolicy(JsonFields.rowArrangement, ComposerConstants.centerAlignment, composer, 48);
                    // The composer's T value is hashed before the node opens and is written later
                    // through setCompositeHash.
                    int rowHash = Long.hashCode(composer.T);
                    l22 rowLocals = composer.m();
                    Modifier materializedRow = rc3.t(composer, rowModifier);
                    LayoutNode2.companion.getClass();
                    composer.Z();
                    // When composer.S is set, a node is inserted with insertion; otherwise j0 is
                    // called. Both paths then receive the same four set calls.
                    if (composer.S) {
                        composer.l(insertion);
                    } else {
                        composer.j0();
                    }
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer, rowLocals);
                    ComposeUtils.set(ComposerConstants.setCompositeHash, composer, Integer.valueOf(rowHash));
                    ComposeUtils.applyHash(composer);
                    ComposeUtils.set(ComposerConstants.setModifier, composer, materializedRow);
                    // ie3.f gets the selected flag and is emitted before the name text, so it
                    // comes first in the row.
                    ie3.f(selected, null, null, false, null, composer, 48, 60);
                    // The name text sits after an 8 start padding and carries weight 1.0; a
                    // missing "name" shows as empty text.
                    ResponseCloser.text(JsonFields.optString(item, "name", ""), ListUtilKt.paddingSides(colors, 8.0f, 0.0f, 0.0f, 0.0f, 14).d(new WeightModifier(1.0f, true)), 0L, 0L, null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131036);
                    // q(true) ends the row opened by Z, and the q(false) after it pairs with
                    // W(891965604) above.
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                ComposeScope composeScope2 = (ComposeScope) p1;
                int index2 = ((Number) p2).intValue();
                Composer composer2 = (Composer) p3;
                int changed2 = ((Number) p4).intValue();
                int scopeBits2 = changed2 & 6;
                int dirty2 = changed2;
                if (scopeBits2 == 0) {
                    dirty2 = changed2 | (composer2.g(composeScope2) ? 4 : 2);
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.e(index2) ? 32 : 16;
                }
                if (composer2.O(dirty2 & 1, (dirty2 & 147) != 146)) {
                    JSONObject item2 = (JSONObject) items.get(index2);
                    composer2.W(1380025141);
                    // This layout matches the selection on "id" rather than "method".
                    boolean selected2 = CollectionUtilKt.areEqual((String) selectedState.getValue(), JsonFields.optString(item2, "id", ""));
                    un1 colors2 = un1.b;
                    // The clip with yc2.a(10.0f) is applied to the full-width modifier before the
                    // click wrapper and background are added.
                    Modifier clipped = CoroutineBuilderKt.clip(Dimensions.fillWidth(colors2, 1.0f), yc2.a(10.0f));
                    boolean inputsChanged2 = composer2.i(item2) | composer2.i(this.onSelect);
                    boolean invalid2 = composer2.e(status.ordinal()) | inputsChanged2;
                    Object onClick2 = composer2.L();
                    if (invalid2 || onClick2 == emptyMarker) {
                        ValueHolder regionHolder2 = this.regionState;
                        Config config2 = this.status;
                        ValueHolder selectedHolder2 = this.selectedState;
                        ValueHolder nameHolder2 = this.nameState;
                        ValueHolder phoneHolder2 = this.phoneState;
                        // Same caching rule as the first layout, but with last argument 0 to
                        // SelectionClick.
                        onClick2 = new SelectionClick(item2, this.onSelect, config2, selectedHolder2, nameHolder2, phoneHolder2, regionHolder2, 0);
                        composer2.g0(onClick2);
                    }
                    // Selected rows get the accent at alpha 0.14 as background and others get
                    // transparent; the row is then padded by 10 on every side.
                    Modifier rowModifier2 = ListUtilKt.paddingAll(sa3.h(gd3.m(15, (Action) onClick2, clipped, null, false), selected2 ? ColorValues.withAlpha(0.14f, ColorTokens.accent) : ColorValues.transparent, ResponseCloser.plainShape), 10.0f);
                    // topAlignment is used here, where the single-line layout uses
                    // centerAlignment, because this row holds a two-line column.
                    hd2 rowPolicy2 = RememberPainter.rowPolicy(JsonFields.rowArrangement, ComposerConstants.topAlignment, composer2, 48);
                    int rowHash2 = Long.hashCode(composer2.T);
                    l22 rowLocals2 = composer2.m();
                    Modifier materializedRow2 = rc3.t(composer2, rowModifier2);
                    LayoutNode2.companion.getClass();
                    composer2.Z();
                    if (composer2.S) {
                        composer2.l(insertion);
                    } else {
                        composer2.j0();
                    }
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer2, rowPolicy2);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer2, rowLocals2);
                    ComposeUtils.set(ComposerConstants.setCompositeHash, composer2, Integer.valueOf(rowHash2));
                    ComposeUtils.applyHash(composer2);
                    ComposeUtils.set(ComposerConstants.setModifier, composer2, materializedRow2);
                    ie3.f(selected2, null, null, false, null, composer2, 48, 60);
                    // Same 8 start padding and weight 1.0 as the first layout's name text, but
                    // applied to a column that holds two text lines.
                    Modifier detailModifier = ListUtilKt.paddingSides(colors2, 8.0f, 0.0f, 0.0f, 0.0f, 14).d(new WeightModifier(1.0f, true));
                    Layout2 detailPolicy = bz.a(new ClickableOptions(4.0f, true, new CoroutineGuard(2)), ComposerConstants.startAlignment, composer2, 6);
                    int detailHash = Long.hashCode(composer2.T);
                    l22 detailLocals = composer2.m();
                    Modifier materializedDetail = rc3.t(composer2, detailModifier);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.l(insertion);
                    } else {
                        composer2.j0();
                    }
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer2, detailPolicy);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer2, detailLocals);
                    // Nested nodes write their hash through ComposeHelper.updateHash instead of
                    // set followed by applyHash.
                    ComposeHelper.updateHash(detailHash, composer2, ComposerConstants.setCompositeHash, composer2);
                    ComposeUtils.set(ComposerConstants.setModifier, composer2, materializedDetail);
                    // recipientName and phone go to ComposeHelper.concat with a two-space
                    // separator; either missing field contributes an empty string.
                    ResponseCloser.text(ComposeHelper.concat(JsonFields.optString(item2, "recipientName", ""), "  ", JsonFields.optString(item2, "phone", "")), null, 0L, 0L, null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                    // region and address are joined with a single space and drawn in secondaryText
                    // at sp(12).
                    ResponseCloser.text(ComposeHelper.concat(JsonFields.optString(item2, "region", ""), " ", JsonFields.optString(item2, "address", "")), null, ColorTokens.secondaryText, IconCache.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    // Closes the detail column, then the row, then the W(1380025141) group, in
                    // reverse order of opening.
                    composer2.q(true);
                    composer2.q(true);
                    composer2.q(false);
                } else {
                    composer2.R();
                }
                return unit;
            }
        }
    }
}
