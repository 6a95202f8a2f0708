package com.belnolix.oneblekit.Remote.Protocol;

/**
 * description: Remote 返回的结果列举
 */
public enum OBKRemoteResultType {


    //设置配对
    OBKRemodeResultSetPairing,

    //获取配对
    OBKRemodeResultGetPairing,

    //板端激活
    OBKRemodeResultSetActivate,

    //获取激活信息
    OBKRemodeResultGetActivate,

    //下位机获取UID
    OBKRemodeResultGetCycId,


}
