package com.belnolix.oneblekit.TL610.Cmd;

/**
 * Each constant names one frame builder in OBKCmdTL610. The comment gives the device function, and
 * the builder holds the command byte.
 */
public enum OBKTL610CmdType {

    OBKTL610CmdTurnOnOrOff, //设置码表通用声音的开启或关闭（通用指令）
    OBKTL610CmdRealStatusSwitch, //通信协议：设置推送状态
    OBKTL610CmdLightSupportMode, //查询设备的灯光类型模式（通用指令）

    OBKTL610CmdLightOnOrOff, //设置灯光开关
    OBKTL610CmdLightSortList, //设置灯光排序
    OBKTL610CmdLightCustomize, //灯光自定义
    OBKTL610CmdSetGroupChannel, //配置雷达灯的编号
    OBKTL610CmdSetRadarSwitch, //设置雷达灯常亮/闪烁，以及组队通勤报警功能
    OBKTL610CmdShowCarInfo, //灯拨档修复不同码表属性

    OBKTL610CmdSetSleepSwitch, //设置雷达灯的休眠功能
    OBKTL610CmdSetBatterySwitch, //配置充电灯、续航报警开关
    OBKTL610CmdSetBrakeSwitch, //配置尾灯的刹车，常亮开关
    OBKTL610CmdEditLightType, //设置灯光交互样式
    OBKTL610CmdEditRelativeSpeed, //设置刹车的相对速度
    OBKTL610CmdEditLightWarm, //设置尾灯的刹车，续航报警
    OBKTL610CmdClickHiLight, //强制亮高灯（通用指令）
    OBKTL610CmdScanControl, //配对扫描控制
    OBKTL610CmdClickUnbind, //进行设备绑定，唤醒设备（通用指令）
    OBKTL610CmdResetDevice, //复位设备（通用指令）

}
