package unnamed;

import java.util.List;

import org.json.JSONObject;

/** Pure helpers of the view model. */
public final class ViewModelHelpers {
    private ViewModelHelpers() {
    }

    /**
     * The state after the link ends: the lists, name, tuning and the last operation's message (ship mode ends the
     * link) stay, the live readings and versions reset.
     */
    public static DeviceState disconnectedState(DeviceState s) {
        return new DeviceState(s.scanning, s.devices, s.savedDevices, "未连接", false, s.deviceName, "", "", 0, 0, null, null,
                0, 0, 0, 0, null, "--", "--", "--", s.powerTuning, false, false, s.operationTitle, s.operationMessage, false, null,
                false, "", "", 0, false, 0);
    }

    /** The payment method asked for when not blank, else the first available one offered, else "". */
    public static String resolvePaymentMethod(String requested, List methods) {
        if (requested != null && !requested.trim().isEmpty()) {
            return requested;
        }
        for (Object method : methods) {
            if (((JSONObject) method).optBoolean("available", true)) {
                return ((JSONObject) method).optString("method");
            }
        }
        return "";
    }
}
