package com.belnolix.oneblekit.Chainring.Cmd;

/**
 * receiveApiCmd indexes values() by cmdIndex, so reordering constants changes which command an
 * index sends.
 */
public enum OBKChainringCmdType {
    OBKChainCmdShipMode,//出厂模式
    OBKChainCmdZeroCal,//归零模式
    OBKChainCmdActivate,//激活设备
    OBKChainCmdActivateInfo,//获取激活信息
    OBKChainCmdDeviceInfo,//获取设备信息
    OBKChainCmdPowerSwitch,//打开功率计数据推送
    OBKChainCmdPowerTuning,//功率计微调
    OBKChainCmdPowerTuningInfo,//功率计微调信息
    OBKChainCmdAutoCalSwitch,//功率计开关自动化校准
    OBKChainCmdAutoCalSwitchInfo,//功率计开关自动化校准信息
}
