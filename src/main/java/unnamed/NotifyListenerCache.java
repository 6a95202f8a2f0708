package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The last enabled-notification-listeners setting read and the packages it named. */
public class NotifyListenerCache {
    public static final Object lock = new Object();
    public static String cachedSetting;
    public static Set<String> cachedPackages = new HashSet<>();
}
