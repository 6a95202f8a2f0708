/*
 * Mutable holder for a lamp's reported settings, whose public fields callers read and write
 * directly. Every status starts at the Other value and the lamp type at TL610LightOther, so a
 * field still holding that value has not been set.
 */
package com.belnolix.oneblekit.TL610.Protocol;

import com.belnolix.oneblekit.TL610.Cmd.OBKTL610LightType;

/**灯具的设置信息*/
public class OBKTL610ResultLightInfo {
    public OBKTL610DeviceType deviceType = OBKTL610DeviceType.TL610DeviceOther;//设备型号
    public OBKTL610FunctionStauts batteryStatus = OBKTL610FunctionStauts.OBKTL610FunctionOther;//电池开关状态
    public OBKTL610FunctionStauts sleepStatus = OBKTL610FunctionStauts.OBKTL610FunctionOther;//休眠开关状态
    public OBKTL610FunctionStauts lightStatus = OBKTL610FunctionStauts.OBKTL610FunctionOther;//灯光开关状态 尾灯才有该属性
    public OBKTL610FunctionStauts brakeStatus = OBKTL610FunctionStauts.OBKTL610FunctionOther;//刹车提示灯开关状态
    public OBKTL610FunctionStauts radarStatus = OBKTL610FunctionStauts.OBKTL610FunctionOther;//雷达开关状态
    public OBKTL610FunctionStauts groupStatus = OBKTL610FunctionStauts.OBKTL610FunctionOther;//组网开关状态
    public OBKTL610LightType nowLightType = OBKTL610LightType.TL610LightOther;//当前灯具类型
    /**
     * Created per instance, so two light-info objects share warning settings only if one is
     * assigned the other's model.
     */
    public OBKTL610ResultWarmLight warmLightModel = new OBKTL610ResultWarmLight();//警报灯设置模型
}
