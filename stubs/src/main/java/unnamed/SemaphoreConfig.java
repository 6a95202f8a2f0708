package unnamed;

// Stand-in for the constants of kotlinx.coroutines' semaphore (permits per segment).
public final class SemaphoreConfig {
    public static final int PERMITS = 16;
}
