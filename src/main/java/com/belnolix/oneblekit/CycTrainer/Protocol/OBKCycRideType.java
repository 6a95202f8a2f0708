/*
 * Maps each ride mode to the integer code carried in its value field, and turns a received code
 * back into a constant.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

public enum OBKCycRideType {

    OBKCycRideFree(0),
    OBKCycRideResistance(4),
    OBKCycRidePower(5),
    OBKCycRideSlope(0x11);

    public int value;
    OBKCycRideType(final int newValue) {
        value = newValue;
    }

    /**
     * Scans the constants in declaration order for a matching value; unknown codes fall back to
     * OBKCycRideFree, so formKey(0x11) gives OBKCycRideSlope while formKey(7) gives
     * OBKCycRideFree.
     */
    public static OBKCycRideType formKey(int key) {
        for (int i = 0; i < OBKCycRideType.values().length; i++) {
            if (OBKCycRideType.values()[i].value == key) {
                return OBKCycRideType.values()[i];
            }
        }
        return OBKCycRideFree;
    }
}
