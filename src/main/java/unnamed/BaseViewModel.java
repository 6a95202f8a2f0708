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
                            (scope, inner) -> {
                                try {
                                    return body().policy.payOrder(activity, orderId, token, (kotlin.coroutines.Continuation) inner);
                                } catch (ApiException failed) {
                                    throw BaseViewModel.<RuntimeException>rethrow(failed);
                                }
                            });
                } catch (InterruptedException interrupted) {
                    throw new IllegalStateException(interrupted);
                }
            }
        };
    }

    private String tokenOrPrompt() {
        String token = getToken();
        if (token == null) {
            showMessage("请先登录。");
        }
        return token;
    }

    private void launch(Object block) {
        CoroutineLauncher.launch(viewModelScope, null, block, 3);
    }

    /** Deletes a finished order and drops it from the lists. */
    public final void deleteOrder(String orderId) {
        String token = tokenOrPrompt();
        if (token != null) {
            launch(new ActionContinuation(body(), orderId, token, new RequestCallback(0, null), (EventHandler) null, 5));
        }
    }

    /** Uploads the bank-transfer proof image for an order. */
    public final void uploadTransferProof(String orderId, android.net.Uri image) {
        String token = tokenOrPrompt();
        if (token != null) {
            launch(new ActionContinuation((Object) body(), (Object) image, (Object) orderId, (Object) token, (EventHandler) null, 12));
        }
    }

    /** Uploads a picked image as the avatar. */
    public final void uploadAvatar(android.net.Uri image) {
        String token = tokenOrPrompt();
        if (token != null) {
            launch(new ActionContinuation((Object) body(), (Object) new RequestCallback(0, null), (Object) image, (Object) token, (EventHandler) null, 11));
        }
    }

    /** Makes target (a phone for "sms", else an email) the account's contact, with the code sent to it; onDone runs when it went through. */
    public final void verifyContact(String channel, String target, String code, Action onDone) {
        String token = tokenOrPrompt();
        if (token != null) {
            launch(new RequestCoroutine(this, channel, target, code, token, new RequestCallback(0, onDone), null, 10));
        }
    }

    /** Asks for a refund of an order; onDone runs when it went through. */
    public final void submitRefund(String orderId, String reason, String detail, Action onDone) {
        String token = tokenOrPrompt();
        if (token != null) {
            launch(new RequestCoroutine(this, orderId, reason, detail, token, new RequestCallback(0, onDone), null, 3));
        }
    }

    /** Deletes the account after the code sent by channel (sms or email) and the typed confirmation; onDeleted runs when it is gone. */
    public final void deleteAccount(String channel, String code, String confirmation, Action onDeleted) {
        String token = tokenOrPrompt();
        if (token != null) {
            launch(new RequestCoroutine(this, channel, code, confirmation, token, new RequestCallback(0, onDeleted), null, 8));
        }
    }

    // Rethrows a checked exception without declaring it (the payment's ApiException reaches the order flow's catch).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
