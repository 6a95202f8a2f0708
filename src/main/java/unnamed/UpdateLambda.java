package unnamed;

/** Kind 13: the firmware update's progress as a fraction. */
public final class UpdateLambda implements Action {
    public final int kind;
    public final DeviceState state;

    public UpdateLambda(int kind, DeviceState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return Math.max(0, Math.min(100, state.firmwareProgress)) / 100f;
    }
}
