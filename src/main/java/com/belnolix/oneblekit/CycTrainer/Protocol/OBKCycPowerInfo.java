/*
 * Carries one set of riding figures: speed, cadence, distance, resistance level, power, energy,
 * heart rate, MET, elapsed and remaining time, and left/right balance. It is a plain serializable
 * holder with public fields and no logic beyond defaults and a multi-line toString.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import java.io.Serializable;

public class OBKCycPowerInfo implements Serializable {

    //瞬时速度
    public double instantaneousSpeed;
    //平均速度
    public double averageSpeed;
    //瞬时踏频
    public double instantaneousCadence;
    //平均踏频
    public double averageCadence;
    //累计里程
    public int totalDistance;
    //阻力（当前档位）
    public int resistanceLevel;
    //瞬时功率
    public int instantaneousPower;
    //平均功率
    public int averagePower;
    //累计消耗
    public int expendedEnergy;
    //心率
    public int heartRate;
    //MET
    public double metabolicEquivalent;
    //时间
    public int elapsedTime;
    //剩余时间
    public int remainingTime;
    //左平衡
    public double leftBalance;
    //右平衡
    public double rightBalance;

    /**
     * leftBalance and rightBalance are not assigned here, but as fields they still start at 0.0,
     * so every value in a new instance is zero.
     */
    public OBKCycPowerInfo() {
        instantaneousSpeed = 0;
        averageSpeed = 0;
        instantaneousCadence = 0;
        averageCadence = 0;
        totalDistance = 0;
        resistanceLevel = 0;
        instantaneousPower = 0;
        averagePower = 0;
        expendedEnergy = 0;
        heartRate = 0;
        metabolicEquivalent = 0;
        elapsedTime = 0;
        remainingTime = 0;
    }

    @Override
    public String toString() {
        // Each field is printed on its own line after a leading newline, so this output spans
        // several lines, unlike the single-line toString of the other models in this package.
        return "OBKCycPowerInfo{" +
                "\ninstantaneousSpeed=" + instantaneousSpeed +
                "\naverageSpeed=" + averageSpeed +
                "\ninstantaneousCadence=" + instantaneousCadence +
                "\naverageCadence=" + averageCadence +
                "\ntotalDistance=" + totalDistance +
                "\nresistanceLevel=" + resistanceLevel +
                "\ninstantaneousPower=" + instantaneousPower +
                "\naveragePower=" + averagePower +
                "\nexpendedEnergy=" + expendedEnergy +
                "\nheartRate=" + heartRate +
                "\nmetabolicEquivalent=" + metabolicEquivalent +
                "\nelapsedTime=" + elapsedTime +
                "\nremainingTime=" + remainingTime +
                "\nleftBalance=" + leftBalance +
                "\nrightBalance=" + rightBalance +
                '}';
    }
}
