package com.belnolix.oneblekit.Common.Protocol;

/**
 * Result ids of the device-information reads; the ordinal is the id, so these stay below the
 * families' own result ids.
 */
public enum BleInformationId {
    BleInfoBattery,
    BleInfoFirmVersion,
    BleInfoHardVersion,
    BleInfoSoftVersion,
    BleInfoSystemID,
    BleInfoModel,
    BleInfoSerial,
    BleInfoManu,
    BleInfoCmdVersion,
    BleInfoCmdMac,
    BleInfoCmdCustomer
}
