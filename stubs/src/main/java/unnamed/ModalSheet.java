package unnamed;

// Stands in for material3's ModalBottomSheet and rememberModalBottomSheetState: a sheet node holding its content.
public final class ModalSheet {
    public static SheetState rememberSheetState(int changed, int defaults, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new SheetState();
            composer.updateRememberedValue(state);
        }
        return (SheetState) state;
    }

    /**
     * Material3 shows the sheet in its own window over a scrim; this only emits a node with the
     * content.
     */
    public static void modalSheet(Action onDismissRequest, Object modifier, SheetState state, float maxWidth, boolean gesturesEnabled, Object shape, long containerColor,
            long contentColor, long scrimColor, Object dragHandle, Object insets, Object properties, Object content, Composer composer, int changed) {
        LayoutNode node = composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.props.put("sheet", onDismissRequest);
        ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
        composer.endNode();
    }
}
