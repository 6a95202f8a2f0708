package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The order actions an order card can ask for, in the order OrderIdAction's cases name them. */
public final class AppPageKt {
    public static final List<String> entries = Collections.unmodifiableList(Arrays.asList("pay", "detail", "cancel", "delete", "receive"));

    private AppPageKt() {
    }
}
