/*
 * A plain holder of two numbers, both zero by default, printed one per line by toString.
 */
package com.belnolix.oneblekit.Fit24.Para;

/**
 *  时间戳及时区
 */
public class F24UtcModel {
    public long utc = 0;
    /**
     * Stored as a double, so fractional values such as 5.5 fit.
     */
    public double timeZone = 0;

    @Override
    public String toString() {
        return "F24UtcModel{" +
                "\nutc=" + utc +
                ",\ntimeZone=" + timeZone +
                '}';
    }
}
