package com.belnolix.oneblekit.Pedal.Protocol;

public enum OBKPedalResultType {
    OBKPedalResultShipMode,//设置-进入运输模式
    OBKPedalResultActivate,//设置-激活设备
    OBKPedalResultActivateInfo,//获取-激活信息
    OBKPedalResultDeviceInfo,//获取-设备信息

    OBKPedalResultPowerSwitch,//设置- 功率开关控制
    /**
     * This is the only result with no matching entry in OBKPedalCmdType. No command in OBKCmdPedal
     * asks for it.
     */
    OBKPedalResultPowerInfo,//功率信息和转速信息
    OBKPedalResultSetCrankLength,//设置-设置曲柄长度
    OBKPedalResultGetCrankLength,//获取-获取曲柄长度
    OBKPedalResultPowerUserCal,//设置- 用户校准

    OBKPedalResultPowerTuning,//设置-调零
    OBKPedalResultPowerTuningInfo,//获取-获取调零信息

    OBKPedalResultAutoCalSwitch,//设置-设置自动校准使能
    OBKPedalResultAutoCalSwitchInfo,//获取-读取自动校准使能

    OBKPedalResultPairCode,//获取-配对码
}
