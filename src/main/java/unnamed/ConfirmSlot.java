/*
 * Builds one composable slot picked by kind from two captured values, drawn when invoked with a
 * composer. Kind 4 keeps a product and a catalog and redraws the registration card. Kinds 5 and 6
 * keep a target and the dialog's open state, and draw a button whose action is wrapped by
 * OrderUi.closeThen around that dialog state.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Kind 4 reruns OrderPageKt.ProductRegistrationCard with the arguments of the call. Kinds 5 and 6
 * are confirm buttons: 5 closes the withdraw-consent dialog and withdraws, 6 closes the scan prompt and
 * starts the barcode scan.
 */
public final class ConfirmSlot implements Function2 {
    final int changed;
    final int kind;
    final Object first;
    final Object second;

    public ConfirmSlot(int changed, int kind, JSONObject product, List catalog) {
        this.changed = changed;
        this.kind = kind;
        this.first = product;
        this.second = catalog;
    }

    /**
     * changed is fixed at 0 here because only kind 4 reads it.
     */
    public ConfirmSlot(int kind, Object target, ValueHolder dialog) {
        this.changed = 0;
        this.kind = kind;
        this.first = target;
        this.second = dialog;
    }

    @Override
    public Object invoke(Object c, Object ignored) {
        Composer composer = (Composer) c;
        if (kind == 4) {
            // Bit 1 is ORed into the stored changed flags before they pass through
            // CoroutineLauncher.updateChangedFlags.
            OrderPageKt.ProductRegistrationCard((JSONObject) first, (List) second, composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        } else if (kind == 5) {
            IconFactory.button(OrderUi.closeThen((ValueHolder) second, first), null, true, null, null, null, new ScreenContent(13), composer, 0, 0);
        } else {
            // The scan runs inside closeThen with the dialog state held in second. first is cast
            // to the ResultLauncher that receives a new ScanRequest.
            OrderUi.button(composer, "\u626b\u7801", true, OrderUi.closeThen((ValueHolder) second, new Action() {
                @Override
                public Object invoke() {
                    ((ResultLauncher) first).launch(new ScanRequest());
                    return Unit.INSTANCE;
                }
            }));
        }
        return Unit.INSTANCE;
    }
}
