/*
 * Switch states as integer codes: 0 unknown, 1 on, 2 off, while result models start at code 3
 * until filled.
 */
package com.belnolix.oneblekit.TL610.Protocol;

/** 功能开关状态 */
public enum OBKTL610FunctionStauts {
    OBKTL610FunctionNull(0),//未知
    OBKTL610FunctionOn(1),//开
    OBKTL610FunctionOFF(2),//关
    OBKTL610FunctionOther(3);
    private final int value;

    private OBKTL610FunctionStauts(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
