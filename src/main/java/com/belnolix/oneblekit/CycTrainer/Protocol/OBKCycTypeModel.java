/*
 * Pairs a ride mode with an integer value; a new instance starts as OBKCycRideFree with value 0.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import java.io.Serializable;

public class OBKCycTypeModel implements Serializable {

    public OBKCycRideType cycType;
    public int value;

    public OBKCycTypeModel() {
        cycType = OBKCycRideType.OBKCycRideFree;
        value = 0;
    }

    @Override
    public String toString() {
        return "OBKCycTypeModel{" +
                "cycType=" + cycType +
                ", value=" + value +
                '}';
    }
}
