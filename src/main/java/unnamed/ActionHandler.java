package unnamed;

/**
 * Three actions the code names alike. Kind 0 deletes the account with the chosen channel, the
 * code and the typed confirmation, then runs onDone; kind 1 connects the scanned device; as a
 * popup's holder it keeps the parameters handleAction is given.
 */
public final class ActionHandler implements Action {
    public final int kind;
    public final ViewModel viewModel;
    public final ValueHolder channel;
    public final ValueHolder code;
    public final ValueHolder confirmation;
    public final Action onDone;
    public final PendingDevice device;
    public Action onDismiss;
    public FlagsKey properties;
    public String testTag;
    public ActionContext layoutDirection;

    public ActionHandler(ViewModel viewModel, ValueHolder channel, ValueHolder unused, ValueHolder code, ValueHolder confirmation, Action onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.channel = channel;
        this.code = code;
        this.confirmation = confirmation;
        this.onDone = onDone;
        this.device = null;
    }

    public ActionHandler(DeviceModel model, PendingDevice device) {
        this.kind = 1;
        this.viewModel = (ViewModel) (Object) model;
        this.device = device;
        this.channel = null;
        this.code = null;
        this.confirmation = null;
        this.onDone = null;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            viewModel.connectDevice(device);
        } else {
            viewModel.deleteAccount((String) channel.getValue(), (String) code.getValue(), (String) confirmation.getValue(), onDone);
        }
        return Unit.INSTANCE;
    }

    /** PopupLayout.updateParameters: what the popup shows under. */
    public void handleAction(Action onDismiss, FlagsKey properties, String testTag, ActionContext layoutDirection) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
