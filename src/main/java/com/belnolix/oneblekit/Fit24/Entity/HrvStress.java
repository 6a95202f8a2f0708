/*
 * Holds one pair of int values, hrv and stress, in public mutable fields; toString prints both,
 * for example HrvStress{hrv=40, stress=20}.
 */
package com.belnolix.oneblekit.Fit24.Entity;

//HrvStress组成一个整体，有hrv值在前，stress值在后。

public class HrvStress {
    public int hrv;
    public int stress;

    public HrvStress(int hrv, int stress) {
        this.hrv = hrv;
        this.stress = stress;
    }

    @Override
    public String toString() {
        return "HrvStress{" +
                "hrv=" + hrv +
                ", stress=" + stress +
                '}';
    }
}
