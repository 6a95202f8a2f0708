package unnamed;

// Stands in for material3's AlertDialog: a node holding the title, text and the two buttons' slots; back or a tap outside is onDismiss.
public final class Dialogs {
    public static void alertDialog(Action onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int changed1) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null).props.put("onDismiss", onDismiss);
        for (Object slot : new Object[]{icon, title, text, dismissButton, confirmButton}) {
            if (slot != null) {
                Composer.call(slot, composer, 0);
            }
        }
        composer.endNode();
    }
}
