package com.belnolix.oneblekit.CycTrainer.Protocol;

/**
 * No constant carries an explicit value. Adding or reordering entries shifts the ordinal() of
 * every later constant, which matters wherever ordinals or names are stored or compared.
 */
public enum OBKCycTrainerResultType {

    //设置档比
    OBKCycTrainerResultSetGearRatio,
    //获取档比
    OBKCycTrainerResultGetGearRatio,
    //配对
    OBKCycTrainerResultSetPairing,
    //查询配对
    OBKCycTrainerResultGetPairing,
    //激活
    OBKCycTrainerResultActivate,
    //激活信息
    OBKCycTrainerResultActivateInfo,
    //设置体重
    OBKCycTrainerResultSetWeight,
    //获取体重
    OBKCycTrainerResultGetWeight,
    //设置车型
    OBKCycTrainerResultSetBikeType,
    //获取车型
    OBKCycTrainerResultGetBikeType,
    //设置平顺换挡
    OBKCycTrainerResultSetSmoothSwitch,
    //获取平顺换挡
    OBKCycTrainerResultGetSmoothSwitch,
    //设置功率调整
    OBKCycTrainerResultSetPowerTuning,
    //获取功率调整
    OBKCycTrainerResultGetPowerTuning,
    //开始赛道
    OBKCycTrainerResultStartRacemic,
    //结束赛道
    OBKCycTrainerResultStopRacemic,
    //电机权限
    OBKCycTrainerResultPowerInfo,
    //设置骑行模式
    OBKCycTrainerResultSetCycMode,
    //获取wifi开关
    OBKCycTrainerResultGetWifiSwitch,
    //设置wifi开关
    OBKCycTrainerResultSetWifiSwitch,
    //扫描wifi
    OBKCycTrainerResultScanWifi,
    //扫描wifi结果
    OBKCycTrainerResultScanWifiResult,
    //设置wifi信息
    OBKCycTrainerResultSetWifiInfo,
    //获取wifi信息
    OBKCycTrainerResultGetWifiInfo,
    //获取真实变速信息
    OBKCycTrainerResultGetRealShifter,
    //设置配对
    OBKCycTrainerResultSetShifterPair,
    //获取配对
    OBKCycTrainerResultGetShifterPair,
}
