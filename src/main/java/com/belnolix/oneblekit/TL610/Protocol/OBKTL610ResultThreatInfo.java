/*
 * Holds one real-time threat-vehicle reading, where level and direction start at Other, and
 * distance and speed start at 0.0.
 */
package com.belnolix.oneblekit.TL610.Protocol;

/**威胁车实时信息*/
public class OBKTL610ResultThreatInfo {
    public OBKTL610ThreatLevel threatLevel = OBKTL610ThreatLevel.TL610ThreatOther;//威胁等级
    public OBKTL610Direction direction = OBKTL610Direction.TL610DirectionOther;//威胁车辆方向
    public double distance = 0.0;//威胁车辆距离
    public double speed = 0.0;//威胁车辆速度
}
