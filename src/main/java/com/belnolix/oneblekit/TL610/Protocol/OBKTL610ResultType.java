package com.belnolix.oneblekit.TL610.Protocol;

/** 返回数据类型 */
public enum OBKTL610ResultType {
    /**
     * These constants have no explicit codes. Reordering them changes only ordinal(), so anything
     * that stores or compares ordinals must move with it.
     */
    OBKTL610ResultTurnOnOrOff,//开关机
    OBKTL610ResultRealStatusSwitch,//设备状态切换完成
    BKTL610ResultRealStatusData,//设备状态数据变化
    OBKTL610ResultLightSupportMode,//可选择模式数组
    OBKTL610ResultLightOnOrOff,//灯光开关状态
    OBKTL610ResultLightSortList,//灯光数据数组
    OBKTL610ResultLightCustomize,//返回自定义设置的应答 1应答成功 0应答失败
    OBKTL610ResultSetGroupChannel,//设置组网频道成功
    OBKTL610ResultSetRadarSwitch,//设置雷达开关成功
    OBKTL610ResultShowCarInfo,//车辆状态回显信息
    OBKTL610ResultRealTimeCarInfo,//车辆状态实时信息
    OBKTL610ResultSetSleepSwitch,//设置休眠开关
    OBKTL610ResultSetBatterySwitch,//设置电池开关
    OBKTL610ResultSetBrakeSwitch,//设置刹车提示
    OBKTL610ResultEditLightType,//更换灯模式成功
    OBKTL610ResultEditRelativeSpeed,//设置相对速度
    OBKTL610ResultEditLightWarm,//设置警报
    OBKTL610ResultClickHiLight,//设置望光
    OBKTL610ResultScanControl,//扫描组网灯
    OBKTL610ResultClickUnbind,//解除绑定
    OBKTL610ResultResetDevice,//恢复初始化
}
