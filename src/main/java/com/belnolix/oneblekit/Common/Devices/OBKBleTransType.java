package com.belnolix.oneblekit.Common.Devices;

/** Header flag of a Fitcare frame: a request, or the ack of one. */
public enum OBKBleTransType {
    BleTransTypeRequest,
    BleTransTypeAck
}
