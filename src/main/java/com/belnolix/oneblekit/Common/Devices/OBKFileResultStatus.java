package com.belnolix.oneblekit.Common.Devices;

/** Outcome of a file request on the device. */
public enum OBKFileResultStatus {
    FileResultOK,
    FileResultFailed,
    FileResultIsExist,
    FileResultNoExist
}
