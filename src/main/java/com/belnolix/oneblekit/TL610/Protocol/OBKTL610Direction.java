/*
 * Turn-signal direction codes 0 to 3, where code 3 is the value that result models hold before any
 * data arrives.
 */
package com.belnolix.oneblekit.TL610.Protocol;

/** 转向灯方向（正向，正向，同向） */
public enum OBKTL610Direction {

    TL610DirectionAfter(0), //正向
    TL610DirectionRight(1),//正向，反向
    TL610DirectionLeft(2),//反向，正向
    TL610DirectionOther(3);

    private final int value;

    private OBKTL610Direction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
