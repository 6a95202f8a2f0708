package com.belnolix.oneblekit.Chainring.Protocol;

/**
 * Ordinals go to sendCmdResult and analyticalBleData as the result type, so the constant order
 * must stay fixed.
 */
public enum OBKChainResultType {
    OBKChainResultShipMode,//出厂模式
    OBKChainResultZeroCal,//归零模式
    OBKChainResultActivate,//激活设备
    OBKChainResultActivateInfo,//获取激活信息
    OBKChainResultDeviceInfo,//获取设备信息
    OBKChainResultPowerAck,//打开功率计数据推送确认
    OBKChainResultPowerInfo,//功率计数据
    OBKChainResultPowerTuning,//功率计微调确认
    OBKChainResultPowerTuningInfo,//功率计微调信息
    OBKChainResultAutoCalSwitch,//功率计开关自动化校准
    OBKChainResultAutoCalSwitchInfo,//功率计开关自动化校准信息
}
