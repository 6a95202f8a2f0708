package unnamed;

import com.belnolix.oneblekit.Chainring.API.OBKApiChainring;
import com.belnolix.oneblekit.Common.API.OBKApiBase;

import java.lang.reflect.Field;
import java.util.Timer;

/** Reads the kit's private state the controller depends on, by field name. */
public final class OneBleKitReflection {
    private OneBleKitReflection() {}

    private static Object field(Class<?> owner, String name, Object target) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** The BLE manager behind the API (its connection lifecycle), or null if the layout differs. */
    public static Object lifecycleHandle(OBKApiChainring api) {
        try {
            return field(OBKApiBase.class, "m_bleManager", api);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Cancels the command timeout timer; false if it could not be reached. */
    public static boolean cancelCommandTimers(OBKApiChainring api) {
        try {
            Timer timer = (Timer) field(OBKApiChainring.class, "m_timeOutTimer", api);
            if (timer != null) timer.cancel();
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
