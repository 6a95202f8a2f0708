package unnamed;

// Stands in for the scan options the launcher is given: the prepared options, started from activity.
public final class ScanCallback2 extends ScanRequest {
    public final Object activity;

    public ScanCallback2(ScanIntent options, Object activity) {
        this.activity = activity;
        activityClass = options.activityClass;
        extras.putAll(options.extras);
    }
}
