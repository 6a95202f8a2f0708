/*
 * Holds one immutable snapshot of a device screen: scan results, saved devices, connection, live
 * readings, device details, an operation dialog's text, and firmware check and update progress.
 * The constructor stores the 33 inputs, then fills alias fields from them, some combined such as
 * busy, offline and firmwareReady. copy builds a new snapshot by picking each input from an old
 * snapshot or from an argument under two bit masks, and the constructor recomputes the aliases.
 * equals, hashCode and toString use only the 33 inputs, since every other field follows from them
 * or is constant.
 */
package unnamed;

import java.util.List;

public final class DeviceState {
    public final int cadence;
    public final boolean connected;
    public final String connectingDeviceAddress;
    /**
     * equals calls equals on this object's value for several fields: connectionStatus, deviceName,
     * both addresses, both version strings, antId, firmwareBlockReason and firmwareStage. A
     * snapshot with any of them null therefore throws when compared.
     */
    public final String connectionStatus;
    public final String deviceName;
    /**
     * Kept by reference as passed. equals compares it null-safely, but hashCode calls
     * devices.hashCode() directly, so a null list fails there; savedDevices behaves the same way.
     */
    public final List devices;
    public final int power;
    public final int powerTuning;
    public final boolean scanning;
    public final String softwareVersion;
    /**
     * May be null, like leftBalance, rightBalance, operationTitle, operationMessage and
     * firmwareRelease. equals compares these null-safely and hashCode counts a null as 0.
     */
    public final Integer battery;
    public final String hardwareVersion;
    public final String antId;
    public final int leftSmoothness;
    public final int rightSmoothness;
    public final int leftTorqueEffectiveness;
    public final int rightTorqueEffectiveness;
    public final boolean autoCalibration;
    public final String operationTitle;
    public final String operationMessage;
    public final boolean operationBusy;
    public final boolean firmwareChecking;
    /**
     * firmwareReady and firmwareName both test this for null before using it.
     */
    public final FirmwareRelease firmwareRelease;
    public final boolean firmwareCanUpdate;
    public final String firmwareBlockReason;
    public final String firmwareStage;
    public final int firmwareProgress;
    public final boolean firmwareUpdating;
    /**
     * The only input whose keep bit in copy lives in mask2 rather than in mask.
     */
    public final int firmwareMaximumFileSize;
    public final Integer leftBalance;
    public final Integer rightBalance;
    public final List savedDevices;
    public final String activeDeviceAddress;
    // The same values under the names other callers read them by.
    public final String address;
    /**
     * Both address and selectedId hold activeDeviceAddress, while connectingAddress holds
     * connectingDeviceAddress.
     */
    public final String selectedId;
    public final String connectingAddress;
    /**
     * Holds softwareVersion; hardwareVersion has no alias.
     */
    public final String firmwareVersion;
    public final String deviceModel;
    /**
     * The same list reference as savedDevices.
     */
    public final List entries;
    public final boolean busy;
    /**
     * Always the negation of connected.
     */
    public final boolean offline;
    public final boolean canUpdate;
    public final int batteryLevel;
    /**
     * ready and editable copy connected; writing and locked copy operationBusy; blocked copies
     * firmwareChecking; readOnly and upgrading copy firmwareUpdating; checked copies
     * autoCalibration.
     */
    public final boolean ready, writing, blocked, checked, editable, locked, readOnly, upgrading, firmwareReady;
    /**
     * powerTuning widened from int to float, so 15 becomes 15.0f.
     */
    public final float savedPercent;
    public final String heading, title, firmwareName;
    /**
     * leftBalance and rightBalance, either of which may be null.
     */
    public final Integer leftPercent, rightPercent;
    /**
     * Left and right smoothness, then left and right torque effectiveness, then
     * firmwareMaximumFileSize.
     */
    public final int smoothnessL, smoothnessR, torqueGainL, torqueGainR, firmwareSize;
    /**
     * The same FirmwareRelease reference as firmwareRelease, possibly null.
     */
    public final FirmwareRelease firmwareSource;
    /** The kit reports no product id for a power meter, so the firmware lookup goes by model alone. */
    public final Integer productId = null;

    /**
     * Does no validation or copying, and lists and objects are kept by reference. A caller that
     * mutates a passed list afterwards changes what this snapshot holds.
     */
    public DeviceState(boolean scanning, List devices, List savedDevices, String connectionStatus, boolean connected, String deviceName, String activeDeviceAddress, String connectingDeviceAddress, int power, int cadence, Integer leftBalance, Integer rightBalance, int leftSmoothness, int rightSmoothness, int leftTorqueEffectiveness, int rightTorqueEffectiveness, Integer battery, String softwareVersion, String hardwareVersion, String antId, int powerTuning, boolean autoCalibration, boolean operationBusy, String operationTitle, String operationMessage, boolean firmwareChecking, FirmwareRelease firmwareRelease, boolean firmwareCanUpdate, String firmwareBlockReason, String firmwareStage, int firmwareProgress, boolean firmwareUpdating, int firmwareMaximumFileSize) {
        this.scanning = scanning;
        this.devices = devices;
        this.savedDevices = savedDevices;
        this.connectionStatus = connectionStatus;
        this.connected = connected;
        this.deviceName = deviceName;
        this.activeDeviceAddress = activeDeviceAddress;
        this.connectingDeviceAddress = connectingDeviceAddress;
        this.power = power;
        this.cadence = cadence;
        this.leftBalance = leftBalance;
        this.rightBalance = rightBalance;
        this.leftSmoothness = leftSmoothness;
        this.rightSmoothness = rightSmoothness;
        this.leftTorqueEffectiveness = leftTorqueEffectiveness;
        this.rightTorqueEffectiveness = rightTorqueEffectiveness;
        this.battery = battery;
        this.softwareVersion = softwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.antId = antId;
        this.powerTuning = powerTuning;
        this.autoCalibration = autoCalibration;
        this.operationBusy = operationBusy;
        this.operationTitle = operationTitle;
        this.operationMessage = operationMessage;
        this.firmwareChecking = firmwareChecking;
        this.firmwareRelease = firmwareRelease;
        this.firmwareCanUpdate = firmwareCanUpdate;
        this.firmwareBlockReason = firmwareBlockReason;
        this.firmwareStage = firmwareStage;
        this.firmwareProgress = firmwareProgress;
        this.firmwareUpdating = firmwareUpdating;
        this.firmwareMaximumFileSize = firmwareMaximumFileSize;
        this.address = activeDeviceAddress;
        this.selectedId = activeDeviceAddress;
        this.connectingAddress = connectingDeviceAddress;
        this.firmwareVersion = softwareVersion;
        // The firmware card's line under its title: the check's stage.
        this.deviceModel = firmwareStage;
        this.entries = savedDevices;
        // An update running with no other operation (true, false) still gives busy true. busy is
        // false only when both inputs are false.
        this.busy = firmwareUpdating || operationBusy;
        this.offline = !connected;
        this.canUpdate = firmwareCanUpdate;
        // The firmware card reads the update progress under this name.
        this.batteryLevel = firmwareProgress;
        // The device console's names: the operation dialog, the L/R readings, the tuning percent
        // last read from the device, and the firmware download's source and size limit.
        this.ready = connected;
        this.editable = connected;
        this.writing = operationBusy;
        this.locked = operationBusy;
        this.blocked = firmwareChecking;
        this.readOnly = firmwareUpdating;
        this.upgrading = firmwareUpdating;
        this.checked = autoCalibration;
        this.savedPercent = powerTuning;
        this.heading = operationTitle;
        this.title = operationMessage;
        this.leftPercent = leftBalance;
        this.rightPercent = rightBalance;
        this.smoothnessL = leftSmoothness;
        this.smoothnessR = rightSmoothness;
        this.torqueGainL = leftTorqueEffectiveness;
        this.torqueGainR = rightTorqueEffectiveness;
        this.firmwareSource = firmwareRelease;
        // Both conditions are needed: firmwareCanUpdate true with a null release leaves
        // firmwareReady false.
        this.firmwareReady = firmwareCanUpdate && firmwareRelease != null;
        // With no release, firmwareName is the empty string rather than null.
        this.firmwareName = firmwareRelease != null ? firmwareRelease.version : "";
        this.firmwareSize = firmwareMaximumFileSize;
    }

    // Each set bit in mask (and bit 0 of mask2) keeps the value from deviceState instead of the argument.
    public static DeviceState copy(DeviceState deviceState, boolean scanning, List devices, List savedDevices, String connectionStatus, boolean connected, String deviceName, String activeDeviceAddress, String connectingDeviceAddress, int power, int cadence, Integer leftBalance, Integer rightBalance, int leftSmoothness, int rightSmoothness, int leftTorqueEffectiveness, int rightTorqueEffectiveness, Integer battery, String softwareVersion, String hardwareVersion, String antId, int powerTuning, boolean autoCalibration, boolean operationBusy, String operationTitle, String operationMessage, boolean firmwareChecking, FirmwareRelease firmwareRelease, boolean firmwareCanUpdate, String firmwareBlockReason, String firmwareStage, int firmwareProgress, boolean firmwareUpdating, int firmwareMaximumFileSize, int mask, int mask2) {
        // Bit k of mask keeps the k-th constructor input, counting from 0, so bit 31
        // (Integer.MIN_VALUE) is firmwareUpdating. For example, mask 17 (1 | 16) with mask2 0
        // keeps scanning and connected and takes the other 31 inputs from the arguments.
        DeviceState deviceState2 = deviceState;
        int i = mask;
        // mask 0 with mask2 0 ignores deviceState entirely. mask -1 with mask2 1 yields a snapshot
        // equal to deviceState whatever the other arguments are.
        boolean scanning2 = (i & 1) != 0 ? deviceState2.scanning : scanning;
        List devices2 = (i & 2) != 0 ? deviceState2.devices : devices;
        int i2 = i;
        List savedDevices2 = (i2 & 4) != 0 ? deviceState2.savedDevices : savedDevices;
        String connectionStatus2 = (i2 & 8) != 0 ? deviceState2.connectionStatus : connectionStatus;
        boolean connected2 = (i2 & 16) != 0 ? deviceState2.connected : connected;
        String deviceName2 = (i2 & 32) != 0 ? deviceState2.deviceName : deviceName;
        String activeDeviceAddress2 = (i2 & 64) != 0 ? deviceState2.activeDeviceAddress : activeDeviceAddress;
        // The constructor recomputes every alias from the chosen inputs, so copy never carries
        // aliases over.
        return new DeviceState(scanning2, devices2, savedDevices2, connectionStatus2, connected2, deviceName2, activeDeviceAddress2, (i2 & 128) != 0 ? deviceState2.connectingDeviceAddress : connectingDeviceAddress, (i2 & 256) != 0 ? deviceState2.power : power, (i2 & 512) != 0 ? deviceState2.cadence : cadence, (i2 & 1024) != 0 ? deviceState2.leftBalance : leftBalance, (i2 & 2048) != 0 ? deviceState2.rightBalance : rightBalance, (i2 & 4096) != 0 ? deviceState2.leftSmoothness : leftSmoothness, (i2 & 8192) != 0 ? deviceState2.rightSmoothness : rightSmoothness, (i2 & 16384) != 0 ? deviceState2.leftTorqueEffectiveness : leftTorqueEffectiveness, (32768 & i2) != 0 ? deviceState2.rightTorqueEffectiveness : rightTorqueEffectiveness, (65536 & i2) != 0 ? deviceState2.battery : battery, (131072 & i2) != 0 ? deviceState2.softwareVersion : softwareVersion, (i2 & 262144) != 0 ? deviceState2.hardwareVersion : hardwareVersion, (i2 & 524288) != 0 ? deviceState2.antId : antId, (i2 & 1048576) != 0 ? deviceState2.powerTuning : powerTuning, (i2 & 2097152) != 0 ? deviceState2.autoCalibration : autoCalibration, (i2 & 4194304) != 0 ? deviceState2.operationBusy : operationBusy, (i2 & 8388608) != 0 ? deviceState2.operationTitle : operationTitle, (i2 & 16777216) != 0 ? deviceState2.operationMessage : operationMessage, (i2 & 33554432) != 0 ? deviceState2.firmwareChecking : firmwareChecking, (i2 & 67108864) != 0 ? deviceState2.firmwareRelease : firmwareRelease, (i2 & 134217728) != 0 ? deviceState2.firmwareCanUpdate : firmwareCanUpdate, (i2 & 268435456) != 0 ? deviceState2.firmwareBlockReason : firmwareBlockReason, (i2 & 536870912) != 0 ? deviceState2.firmwareStage : firmwareStage, (1073741824 & i2) != 0 ? deviceState2.firmwareProgress : firmwareProgress, (i2 & Integer.MIN_VALUE) != 0 ? deviceState2.firmwareUpdating : firmwareUpdating, (mask2 & 1) != 0 ? deviceState2.firmwareMaximumFileSize : firmwareMaximumFileSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceState)) {
            return false;
        }
        DeviceState deviceState = (DeviceState) obj;
        // Checks run in constructor parameter order, and && stops at the first mismatch, so later
        // string equals calls run only when the earlier fields already matched.
        return this.scanning == deviceState.scanning && Equality.areEqual(this.devices, deviceState.devices) && Equality.areEqual(this.savedDevices, deviceState.savedDevices) && this.connectionStatus.equals(deviceState.connectionStatus) && this.connected == deviceState.connected && this.deviceName.equals(deviceState.deviceName) && this.activeDeviceAddress.equals(deviceState.activeDeviceAddress) && this.connectingDeviceAddress.equals(deviceState.connectingDeviceAddress) && this.power == deviceState.power && this.cadence == deviceState.cadence && Equality.areEqual(this.leftBalance, deviceState.leftBalance) && Equality.areEqual(this.rightBalance, deviceState.rightBalance) && this.leftSmoothness == deviceState.leftSmoothness && this.rightSmoothness == deviceState.rightSmoothness && this.leftTorqueEffectiveness == deviceState.leftTorqueEffectiveness && this.rightTorqueEffectiveness == deviceState.rightTorqueEffectiveness && Equality.areEqual(this.battery, deviceState.battery) && this.softwareVersion.equals(deviceState.softwareVersion) && this.hardwareVersion.equals(deviceState.hardwareVersion) && this.antId.equals(deviceState.antId) && this.powerTuning == deviceState.powerTuning && this.autoCalibration == deviceState.autoCalibration && this.operationBusy == deviceState.operationBusy && Equality.areEqual(this.operationTitle, deviceState.operationTitle) && Equality.areEqual(this.operationMessage, deviceState.operationMessage) && this.firmwareChecking == deviceState.firmwareChecking && Equality.areEqual(this.firmwareRelease, deviceState.firmwareRelease) && this.firmwareCanUpdate == deviceState.firmwareCanUpdate && this.firmwareBlockReason.equals(deviceState.firmwareBlockReason) && this.firmwareStage.equals(deviceState.firmwareStage) && this.firmwareProgress == deviceState.firmwareProgress && this.firmwareUpdating == deviceState.firmwareUpdating && this.firmwareMaximumFileSize == deviceState.firmwareMaximumFileSize;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.scanning) * 31;
        // devices and savedDevices are dereferenced here with no null check.
        int hashCode2 = (this.devices.hashCode() + hashCode) * 31;
        int hashCode3 = (this.savedDevices.hashCode() + hashCode2) * 31;
        int hashCode4 = StringFormatter.hashBoolean(StringFormatter.hashString(this.connectionStatus, hashCode3, 31), 31, this.connected);
        int hashCode5 = StringFormatter.hashString(this.deviceName, hashCode4, 31);
        int hashCode6 = StringFormatter.hashString(this.activeDeviceAddress, hashCode5, 31);
        int hashCode7 = StringFormatter.hashString(this.connectingDeviceAddress, hashCode6, 31);
        int hashCode8 = StringFormatter.hashInt(this.power, hashCode7, 31);
        int hashCode9 = StringFormatter.hashInt(this.cadence, hashCode8, 31);
        Integer num = this.leftBalance;
        int hashCode10 = (hashCode9 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.rightBalance;
        int hashCode11 = (hashCode10 + (num2 == null ? 0 : num2.hashCode())) * 31;
        int hashCode12 = StringFormatter.hashInt(this.leftSmoothness, hashCode11, 31);
        int hashCode13 = StringFormatter.hashInt(this.rightSmoothness, hashCode12, 31);
        int hashCode14 = StringFormatter.hashInt(this.leftTorqueEffectiveness, hashCode13, 31);
        int hashCode15 = StringFormatter.hashInt(this.rightTorqueEffectiveness, hashCode14, 31);
        Integer num3 = this.battery;
        int hashCode16 = (hashCode15 + (num3 == null ? 0 : num3.hashCode())) * 31;
        int hashCode17 = StringFormatter.hashString(this.softwareVersion, hashCode16, 31);
        int hashCode18 = StringFormatter.hashString(this.hardwareVersion, hashCode17, 31);
        int hashCode19 = StringFormatter.hashString(this.antId, hashCode18, 31);
        int hashCode20 = StringFormatter.hashBoolean(StringFormatter.hashBoolean(StringFormatter.hashInt(this.powerTuning, hashCode19, 31), 31, this.autoCalibration), 31, this.operationBusy);
        String str = this.operationTitle;
        int hashCode21 = (hashCode20 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.operationMessage;
        int hashCode22 = StringFormatter.hashBoolean((hashCode21 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.firmwareChecking);
        FirmwareRelease release = this.firmwareRelease;
        // The release's own hashCode is used, so releases that are equal under their equals must
        // hash alike for this method to keep its contract.
        int hashCode23 = StringFormatter.hashBoolean((hashCode22 + (release != null ? release.hashCode() : 0)) * 31, 31, this.firmwareCanUpdate);
        int hashCode24 = StringFormatter.hashString(this.firmwareBlockReason, hashCode23, 31);
        int hashCode25 = StringFormatter.hashString(this.firmwareStage, hashCode24, 31);
        int hashCode26 = StringFormatter.hashBoolean(StringFormatter.hashInt(this.firmwareProgress, hashCode25, 31), 31, this.firmwareUpdating);
        return Integer.hashCode(this.firmwareMaximumFileSize) + hashCode26;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PowerMeterState(scanning=");
        builder.append(this.scanning);
        builder.append(", devices=");
        builder.append(this.devices);
        builder.append(", savedDevices=");
        builder.append(this.savedDevices);
        builder.append(", connectionStatus=");
        builder.append(this.connectionStatus);
        builder.append(", connected=");
        builder.append(this.connected);
        builder.append(", deviceName=");
        builder.append(this.deviceName);
        builder.append(", activeDeviceAddress=");
        UpdateKt.appendFields(builder, this.activeDeviceAddress, ", connectingDeviceAddress=", this.connectingDeviceAddress, ", power=");
        builder.append(this.power);
        builder.append(", cadence=");
        builder.append(this.cadence);
        builder.append(", leftBalance=");
        builder.append(this.leftBalance);
        builder.append(", rightBalance=");
        builder.append(this.rightBalance);
        builder.append(", leftSmoothness=");
        builder.append(this.leftSmoothness);
        builder.append(", rightSmoothness=");
        builder.append(this.rightSmoothness);
        builder.append(", leftTorqueEffectiveness=");
        builder.append(this.leftTorqueEffectiveness);
        builder.append(", rightTorqueEffectiveness=");
        builder.append(this.rightTorqueEffectiveness);
        builder.append(", battery=");
        builder.append(this.battery);
        builder.append(", softwareVersion=");
        builder.append(this.softwareVersion);
        builder.append(", hardwareVersion=");
        UpdateKt.appendFields(builder, this.hardwareVersion, ", antId=", this.antId, ", powerTuning=");
        builder.append(this.powerTuning);
        builder.append(", autoCalibration=");
        builder.append(this.autoCalibration);
        builder.append(", operationBusy=");
        builder.append(this.operationBusy);
        builder.append(", operationTitle=");
        builder.append(this.operationTitle);
        builder.append(", operationMessage=");
        builder.append(this.operationMessage);
        builder.append(", firmwareChecking=");
        builder.append(this.firmwareChecking);
        builder.append(", firmwareRelease=");
        builder.append(this.firmwareRelease);
        builder.append(", firmwareCanUpdate=");
        builder.append(this.firmwareCanUpdate);
        builder.append(", firmwareBlockReason=");
        UpdateKt.appendFields(builder, this.firmwareBlockReason, ", firmwareStage=", this.firmwareStage, ", firmwareProgress=");
        builder.append(this.firmwareProgress);
        builder.append(", firmwareUpdating=");
        builder.append(this.firmwareUpdating);
        builder.append(", firmwareMaximumFileSize=");
        builder.append(this.firmwareMaximumFileSize);
        builder.append(")");
        return builder.toString();
    }
}
