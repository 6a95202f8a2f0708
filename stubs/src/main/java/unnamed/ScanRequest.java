package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stands in for zxing-android-embedded's ScanOptions: the scanner activity and the extras it is started with.
public class ScanRequest {
    public Class activityClass;
    public final Map extras = new LinkedHashMap();
}
