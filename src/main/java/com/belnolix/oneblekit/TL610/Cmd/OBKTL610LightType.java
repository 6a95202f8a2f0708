package com.belnolix.oneblekit.TL610.Cmd;

/**
 * Each value is sent as a single byte in light commands. Every value shown fits below 0x80.
 */
public enum OBKTL610LightType {

    TL610LightClosed(0x00), //关闭
    TL610Light81To100(0x01), //中灯
    TL610Light61To80(0x02), //小灯
    TL610Light41To60(0x03), //超小灯
    TL610Light21To40(0x04), //极小灯
    TL610Light0To20(0x05),
    TL610LightAuto(0x06), //自动
    TL610LightTwinkle(0x07), //遇避障闪烁
    TL610LightLow(0x08), //低亮
    TL610LightHi(0x09), //高亮
    TL610LightBreathing(0x0a), //呼吸灯
    TL610LightDayFlash(0x0b), //日间闪烁
    TL610LightNightFlash(0x0c), //夜间闪烁
    TL610LightGroup(0x0d), //组队通勤
    TL610LightOnlyRadar(0x0e), //只有雷达亮
    TL610LightLeftAutoEnd(0x0f), //左转向结束
    TL610LightLefting(0x10), //左转向中
    TL610LightRightAutoEnd(0x11), //右转向结束
    TL610LightRighting(0x12), //右转向中
    TL610LightHazard(0x13), //双闪灯
    TL610LightCustomize0(0x14), //个性化0
    TL610LightCustomize1(0x15), //个性化1
    TL610LightCustomize2(0x16), //个性化2
    TL610LightCustomize3(0x17), //个性化3
    TL610LightCustomize4(0x18), //个性化4
    TL610LightCustomize5(0x19), //个性化5
    TL610LightCustomize6(0x1a), //个性化6
    TL610LightCustomize7(0x1b), //个性化7
    TL610LightCustomize8(0x1c), //个性化8
    TL610LightCustomize9(0x1d), //个性化9
    TL610LightCustomize10(0x1e), //个性化10
    /**
     * Default type in both OBKTL610LightSwitch and OBKTL610CmdCusLight.
     */
    TL610LightOther(0x7F); //其他

    private final int value;

    OBKTL610LightType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
