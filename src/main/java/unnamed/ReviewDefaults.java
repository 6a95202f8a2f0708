package unnamed;

import java.util.Collections;
import java.util.List;

/** The review form's default product choices: none until the user's products have loaded. */
public final class ReviewDefaults {
    public static final List items = Collections.emptyList();
}
