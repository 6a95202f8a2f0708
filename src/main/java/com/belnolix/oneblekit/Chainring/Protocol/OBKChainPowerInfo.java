/*
 * One power-data reply (0xd7/0x05). The decoder sets power, cadence, balance and smoothness; it
 * never sets leftTE or rightTE, so they stay at -1.
 */
package com.belnolix.oneblekit.Chainring.Protocol;

import java.io.Serializable;

public class OBKChainPowerInfo implements Serializable {
    public int power = -1;//瞬时功率
    public int cadence = -1;//踏频
    public int leftBalance = -1;//左腿平衡，无效值为-1
    public int rightBalance = -1;//右腿平衡，无效值为-1
    public int leftSmoothness = -1;//左腿圆滑度，无效值为-1
    public int rightSmoothness = -1;//右腿圆滑度，无效值为-1
    public int leftTE = -1;//左腿TE，无效值为-1
    public int rightTE = -1;//右腿TE，无效值为-1
}
