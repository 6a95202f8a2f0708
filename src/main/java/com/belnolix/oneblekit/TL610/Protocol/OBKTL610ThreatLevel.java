/*
 * Threat levels coded 0 safe, 1 first level and 2 second level, with 3 as the default for unset
 * readings.
 */
package com.belnolix.oneblekit.TL610.Protocol;

/** 威胁等级 */
public enum OBKTL610ThreatLevel {
//    0：安全威胁车辆
//1：一级威胁车辆
//2：二级威胁车辆

    TL610ThreatSafe(0),//安全
    TL610ThreatOn(1),//一级
    TL610ThreatWarm(2),//二级
    TL610ThreatOther(3);
    private final int value;

    private OBKTL610ThreatLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
