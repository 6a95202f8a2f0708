package unnamed;

import android.app.Application;

/**
 * The view model's members that hand on to classes built with ViewModel's body (device commands,
 * account requests); ViewModel holds the body.
 */
public abstract class BaseViewModel extends AppViewModel {
    protected BaseViewModel(Application app) {
        super(app);
    }

    private ViewModel body() {
        return (ViewModel) this;
    }

    public final void checkFirmwareUpdate() {
        DeviceCommands.checkFirmware(body());
    }

    public final void writePowerTuning(int percent) {
        DeviceCommands.writePowerTuning(body(), percent);
    }

    public final void setAutoCalibration(boolean enable) {
        DeviceCommands.setAutoCalibration(body(), enable);
    }

    /** Reports a post; onDone runs when the report went through. */
    public final void submitReport(String postId, String reason, String detail, Action onDone) {
        String token = getToken();
        if (token == null) {
            showMessage("请先登录。");
            return;
        }
        CoroutineLauncher.launch(viewModelScope, null, new RequestCoroutine(this, postId, reason, detail, token, new RequestCallback(0, onDone), null, 6), 3);
    }

    /** Payment through ViewModel's payment provider (policy); pay waits for the payment to end. */
    @Override
    public OrderPayment getPayment() {
        return new OrderPayment() {
            @Override
            public Object pay(android.app.Activity activity, String orderId, String token, Object continuation) {
                try {
                    return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (scope, inner) -> body().policy.payOrder(activity, orderId, token, (kotlin.coroutines.Continuation) inner));
                } catch (InterruptedException interrupted) {
                    throw new IllegalStateException(interrupted);
                }
            }
        };
    }
}
