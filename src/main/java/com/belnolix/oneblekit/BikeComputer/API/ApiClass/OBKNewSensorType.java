package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

/**
 * Kinds of sensor the bike computer manages. The ordinal is the "sensor_type" number of the
 * sensor files, so the order is part of the wire format.
 */
public enum OBKNewSensorType {
    NSTypeUnknow,
    NSTypeHeartRate,
    NSTypeSpeed,
    NSTypeCadence,
    NSTypeSpeedCadence,
    NSTypePower,
    NSTypeRadar,
    NSTypeLight,
    NSTypeDi2;

    /** The type of a "sensor_type" number; numbers out of range are NSTypeUnknow. */
    public static OBKNewSensorType fromNumber(int number) {
        return number > 0 && number < values().length ? values()[number] : NSTypeUnknow;
    }
}
