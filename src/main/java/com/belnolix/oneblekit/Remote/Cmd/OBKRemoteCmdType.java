package com.belnolix.oneblekit.Remote.Cmd;

/**
 * description: Remote 蓝牙指令枚举
 */
public enum OBKRemoteCmdType {
    //设置配对
    OBKRemodeCmdSetPairing,


    //获取配对
    OBKRemodeCmdGetPairing,

    //板端激活设备
    OBKRemodeCmdSetActivate,

    //获取激活信息
    OBKRemodeCmdGetActivate,

    //下位机获取UID
    OBKRemodeCmdGetCycId,

}
