package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stands in for zxing-android-embedded's ScanOptions: the scanner activity and the extras it is started with.
public class ScanRequest {
    public Class activityClass;
    public final Map extras = new LinkedHashMap();

    /** A pending scan's results as a filtering collector hands them on, and the continuation waiting for them. */
    public final java.util.List<ResultItem> results = new java.util.ArrayList<>();
    public Feature listener;

    public void addResult(int index, ResultItem item) {
        results.add(item);
    }
}
