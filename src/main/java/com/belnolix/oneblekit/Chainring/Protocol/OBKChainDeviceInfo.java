/*
 * Device details decoded from a 0xd7/0x03 reply: two 32-bit IDs, an activation flag, a battery
 * byte and two "V%d.%d.%d" version strings.
 */
package com.belnolix.oneblekit.Chainring.Protocol;

import java.io.Serializable;

public class OBKChainDeviceInfo implements Serializable {

    public long antId = -1;//ANT ID
    public long deviceId = -1;//设备id
    public boolean isActivate = false;//是否已经激活
    public int battery = -1;//当前电力,-1表示电量未知
    public String softVersion = "";//软件版本号
    public String hardVersion = "";//硬件版本号
}
