/*
 * Activation status and timestamp: activateDevice encodes them into a frame, and activation-info
 * replies are decoded back into them.
 */
package com.belnolix.oneblekit.Chainring.Cmd;

import java.io.Serializable;

public class OBKActivateInfo implements Serializable {
    //表示激活状态
    public int activateStatus = 0;
    //表示激活时间戳
    public long activateTimestamp= 0;
}
