/*
 * Light type and on/off flag that editLightOnOrOff sends as two payload bytes.
 */
package com.belnolix.oneblekit.TL610.Cmd;

public class OBKTL610LightSwitch {
    public OBKTL610LightType lightType = OBKTL610LightType.TL610LightOther;
    public boolean isOn = false;
}
