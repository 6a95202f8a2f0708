package com.belnolix.oneblekit.Pedal.Cmd;

/**
 * Each name mirrors a result in OBKPedalResultType, except power info, which no command here
 * requests.
 */
public enum OBKPedalCmdType {
    OBKPedalCmdShipMode,//设置-进入运输模式
    OBKPedalCmdActivate,//设置-激活设备
    OBKPedalCmdActivateInfo,//获取-激活信息
    OBKPedalCmdDeviceInfo,//获取-设备信息

    OBKPedalCmdPowerSwitch,//设置- 功率开关控制
    OBKPedalCmdSetCrankLength,//设置-设置曲柄长度
    OBKPedalCmdGetCrankLength,//获取-获取曲柄长度
    OBKPedalCmdPowerUserCal,//设置- 用户校准

    OBKPedalCmdPowerTuning,//设置-调零
    OBKPedalCmdPowerTuningInfo,//获取-获取调零信息

    OBKPedalCmdAutoCalSwitch,//设置-设置自动校准使能
    OBKPedalCmdAutoCalSwitchInfo,//获取-读取自动校准使能

    OBKPedalCmdPairCode,//获取-配对码
}
