/*
 * Tracks, one boolean per item, which parts of the base information have arrived, so the reader
 * can tell when the set is complete. Each flag has a plain getter and setter and carries no other
 * state.
 */
package com.belnolix.oneblekit.Common.API;

/** Which of the eleven base-info items getDeviceBaseInfo has received. */
public class OBKBleInfoStatus {
    /**
     * Eight flags cover characteristic reads and the three getCmd ones cover the version, MAC and
     * customer-name commands; all start false, so a new instance means nothing has been received
     * yet.
     */
    private boolean readBattery, readFirmVersion, readHardVersion, readSoftVersion, getCmdVersion, getCmdMac,
            getCmdCustomer, readSystemId, readModel, readSerial, readManufacturer;

    /**
     * The setters take any value, so a flag can be set back to false to mark an item as needed
     * again.
     */
    public boolean isReadBattery() { return readBattery; }
    public void setReadBattery(boolean value) { readBattery = value; }
    public boolean isReadFirmVersion() { return readFirmVersion; }
    public void setReadFirmVersion(boolean value) { readFirmVersion = value; }
    public boolean isReadHardVersion() { return readHardVersion; }
    public void setReadHardVersion(boolean value) { readHardVersion = value; }
    public boolean isReadSoftVersion() { return readSoftVersion; }
    public void setReadSoftVersion(boolean value) { readSoftVersion = value; }
    public boolean isGetCmdVersion() { return getCmdVersion; }
    public void setGetCmdVersion(boolean value) { getCmdVersion = value; }
    public boolean isGetCmdMac() { return getCmdMac; }
    public void setGetCmdMac(boolean value) { getCmdMac = value; }
    public boolean isGetCmdCustomer() { return getCmdCustomer; }
    public void setGetCmdCustomer(boolean value) { getCmdCustomer = value; }
    public boolean isReadSystemId() { return readSystemId; }
    public void setReadSystemId(boolean value) { readSystemId = value; }
    public boolean isReadModel() { return readModel; }
    public void setReadModel(boolean value) { readModel = value; }
    public boolean isReadSerial() { return readSerial; }
    public void setReadSerial(boolean value) { readSerial = value; }
    public boolean isReadManufacturer() { return readManufacturer; }
    public void setReadManufacturer(boolean value) { readManufacturer = value; }
}
