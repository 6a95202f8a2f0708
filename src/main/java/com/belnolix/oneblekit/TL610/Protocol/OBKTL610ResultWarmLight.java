/*
 * Holds the two warning-light switch states, both starting at Other until a reading sets them.
 */
package com.belnolix.oneblekit.TL610.Protocol;

/**警报灯设置信息模型*/
public class OBKTL610ResultWarmLight {
    public OBKTL610FunctionStauts carOnWarnStatus = OBKTL610FunctionStauts.OBKTL610FunctionOther;//威胁车辆报警开关状态
    public OBKTL610FunctionStauts brakeWarnStatus = OBKTL610FunctionStauts.OBKTL610FunctionOther;//刹车警报开关状态
}
