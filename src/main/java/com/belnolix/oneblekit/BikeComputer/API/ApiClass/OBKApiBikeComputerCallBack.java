/*
 * Declares the callbacks through which an OBKApiBikeComputer reports results to the app. They
 * cover device, storage and settings info; sensor scanning, binding and calibration; FIT file
 * listing; transfer progress and results; and notification delivery. Every method takes the
 * reporting OBKApiBikeComputer as its last argument, so one implementation can serve several
 * instances and tell them apart. Outcomes arrive as a boolean, an OBKFileResultStatus or a typed
 * payload.
 */
package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.OBKBCSetModel;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.Common.API.OBKApiBaseCallBack;
import com.belnolix.oneblekit.Common.Devices.OBKFileResultStatus;

import java.util.List;
import java.util.Map;

public interface OBKApiBikeComputerCallBack extends OBKApiBaseCallBack {

    /**
     * Elements are typed only as Object, so implementations must check and cast them.
     */
    void bikeAllSensorInfo(List<Object> sensorList, OBKApiBikeComputer api);

    void bikeAvailableStorage(FitcareBle.StorageGetRsp storageGetRsp, OBKApiBikeComputer api);

    void bikeComputerInfo(FitcareBle.FCDeviceInfo fcDeviceInfo, OBKApiBikeComputer api);

    void bikeCustomerInfo(FitcareBle.CustomerInfoGetRsp customerInfoGetRsp, OBKApiBikeComputer api);

    void bikeDebugInfo(String debugInfo, OBKApiBikeComputer api);

    /**
     * Pairs the outcome status with the file it concerns.
     */
    void bikeDownloadResult(OBKFileResultStatus status, OBKBikeComputerFile bikeComputerFile, OBKApiBikeComputer api);

    void bikeFilenNotExist(String name, OBKApiBikeComputer api);

    void bikeFitData(OBKBikeComputerFile bikeComputerFile, OBKApiBikeComputer api);

    void bikeFitDataProgress(int progress, OBKBikeComputerFile bikeComputerFile, OBKApiBikeComputer api);

    void bikeFitList(List<OBKBikeComputerFile> fileList, OBKApiBikeComputer api);

    void bikeGpsEphemeris(FitcareBle.GpsEphInfoGetRsp gpsEphInfoGetRsp, OBKApiBikeComputer api);

    void bikeNotifyObjectID(FitcareBle.ObjectIdNotSupportPushReq objectIdNotSupportPushReq, OBKApiBikeComputer api);

    void bikePowerResult(FitcareBle.SensorPowerCalibStatusGetRsp sensorPowerCalibStatusGetRsp, OBKApiBikeComputer api);

    void bikeScanOver(FitcareBle.SensorSearchReq sensorSearchReq, OBKApiBikeComputer api);

    /**
     * Delivers OBKBikeSensor items, while BCScanSensorList and BCNewSensorList deliver
     * OBKSensorModel items.
     */
    void bikeScanSensorInfo(List<OBKBikeSensor> obkBikeSensors, OBKApiBikeComputer api);

    void bikeSendFileStatus(boolean isSuccess, OBKApiBikeComputer api);

    /**
     * Settings arrive as an untyped map keyed by string, whereas bikeSettingModel delivers an
     * OBKBCSetModel instead.
     */
    void bikeSettingInfo(Map<String, Object> data, OBKApiBikeComputer api);

    void bikeSettingModel(OBKBCSetModel bcSetModel, OBKApiBikeComputer api);

    void bikeSettingResult(boolean isSuccess, OBKApiBikeComputer api);

    void bikeSupportFunction(FitcareBle.BikeComputerDeviceFuncInfo bikeComputerDeviceFuncInfo, OBKApiBikeComputer api);

    /**
     * Upload callbacks identify the file by name, whereas download callbacks pass an
     * OBKBikeComputerFile.
     */
    void bikeUploadProgress(int progress, String filename, OBKApiBikeComputer api);

    void bikeUploadResult(OBKFileResultStatus status, String filename, OBKApiBikeComputer api);

    void bindNewSensorStatus(boolean isSuccess, OBKApiBikeComputer api);

    void BCNewSensorList(List<OBKSensorModel> list, OBKApiBikeComputer api);

    /**
     * Carries both a success flag and a progress value in a single call.
     */
    void calibrateNewPowerStatus(boolean isSuccess, int progress, OBKApiBikeComputer api);

    /**
     * This is the only callback whose sole argument is the reporting instance.
     */
    void BCScanNewSensorTimeOut(OBKApiBikeComputer api);

    void editNewSensorResult(boolean isSuccess, OBKApiBikeComputer api);

    void enterNewSensorModeResult(boolean isSuccess, OBKApiBikeComputer api);

    void exitNewSensorModeResult(boolean isSuccess, OBKApiBikeComputer api);

    void isAppSensorPermisson(boolean isBind, OBKApiBikeComputer api);

    void sendNotifyMsg(FitcareBle.IncomingMsgInfo msgInfo, OBKApiBikeComputer api);

    void sendNotifyResult(boolean isSuccess, FitcareBle.IncomingMsgInfo msgInfo, OBKApiBikeComputer api);

    void BCScanSensorList(List<OBKSensorModel> list, OBKApiBikeComputer api);

}
