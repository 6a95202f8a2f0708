package unnamed;

// Stand-in for a kotlinx.coroutines completion handler.
public abstract class BaseCallback {
    public abstract boolean isCancelable();

    public abstract void onError(Throwable throwable);
}
