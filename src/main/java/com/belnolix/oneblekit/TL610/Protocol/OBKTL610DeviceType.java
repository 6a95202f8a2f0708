/*
 * Maps each light model to the integer code it carries, with 127 marking an unknown model.
 */
package com.belnolix.oneblekit.TL610.Protocol;

/** 设备型号 */
public enum OBKTL610DeviceType {

    TL610DeviceBefore(1),//尾灯 转向灯正反向
    TL610DeviceAfter(2),//尾灯
    TL610DeviceHead(3),//前灯
    TL610DeviceOther(127);//未知
    private final int value;

    private OBKTL610DeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
