/*
 * Holds the current gear ratio and gear value; both start at -1 rather than Java's default 0, so
 * an unfilled instance can be told apart from a reported zero.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import java.io.Serializable;

public class OBKCycGearRatioInfo implements Serializable {

    //当前档位比
    public int gearRatio;
    //当前档位值
    public int currentGear;

    public OBKCycGearRatioInfo() {
        gearRatio = -1;
        currentGear = -1;
    }

    @Override
    public String toString() {
        return "OBKCycGearRatioInfo{" +
                "gearRatio=" + gearRatio +
                ", currentGear=" + currentGear +
                '}';
    }
}
