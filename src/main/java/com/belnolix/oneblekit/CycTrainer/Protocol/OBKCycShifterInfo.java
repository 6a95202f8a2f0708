/*
 * Holds the chainring and cassette gear positions; with no constructor both fields start at 0.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import java.io.Serializable;

public class OBKCycShifterInfo implements Serializable {

    //大齿盘档位
    public int chainringGear;
    //飞轮档位
    public int cassetteGear;

    @Override
    public String toString() {
        return "OBKCycShifterInfo{" +
                "chainringGear=" + chainringGear +
                ", cassetteGear=" + cassetteGear +
                '}';
    }
}
