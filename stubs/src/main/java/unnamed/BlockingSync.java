package unnamed;

// Stands in for kotlinx's ThreadState of runInterruptible: interrupts the running thread when the job is cancelled.
public final class BlockingSync implements Feature {
    public static final long stateOffset;
    private volatile int state;
    private final Thread thread = Thread.currentThread();
    public DisposableHandle cancelHandle;

    static {
        try {
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(BlockingSync.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The job completed (cancelled): interrupt the thread while the block runs. */
    @Override
    public Object invoke(Object cause) {
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, stateOffset, 0, 1)) {
            thread.interrupt();
            state = 0;
        }
        return Unit.INSTANCE;
    }

    public void release() {
        state = 2;
        if (cancelHandle != null) {
            cancelHandle.dispose();
        }
        Thread.interrupted();
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
