package unnamed;

/**
 * Shows a controller's text: kind 0 a connect error, 1 a device operation under way, 2 an
 * operation the controller refused because no usable link is up (text names the operation).
 */
public final class ControllerTextTask implements Runnable {
    public final ChainringPowerController controller;
    public final String text;
    public final int kind;

    public ControllerTextTask(ChainringPowerController controller, String text, int kind) {
        this.controller = controller;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewModel listener = controller.listener;
        if (listener == null) return;
        if (kind == 0) {
            listener.updateConnectionState("连接失败", null, false);
            listener.setDfuMessage("连接失败", ChainringPowerController.describeError(text), false);
        } else if (kind == 1) {
            listener.setDfuMessage(text, "", true);
        } else {
            listener.setDfuMessage("设备未连接", "请先连接功率计，再执行" + text + "。", false);
        }
    }
}
