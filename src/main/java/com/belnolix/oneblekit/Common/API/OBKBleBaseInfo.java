/*
 * Holds the eleven values collected for a device's base information in one plain mutable object,
 * with a getter and setter per value and a toString for logging. Nothing is checked or converted
 * on the way in or out, so each field is exactly what its setter last received.
 */
package com.belnolix.oneblekit.Common.API;

import java.util.Arrays;

/** What getDeviceBaseInfo read from the device. */
public class OBKBleBaseInfo {
    /**
     * Stays 0 until setBattery runs, so 0 cannot be told apart from a value that was never read.
     */
    private int battery;
    private String firmVersion;
    private String hardVersion;
    private String softVersion;
    /**
     * The getter returns this same array, not a copy, so a caller that changes its bytes changes
     * the stored value.
     */
    private byte[] systemId;
    private String modelString;
    private String serialNumber;
    private String manufacturerName;
    /**
     * Every String field starts as null and stays null until its setter runs.
     */
    private String deviceMac;
    private String dfuMac;
    private String customerName;

    public int getBattery() { return battery; }
    public void setBattery(int battery) { this.battery = battery; }
    public String getFirmVersion() { return firmVersion; }
    public void setFirmVersion(String firmVersion) { this.firmVersion = firmVersion; }
    public String getHardVersion() { return hardVersion; }
    public void setHardVersion(String hardVersion) { this.hardVersion = hardVersion; }
    public String getSoftVersion() { return softVersion; }
    public void setSoftVersion(String softVersion) { this.softVersion = softVersion; }
    public byte[] getSystemId() { return systemId; }
    public void setSystemId(byte[] systemId) { this.systemId = systemId; }
    public String getModelString() { return modelString; }
    public void setModelString(String modelString) { this.modelString = modelString; }
    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
    public String getManufacturerName() { return manufacturerName; }
    public void setManufacturerName(String manufacturerName) { this.manufacturerName = manufacturerName; }
    public String getDeviceMac() { return deviceMac; }
    public void setDeviceMac(String deviceMac) { this.deviceMac = deviceMac; }
    public String getDfuMac() { return dfuMac; }
    public void setDfuMac(String dfuMac) { this.dfuMac = dfuMac; }
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes as signed decimals, e.g. {0x01, 0xFE} as "[1, -2]", and
        // null as "null"; any other unset field also prints as "null".
        return "battery=" + battery + " firm=" + firmVersion + " hard=" + hardVersion + " soft=" + softVersion
                + " systemId=" + Arrays.toString(systemId) + " model=" + modelString + " serial=" + serialNumber
                + " manufacturer=" + manufacturerName + " mac=" + deviceMac + " dfuMac=" + dfuMac
                + " customer=" + customerName;
    }
}
