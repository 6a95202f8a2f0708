/*
 * Wraps a Feature as a BaseCallback that can never be cancelled and passes each error it receives
 * to that Feature.
 */
package unnamed;

public final class CallbackAdapter extends BaseCallback {
    public final Feature callback;

    public CallbackAdapter(Feature snackbarErrorCallback) {
        this.callback = snackbarErrorCallback;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final void onError(Throwable throwable) {
        callback.invoke(throwable);
    }
}
