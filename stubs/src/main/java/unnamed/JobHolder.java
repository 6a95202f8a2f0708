package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Stands in for a kotlinx single-job slot (the latest launched job replaces the one before).
public final class JobHolder {
    public final AtomicReference jobRef = new AtomicReference();
}
