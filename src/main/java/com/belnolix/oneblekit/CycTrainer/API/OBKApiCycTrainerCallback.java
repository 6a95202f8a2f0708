package com.belnolix.oneblekit.CycTrainer.API;

import com.belnolix.oneblekit.Common.API.OBKApiBaseCallBack;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycGearRatioInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycPairingInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycPowerInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycShifterInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycWifiList;

/**
 * 动感单车回调
 *
 */

public interface OBKApiCycTrainerCallback extends OBKApiBaseCallBack {

    /**
     设备配速相关信息回调

     @param cycGearRatioInfo 配速相关信息
     @param cycTrainer 设备
     */
    void realGearRatioInfo(OBKCycGearRatioInfo cycGearRatioInfo, OBKApiCycTrainer cycTrainer);


    /**
     配对信息

     @param pairingInfo 配对信息
     @param cycTrainer 设备
     */
    void realPairingInfo(OBKCycPairingInfo pairingInfo, OBKApiCycTrainer cycTrainer);


    /**
     实时动态数据

     @param cycTrainerData 设备实时数据（动态显示用）
     @param cycTrainer 设备
     */
    void realCycData(OBKCycPowerInfo cycTrainerData, OBKApiCycTrainer cycTrainer);

    /**
     WiFi信息列表回调

     @param wifList WIFI列表
     @param cycTrainer 操作设备
     */
    void realCycWiFiList(OBKCycWifiList wifList, OBKApiCycTrainer cycTrainer);

    /**
     变档信息回调

     @param cycShifterInfo 变档信息
     @param cycTrainer 操作设备
     */
    void realShifterData(OBKCycShifterInfo cycShifterInfo, OBKApiCycTrainer cycTrainer);

}
