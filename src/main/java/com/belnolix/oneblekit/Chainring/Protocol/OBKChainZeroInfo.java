/*
 * Zero-calibration result: a 16-bit difference and a status byte taken from a 0xd6/0x01 reply.
 */
package com.belnolix.oneblekit.Chainring.Protocol;

import java.io.Serializable;

public class OBKChainZeroInfo implements Serializable{
    //归零差值
    public int zeroDiffValue = -1;
    //归零状态
    public int zeroStatus = -1;
}
