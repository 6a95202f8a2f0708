/*
 * Holds a time value as a long and an integer status, both zero when built with the no-argument
 * constructor, with a one-line toString.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import java.io.Serializable;

public class OBKCycRacemicInfo implements Serializable {

    public long racemicTime;
    public int status;

    public OBKCycRacemicInfo() {
        racemicTime = 0;
        status = 0;
    }

    @Override
    public String toString() {
        return "OBKCycRacemicInfo{" +
                "racemicTime=" + racemicTime +
                ", status=" + status +
                '}';
    }
}
