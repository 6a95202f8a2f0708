package com.belnolix.oneblekit.Common.Ble.OBKBleController;

/** The run of command timeouts the controller counts to spot a link that needs the default MTU. */
public class OBKBleMTUModel {
    /** Start of the run, in seconds. */
    public long timeStamp = 0L;
    public int timeOutNumbers = 0;
}
