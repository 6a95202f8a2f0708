/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * composer. Kind 0 calls CheckboxComposables.checkboxContent, kind 1 calls SlotLayouts.slotLayout,
 * and kind 2 calls CardComposables.cardContent. Each constructor fixes kind and stores its
 * arguments in the shared untyped slots arg0 to arg5 plus flag and changed, and invoke casts each
 * slot back to the type that constructor stored. The second invoke argument must be an Integer but
 * its value is not used; the forwarded flags come from changed with the lowest bit set.
 */
package unnamed;

public final class CaptureLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 runs the card branch.
     */
    public final int kind;
    /**
     * Slot types depend on kind, so a slot can only be read with the cast that the matching branch
     * uses.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag;
    public final Object arg4;
    public final Object arg5;
    /**
     * Flag mask captured at construction and merged into every call.
     */
    public final int changed;

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        int k = kind;
        Unit v = Unit.INSTANCE;
        int mask = changed;
        Object a0 = arg0;
        Object a1 = arg1;
        Object a2 = arg2;
        Object a3 = arg3;
        Object a4 = arg4;
        Object a5 = arg5;
        switch (k) {
            case 0: {
                SlotConfig slot = (SlotConfig) a0;
                Action action = (Action) a2;
                RangeSpec range = (RangeSpec) a3;
                RangeSpec other = (RangeSpec) a4;
                UiModifier mod = (UiModifier) a1;
                QualifierSpec qualifier = (QualifierSpec) a5;
                UiComposer comp = (UiComposer) first;
                ((Integer) second).getClass();
                // Setting bit 0 before mergeFlags means a captured mask of 6 is passed on as
                // mergeFlags(7); the other branches do the same.
                int upper = CoroutineLauncher.mergeFlags(mask | 1);
                // The captured flag goes between the modifier and the qualifier, matching the
                // callee's parameter order rather than the storage order.
                CheckboxComposables.checkboxContent(slot, action, range, other, mod, flag, qualifier, comp, upper);
                return v;
            }
            case 1: {
                ContentSlot top = (ContentSlot) a0;
                ContentSlot bottom = (ContentSlot) a3;
                ContentSlot start = (ContentSlot) a4;
                TwoArgFunction mod2 = (TwoArgFunction) a1;
                Action action2 = (Action) a2;
                Action action3 = (Action) a5;
                UiComposer comp2 = (UiComposer) first;
                ((Integer) second).getClass();
                int upper2 = CoroutineLauncher.mergeFlags(mask | 1);
                // Arguments follow slotLayout's order: the three content slots, the
                // TwoArgFunction, flag, then both actions.
                SlotLayouts.slotLayout(top, bottom, start, mod2, flag, action2, action3, comp2, upper2);
                return v;
            }
            default: {
                CardModel card = (CardModel) a0;
                UiModifier mod3 = (UiModifier) a1;
                CardShape shape = (CardShape) a2;
                CardOptions options = (CardOptions) a3;
                ContentSlot slot2 = (ContentSlot) a4;
                ContentSlot slot3 = (ContentSlot) a5;
                UiComposer comp3 = (UiComposer) first;
                ((Integer) second).getClass();
                int upper3 = CoroutineLauncher.mergeFlags(mask | 1);
                CardComposables.cardContent(card, mod3, flag, shape, options, slot2, slot3, comp3, upper3);
                return v;
            }
        }
    }

    /**
     * Kind 2 constructor; the slots follow parameter order, with the boolean kept in flag.
     */
    public CaptureLambda(CardModel cardModel, UiModifier modifier, boolean z, CardShape cardShape, CardOptions cardOptions, ContentSlot slot, ContentSlot slot2, int chg) {
        this.kind = 2;
        this.arg0 = cardModel;
        this.arg1 = modifier;
        this.flag = z;
        this.arg2 = cardShape;
        this.arg3 = cardOptions;
        this.arg4 = slot;
        this.arg5 = slot2;
        this.changed = chg;
    }

    /**
     * Slot assignment does not follow parameter order: the modifier goes to arg1 and the action to
     * arg2, and case 0 of invoke reads them back from those same slots.
     */
    public CaptureLambda(SlotConfig slotConfig, Action action, RangeSpec range, RangeSpec range2, UiModifier modifier, boolean z, QualifierSpec qualifier, int chg) {
        this.kind = 0;
        this.arg0 = slotConfig;
        this.arg2 = action;
        this.arg3 = range;
        this.arg4 = range2;
        this.arg1 = modifier;
        this.flag = z;
        this.arg5 = qualifier;
        this.changed = chg;
    }

    /**
     * The second and third content slots go to arg3 and arg4 and the TwoArgFunction to arg1,
     * mirroring the reads in case 1.
     */
    public CaptureLambda(ContentSlot slot, ContentSlot slot2, ContentSlot slot3, TwoArgFunction mod, boolean z, Action action, Action action2, int chg) {
        this.kind = 1;
        this.arg0 = slot;
        this.arg3 = slot2;
        this.arg4 = slot3;
        this.arg1 = mod;
        this.flag = z;
        this.arg2 = action;
        this.arg5 = action2;
        this.changed = chg;
    }
}
