/*
 * Builds a lookup array sized to ModeState's value count, mapping index 2 to 1; other entries stay
 * 0.
 */
package unnamed;

public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$unnamed$ModeState;

    static {
        int[] switchMap = new int[ModeState.values().length];
        try {
            switchMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeState = switchMap;
    }
}
