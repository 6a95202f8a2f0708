package unnamed;

// Stands in for material3's AlertDialog: a dialog node holding the icon, title, text, then the dismiss and confirm slots.
public final class AlertDialogKt {
    public static void alertDialog(Action onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text, Object shape,
            long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int changed1) {
        LayoutNode node = composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.props.put("dialog", onDismissRequest);
        for (Object slot : new Object[]{icon, title, text, dismissButton, confirmButton}) {
            if (slot != null) {
                Composer.call(slot, composer, 0);
            }
        }
        composer.endNode();
    }
}
