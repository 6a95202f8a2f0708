package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

/** A sensor the bike computer found or holds: BLE (by MAC) or ANT+ (by device id). */
public class OBKBikeSensor {
    private final boolean bleAnt;
    private final byte[] bleMac;
    private final int antId;
    private final int sensorType;
    private final String name;

    public OBKBikeSensor(boolean bleAnt, byte[] bleMac, int antId, int sensorType, String name) {
        this.bleAnt = bleAnt;
        this.bleMac = bleMac;
        this.antId = antId;
        this.sensorType = sensorType;
        this.name = name;
    }

    /** True for a BLE sensor, false for an ANT+ one. */
    public boolean isBleAnt() {
        return bleAnt;
    }

    public byte[] getBleMac() {
        return bleMac;
    }

    public int getAntId() {
        return antId;
    }

    public int getSensorType() {
        return sensorType;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return (bleAnt ? "BLE " + name : "ANT " + antId) + " type " + sensorType;
    }
}
