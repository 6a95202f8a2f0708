package com.belnolix.oneblekit.BikeComputer.Protocol.Analytical;

/**
 * What a bike computer or running device result is. The ordinal travels as the result type
 * through OBKBleManager to the API classes, which read it back with values()[n].
 */
public enum BikeComputerResultId {
    BikeResultDeviceInfo,
    BikeResultGetFunction,
    BikeResultGetSupport,
    BikeResultGetStorage,
    BikeResultGetCustomer,
    BikeResultGetGPSEph,
    BikeResultFileStatus,
    BikeResultFileInfo,
    BikeResultFileNotExist,
    BikeResultFitDataProgress,
    BikeResultGetFileOver,
    BikeResultDownFileOK,
    BikeResultFitList,
    BikeResultFitData,
    BikeResultSettingJson,
    BikeResultDebugInfo,
    BikeResultLocalSensor,
    BikeResultScanDevice,
    BikeResultNewBindSensorJson,
    BikeResultNewScanSensorJson,
    BikeResultStopFile,
    BikeResultAppLostFile,
    BikeResultAppStopFile,
    BikeResultUpFileProgress,
    BikeResultUpFileOK,
    BikeResultPower,
    BikeResultCheckPermission,
    BikeResultEditPermission,
    BikeResultBindSensor,
    BikeResultNotifySucceed,
    BikeResultNotifyFailed,
    BikeResultCheckNoError,
    BikeResultDevelopLog,
    RunResultInformation,
}
