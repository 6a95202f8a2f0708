/*
 * Receives connection events and decoded sweat-device results from OBKApiSweat, which passes
 * itself with every call so one listener can serve several devices.
 */
package com.belnolix.oneblekit.Sweat.API;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Sweat.Class.SW200;

public interface OBKApiSweatCallback {

     void bleConnectStatus(OBKBleDeviceStatus deviceStatus, OBKApiSweat api);

     void bleConnectError(String error, OBKApiSweat api);

     void bleConnectLog(String log, OBKApiSweat api);

     /**
      * Fired only for a detectPairingCode query, true when the device is in its pairing state.
      */
     void sweatDetectPairCode(boolean isDetect, OBKApiSweat api);

     void sweatDeviceInfo(FitcareBle.FCDeviceInfo deviceInfo, OBKApiSweat api);

     void sweatDeviceStatus(SW200.DeviceStatusGetRsp deviceStatusGetRsp, OBKApiSweat api);

     void sweatErrorCode(SW200.DeviceErrCode errCode, OBKApiSweat api);

     void sweatHardStatus(SW200.HardwareStatusGetRsp hardwareStatusGetRsp, OBKApiSweat api);

     /**
      * Fired for checkRecordStatus, true when the reported record count is above zero.
      */
     void sweatHaveRecord(boolean isHaveRecord, OBKApiSweat api);

     void sweatNoRecord(OBKApiSweat api);

     void sweatPairCode(SW200.PairCodeMatchRsp pairCodeMatchRsp, OBKApiSweat api);

     void sweatPingData(boolean isSuccess, OBKApiSweat api);

     void sweatRecordData(SW200.RecordInfos recordInfos, OBKApiSweat api);

     void sweatRecordOver(OBKApiSweat api);

     /**
      * The type is SweatApiCmdUnknow when the result's object id matches none of the mapped
      * commands.
      */
     void sweatSetResult(boolean isSuccess, SweatApiCmdType type, OBKApiSweat api);
}
