/*
 * Deferred action that sends MathUtils' default result to the captured launcher's dispatch and
 * returns the unit value; every variant, including values outside 0 to 2, takes this same path.
 */
package unnamed;

public final class ActionRunner implements Action {
    public final int variant;
    public final Launcher host;

    public ActionRunner(Launcher launcher, int i) {
        this.variant = i;
        this.host = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                this.host.dispatch(MathUtils.defaultResult());
                return UnitValue.INSTANCE;
            default:
                this.host.dispatch(MathUtils.defaultResult());
                return UnitValue.INSTANCE;
        }
    }
}
