package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for okhttp's TaskQueue: its scheduled tasks and the runner that coordinates them.
public class CleanupQueue {
    public final Runner runner = new Runner();
    public final List<TimedTask> tasks = new ArrayList<>();

    /** Cancels every task; true when the runner must be told. */
    public boolean cancelAllAndDecide() {
        boolean had = !tasks.isEmpty();
        tasks.clear();
        return had;
    }

    // Stands in for okhttp's TaskRunner.
    public static class Runner {
        public void kickCoordinator(CleanupQueue queue) {
        }
    }
}
