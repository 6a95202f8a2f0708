package com.belnolix.oneblekit.Common.Devices;

/**
 * Frame kinds of the Fitcare header (Get, Post, Push; their ordinals go into the header) and the
 * GATT operations queued by OBKBleController.
 */
public enum OBKBleCmdType {
    BleCmdTypeGet,
    BleCmdTypePost,
    BleCmdTypePush,
    BleCmdTypeWrite,
    BleCmdTypeRead,
    BleCmdTypeNotify,
    BleCmdTypeMTU
}
