package unnamed;

/** The final deletion step's button: opens the confirmation held in the state. */
public final class CancelCallbackLambda implements Action {
    public final ValueHolder confirmOpen;

    public CancelCallbackLambda(ValueHolder confirmOpen, int i) {
        this.confirmOpen = confirmOpen;
    }

    @Override
    public Object invoke() {
        confirmOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
