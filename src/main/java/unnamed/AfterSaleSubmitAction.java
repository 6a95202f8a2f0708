package unnamed;

/**
 * The after-sales form's submit: sends the request with the fields' current texts (serial,
 * service type, issue, description, contact name and phone, shipping address, note) and runs
 * onSubmitted once the server accepted it.
 */
public final class AfterSaleSubmitAction implements Action {
    public final AccountViewModel viewModel;
    public final Action onSubmitted;
    public final ReviewItem[] fields;

    public AfterSaleSubmitAction(AccountViewModel viewModel, Action onSubmitted, ReviewItem serial, ReviewItem serviceType, ReviewItem issue, ReviewItem description, ReviewItem contactName, ReviewItem contactPhone, ReviewItem address, ReviewItem note) {
        this.viewModel = viewModel;
        this.onSubmitted = onSubmitted;
        this.fields = new ReviewItem[]{serial, serviceType, issue, description, contactName, contactPhone, address, note};
    }

    private String text(int i) {
        Object value = fields[i].getValue();
        return value == null ? "" : value.toString();
    }

    @Override
    public Object invoke() {
        String token = viewModel.getToken();
        if (token != null) {
            ResultCallback done = new ResultCallback(0, (kotlin.jvm.functions.Function1<Object, Object>) ok -> Boolean.TRUE.equals(ok) ? onSubmitted.invoke() : null);
            CoroutineLauncher.launch(viewModel.viewModelScope, null, new SubmitAfterSaleRequest(viewModel, text(0), text(1), text(2), text(3), text(4), text(5), text(6), text(7), token, done), 3);
        }
        return Unit.INSTANCE;
    }
}
