package unnamed;

/** The device panel's auto-calibration switch (kind 1): turns the meter's auto-calibration on or off. */
public final class ViewModelCallback implements Feature {
    private final ViewModel viewModel;

    public ViewModelCallback(int kind, ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object enabled) {
        viewModel.setAutoCalibration((Boolean) enabled);
        return Unit.INSTANCE;
    }
}
