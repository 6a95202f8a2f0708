/*
 * Draws one label from the device state at every composition. It shows the checking text while
 * firmwareChecking is set and the check-for-updates text otherwise.
 */
package unnamed;

/** Kind 3: the firmware check button's label. */
public final class DeviceLambda implements Function2 {
    public final DeviceState state;
    public final int kind;

    public DeviceLambda(DeviceState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Prompt.text(state.firmwareChecking ? "检查中…" : "检查更新", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (vw0) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
