package unnamed;

import java.util.concurrent.Executor;

// Stand-in for the androidx profile installer's executor: runs each task on the calling thread.
public final class InstallExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
