/*
 * Holds one power reading with its derived measurements: left/right balance, accumulated torque,
 * wheel and cadence counts and times, derived speed, distance and cadence, force, torque and angle
 * extremes, dead-spot angles, energy, a numeric timestamp and a textual creation time. With no
 * constructor, numeric fields start at zero and createTime at null.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import java.io.Serializable;

public class OBKPowerModel implements Serializable {

    public int power;
    public double leftBalance;
    public double rightBalance;
    public int accumulatedTorque;
    public double whellDiameter;
    public long wheelCount;
    public double wheelTime;
    public double realSpeed;
    public double realDistance;
    public int cadenceCount;
    public double cadenceTime;
    public int realCadence;
    public int maxForce;
    public int minForce;
    public double maxTorque;
    public double minTorque;
    public int maxAngle;
    public int minAngle;
    public int topDeadSpotAngle;
    public int bottomDeadSpotAngle;
    public double accumulatedEnergy;
    /**
     * Stored as a double, unlike createTime, which holds its time as text.
     */
    public double timestamps;
    public String createTime;

    @Override
    public String toString() {
        // If createTime was never set, Java string concatenation prints it as 'null' inside the
        // quotes.
        return "OBKPowerModel{" +
                "power=" + power +
                ", leftBalance=" + leftBalance +
                ", rightBalance=" + rightBalance +
                ", accumulatedTorque=" + accumulatedTorque +
                ", whellDiameter=" + whellDiameter +
                ", wheelCount=" + wheelCount +
                ", wheelTime=" + wheelTime +
                ", realSpeed=" + realSpeed +
                ", realDistance=" + realDistance +
                ", cadenceCount=" + cadenceCount +
                ", cadenceTime=" + cadenceTime +
                ", realCadence=" + realCadence +
                ", maxForce=" + maxForce +
                ", minForce=" + minForce +
                ", maxTorque=" + maxTorque +
                ", minTorque=" + minTorque +
                ", maxAngle=" + maxAngle +
                ", minAngle=" + minAngle +
                ", topDeadSpotAngle=" + topDeadSpotAngle +
                ", bottomDeadSpotAngle=" + bottomDeadSpotAngle +
                ", accumulatedEnergy=" + accumulatedEnergy +
                ", timestamps=" + timestamps +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
