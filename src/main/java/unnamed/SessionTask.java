package unnamed;

/**
 * A command of one controller session, picked by kind: 0 and 1 turn live power back on after a
 * failed or refused firmware update, 2 zero calibration, 3 live power on, 4 device information,
 * 5 power tuning, 6 the teardown after a lost link, 7 live power off before a firmware update,
 * 8 ship mode. Replies go to a BpScanCallback of the matching mode.
 */
public final class SessionTask implements Runnable {
    public final int kind;
    public final long session;
    public final ChainringPowerController controller;

    public SessionTask(int kind, long session, ChainringPowerController controller) {
        this.kind = kind;
        this.session = session;
        this.controller = controller;
    }

    @Override
    public void run() {
        ChainringPowerController c = controller;
        switch (kind) {
            case 2:
                c.apiChainring.enterZeroCalMode(new BpScanCallback(2, session, c));
                break;
            case 4:
                c.apiChainring.getDeviceInfo(new BpScanCallback(4, session, c));
                break;
            case 5:
                c.apiChainring.getPowerTuning(new BpScanCallback(5, session, c));
                break;
            case 6:
                c.closeAfterConnectionLoss(session);
                break;
            case 7:
                c.apiChainring.powerSwitch(false, new BpScanCallback(1, session, c));
                break;
            case 8:
                c.apiChainring.enterShipMode(new BpScanCallback(3, session, c));
                break;
            default:
                if (!c.disposed && c.sequenceGate.isCurrent(session)) c.apiChainring.powerSwitch(true, null);
                break;
        }
    }
}
