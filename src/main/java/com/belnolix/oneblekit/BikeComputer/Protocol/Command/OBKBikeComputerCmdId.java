package com.belnolix.oneblekit.BikeComputer.Protocol.Command;

/**
 * API commands of the bike computer and the running device. The ordinal is the command number
 * that OBKBleManager.receiveApiCmd passes on, and OBKBikeComputerProtocol reads it back with
 * values()[n], so reordering constants changes which command a number sends.
 */
public enum OBKBikeComputerCmdId {
    BikeComputerGetDeviceInfo,
    BikeComputerPostUtcInfo,
    BikeComputerPostReset,
    BikeComputerGetHistory,
    BikeComputerGetFile,
    BikeComputerPostDeleteFile,
    BikeComputerPostStopFile,
    BikeComputerGetFileStatus,
    BikeComputerGetStorage,
    BikeComputerGetFunction,
    BikeComputerGetCustomer,
    BikeComputerScanDevice,
    BikeComputerSaveDevice,
    BikeComputerOffDevice,
    BikeComputerCheckPower,
    BikeComputerResultPower,
    BikeComputerCheckPermission,
    BikeComputerEditPermission,
    BikeComputerBindSensor,
    BikeComputerSetGPSInfo,
    BikeComputerGetGPSEph,
    BikeComputerStartDFU,
    BikeComputerMsgNotifiy,
    BikeComputerPostFileInfo,
    BikeComputerStartRunning,
}
