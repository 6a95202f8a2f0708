/*
 * Routes five kinds of callbacks into one shared TextFieldStateHolder, chosen by type: layout
 * coordinates, a new text value, two scroll-delta forms and focus changes. Case 1 does the most
 * work. It first resets handle state when the text content differs from the held untransformed
 * text. It then always clears both previews, forwards the value to onValueChangeOriginal and
 * invalidates the recompose scope when it has an owner.
 */
package unnamed;

public final class RideActionHandler implements MutationBody {
    public final int type;
    public final TextFieldStateHolder $state;

    public RideActionHandler(TextFieldStateHolder stateHolder, int i) {
        this.type = i;
        this.$state = stateHolder;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        TextFieldStateHolder stateHolder = this.$state;
        switch (i) {
            case 0:
                PlacedCoordinates coordinates = (PlacedCoordinates) object;
                LayoutResultProxy d = stateHolder.layoutResultProxy();
                // With no layout result yet, the coordinates are dropped.
                if (d != null) {
                    d.innerCoordinates = coordinates;
                }
                return unit;
            case 1:
                StateCell t = stateHolder.cursorHandleVisible;
                Text ix = (Text) object;
                AnnotatedText untransformedText = stateHolder.untransformedText;
                // Only the text content is compared. A null untransformedText counts as a change
                // unless the new text is also null.
                if (!Equality.areEqual(ix.content.text, untransformedText != null ? untransformedText.text : null)) {
                    HandleMode handleMode = HandleMode.None;
                    stateHolder.handleState.setValue(handleMode);
                    // Only one flag is cleared per change: cursorHandleVisible when it is set,
                    // otherwise selectionHandleVisible.
                    if (((Boolean) t.getValue()).booleanValue()) {
                        t.setValue(Boolean.FALSE);
                    } else {
                        stateHolder.selectionHandleVisible.setValue(Boolean.FALSE);
                    }
                }
                // Both previews are reset to RangeValues.ZERO on every value event, including when
                // the text is unchanged.
                long j = RangeValues.ZERO;
                stateHolder.setSelectionPreview(j);
                stateHolder.setDeletionPreview(j);
                stateHolder.onValueChangeOriginal.invoke(ix);
                InvalidationScope invalidationScope = stateHolder.recomposeScope;
                ScopeOwner owner = invalidationScope.owner;
                // A scope with no owner is left as is.
                if (owner != null) {
                    owner.invalidate(invalidationScope, null);
                }
                return unit;
            case 2:
                DeltaEvent event = (DeltaEvent) object;
                // Cases 2 and 3 both apply the delta. This one drops applyDelta's result and
                // returns unit, while case 3 returns that result to the caller.
                stateHolder.scroller.applyDelta(event.delta);
                return unit;
            case 3:
                DeltaEvent event2 = (DeltaEvent) object;
                ScrollController scroller = stateHolder.scroller;
                return scroller.applyDelta(event2.delta);
            default:
                Boolean bool = (Boolean) object;
                bool.booleanValue();
                // The Boolean must be non-null, because booleanValue is called on it before it is
                // stored.
                stateHolder.focused.setValue(bool);
                return unit;
        }
    }
}
