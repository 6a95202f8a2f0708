package unnamed;

/** Writes the power-tuning percent the slider holds to the connected power meter, which reads it back. */
public final class WriteAction implements Action {
    private final ViewModel viewModel;
    private final FocusState2 percent;

    public WriteAction(int kind, ViewModel viewModel, FocusState2 percent) {
        this.viewModel = viewModel;
        this.percent = percent;
    }

    @Override
    public Object invoke() {
        viewModel.writePowerTuning(Math.round(percent.floatValue()));
        return Unit.INSTANCE;
    }
}
