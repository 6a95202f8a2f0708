/*
 * Holds the battery levels read from a "di2" object for a sensor model.
 */
package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

import java.io.Serializable;

/** Battery levels, in percent, of an electronic shifting system and its shifters (-1 unknown). */
public class OBKDi2Battery implements Serializable {
    /**
     * Each level stays -1 until set; the sensor parser sets all three at once when a "di2" map is
     * present.
     */
    private int mainBattery = -1;
    private int leftShifter = -1;
    private int rightShifter = -1;

    public int getMainBattery() {
        return mainBattery;
    }

    public void setMainBattery(int mainBattery) {
        this.mainBattery = mainBattery;
    }

    public int getLeftShifter() {
        return leftShifter;
    }

    public void setLeftShifter(int leftShifter) {
        this.leftShifter = leftShifter;
    }

    public int getRightShifter() {
        return rightShifter;
    }

    public void setRightShifter(int rightShifter) {
        this.rightShifter = rightShifter;
    }
}
