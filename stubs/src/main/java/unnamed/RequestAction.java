package unnamed;

// Stands in for a suspend block picked by kind; kind 14 (a single-flight job slot's new job) cancels the job it replaces.
public final class RequestAction extends ModifierNode implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public RequestAction(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Kind 9 focuses the reply field when the comment sheet opens and kind 10 scrolls the sheet to a new status
        // message; nothing is focused or laid out here, so both end at once.
        if (kind == 9 || kind == 10) {
            return Unit.INSTANCE;
        }
        // Kinds 8 (ApiRequest's second loader) and 13 (ShippingLoader's gesture job) belong to pieces the app leaves
        // unjoined (README, Left out); their bodies are not in the tree.
        if (kind != 14) {
            throw new IllegalStateException("RequestAction kind " + kind + " has no body in the tree");
        }
        if (first instanceof Job) {
            ((Job) first).cancelJob(null);
        }
        return Unit.INSTANCE;
    }

    /** Icons.Filled.Home, built once by the navigation bar. */
    public static ImageVector homeIcon;
}
