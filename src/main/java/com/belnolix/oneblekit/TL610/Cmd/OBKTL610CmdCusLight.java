/*
 * Holds the fields that lightCustomize packs into its frame, one byte each after the light type.
 */
package com.belnolix.oneblekit.TL610.Cmd;

public class OBKTL610CmdCusLight {
    public OBKTL610LightType lightType = OBKTL610LightType.TL610LightOther;
    //需要配置的灯光动作的类型  0代表转向
    public int cusType;
    //转向灯模式：1，2代表不支持 3-0代表1/2，1-1代表3/2，1-0代表3/4
    public int customizeByte1;
    //转向灯模式：0-0代表常亮，0-1代表闪烁，1-0代表呼吸，1-1代表关闭
    public int customizeByte2;
    //延时时间：255代表延时一直亮
    public int customizeByte3;

    /**
     * The defaults give cusType 0, both mode bytes 0xFF and a delay of 20.
     */
    public OBKTL610CmdCusLight() {

        cusType = 0;
        customizeByte1 = 0xFF;
        customizeByte2 = 0xFF;
        customizeByte3 = 20;
    }
}
