package unnamed;

/** The refund form's submit: asks for the order's refund with the reason and detail typed; onDone runs when it went through. */
public final class RefundSubmit implements Action {
    private final ViewModel viewModel;
    private final String orderId;
    private final ValueHolder reason;
    private final ValueHolder detail;
    private final Action onDone;

    public RefundSubmit(ViewModel viewModel, String orderId, ValueHolder reason, ValueHolder detail, Action onDone) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.reason = reason;
        this.detail = detail;
        this.onDone = onDone;
    }

    @Override
    public Object run() {
        viewModel.submitRefund(orderId, (String) reason.getValue(), (String) detail.getValue(), onDone);
        return Unit.INSTANCE;
    }
}
