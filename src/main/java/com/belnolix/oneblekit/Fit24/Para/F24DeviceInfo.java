/*
 * Describes a device through public fields preset to sample defaults, which toString prints one
 * per line.
 */
package com.belnolix.oneblekit.Fit24.Para;

public class F24DeviceInfo {

    public int devType = 0;
    public int fileTransSize = 128;
    public String hardwareVersion = "V1.1.0";
    public String softwareVersion = "V1.1.0";
    public String serialNumber = "1234567";
    public String protocolVersion = "1";

    /**
     * 23 matches the default ATT MTU of Bluetooth Low Energy, which leaves 20 bytes of payload per
     * write after the 3-byte header.
     */
    public int bleMtu = 23;

    public F24DeviceInfo() {
    }

    /**
     * String fields are wrapped in single quotes and numeric fields are not.
     */
    @Override
    public String toString() {
        return "F24DeviceInfo{" +
                "\ndevType=" + devType +
                ",\nfileTransSize=" + fileTransSize +
                ",\nhardwareVersion='" + hardwareVersion + '\'' +
                ",\nsoftwareVersion='" + softwareVersion + '\'' +
                ",\nserialNumber='" + serialNumber + '\'' +
                ",\nprotocolVersion='" + protocolVersion + '\'' +
                ",\nbleMtu=" + bleMtu +
                '}';
    }
}
