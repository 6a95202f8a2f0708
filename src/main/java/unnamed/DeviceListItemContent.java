/*
 * Draws one row of a lazily built list from a JSON item, with two layouts picked by type. Case 0
 * draws a full-width card with a click action and marks the row selected when the item's "id"
 * equals the shared selection value. Any other type draws a card with no click action, built from
 * the item's "author" object. Both read the item at the given index from the shared devices list.
 * Both compute change flags first and skip the whole row when shouldExecute says it need not be
 * emitted again.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class DeviceListItemContent implements Style {
    /**
     * 0 selects the clickable device card; any other value selects the author card.
     */
    public final int type;
    public final List $devices;
    public final ReviewItem $selectedDeviceId;

    public DeviceListItemContent(List list, ReviewItem reviewItem, int i) {
        this.type = i;
        this.$devices = list;
        this.$selectedDeviceId = reviewItem;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int i;
        int i2 = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        ReviewItem selectedId = this.$selectedDeviceId;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        List devices = this.$devices;
        switch (i2) {
            case 0:
                ItemScope itemScope = (ItemScope) object;
                int intValue = ((Number) object2).intValue();
                Canvas2 canvas2 = (Canvas2) object3;
                int intValue2 = ((Number) object4).intValue();
                // When bits 2 and 4 of the incoming flags are both clear, the scope's change state
                // is filled in here: 4 if the canvas reports the scope changed, 2 if not.
                if ((intValue2 & 6) == 0) {
                    i = intValue2 | (canvas2.changed(itemScope) ? 4 : 2);
                } else {
                    i = intValue2;
                }
                // The index gets the same treatment in bits 16 and 32. For example, an unchanged
                // scope and index add 2 | 16 = 18 to the incoming flags.
                if ((intValue2 & 48) == 0) {
                    i |= canvas2.changedInt(intValue) ? 32 : 16;
                }
                // The second argument is false only when i & 147 equals 146. Together with bit 0,
                // shouldExecute decides between emitting the row and skipping to the group's end.
                if (canvas2.shouldExecute(i & 1, (i & 147) != 146)) {
                    // The index must lie within devices, or get throws before any group is
                    // started.
                    JSONObject item = (JSONObject) devices.get(intValue);
                    canvas2.startReplaceGroup(-2094366549);
                    String selectedValue = (String) selectedId.getValue();
                    // optString falls back to the given default when the item has no "id".
                    String itemId = JsonUtils.optString(item, "id", "");
                    UiModifier modifier = Modifiers.fillWidth(modifierCompanion, 1.0f);
                    // The non-short-circuit | runs both canvas checks on every pass, even when the
                    // first already reports a change.
                    boolean changed = canvas2.changed(selectedId) | canvas2.changedInstance(item);
                    Object remembered = canvas2.rememberedValue();
                    // Reuse the remembered click action unless its inputs changed.
                    if (changed || remembered == EmptyMarker.VALUE) {
                        OrderIdAction orderIdAction = new OrderIdAction(item, selectedId, 0);
                        canvas2.updateRememberedValue(orderIdAction);
                        remembered = orderIdAction;
                    }
                    // The card's content gets three things: whether this row's id matches the
                    // current selection, the selection state itself and the item.
                    Painter2.card(modifier, (Action) remembered, 0.0f, ComposeLambdas.composableLambda(-1938303360, new DeviceRowContent(Equality.areEqual(selectedValue, itemId), selectedId, item), canvas2), canvas2, 3078, 4);
                    // Closes the group opened by startReplaceGroup above, so the two calls must
                    // stay paired on this path.
                    canvas2.endReplaceGroup(false);
                } else {
                    canvas2.skipToGroupEnd();
                }
                return unit;
            default:
                ItemScope itemScope2 = (ItemScope) object;
                int intValue3 = ((Number) object2).intValue();
                Canvas2 canvas22 = (Canvas2) object3;
                int intValue4 = ((Number) object4).intValue();
                if ((intValue4 & 6) == 0) {
                    i = intValue4 | (canvas22.changed(itemScope2) ? 4 : 2);
                } else {
                    i = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i |= canvas22.changedInt(intValue3) ? 32 : 16;
                }
                if (canvas22.shouldExecute(i & 1, (i & 147) != 146)) {
                    JSONObject item2 = (JSONObject) devices.get(intValue3);
                    canvas22.startReplaceGroup(-828663741);
                    // Unlike case 0, the author card gets no click action and passes 12.0f where
                    // the device card passes 0.0f.
                    JSONObject author = JsonUtils.getObject(item2, "author");
                    Painter2.card(Modifiers.fillWidth(modifierCompanion, 1.0f), (Action) null, 12.0f, ComposeLambdas.composableLambda(-1430560625, new AuthorCardContent(author, item2, selectedId, 0), canvas22), canvas22, 3462, 2);
                    canvas22.endReplaceGroup(false);
                } else {
                    canvas22.skipToGroupEnd();
                }
                return unit;
        }
    }
}
