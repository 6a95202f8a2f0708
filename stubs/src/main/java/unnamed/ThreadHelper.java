package unnamed;

// Stand-in for the AtomicHelper of androidx AbstractFuture: records the thread of a waiter.
public class ThreadHelper {
    public static final ThreadHelper helper = new ThreadHelper();

    public void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
