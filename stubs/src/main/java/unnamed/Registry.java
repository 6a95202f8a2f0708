package unnamed;

import java.util.Collections;
import java.util.List;

// Stands in for a Compose registration that can be cancelled, with the listeners it holds.
public interface Registry {
    void cancel();

    /** The registered listeners; none unless the registration keeps some. */
    default List listeners() {
        return Collections.emptyList();
    }
}
