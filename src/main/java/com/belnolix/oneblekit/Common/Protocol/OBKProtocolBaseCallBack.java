/*
 * Callbacks through which OBKProtocolBase reports results and requests writes; each passes the
 * calling instance so one owner can serve several protocol objects.
 */
package com.belnolix.oneblekit.Common.Protocol;

import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;

public interface OBKProtocolBaseCallBack {


    /**
     * 蓝牙信息
     */
    void analyticalBleData(Object model, int type, OBKProtocolBase protocolClass);
    /**
     * 发送数据
     */
    void writeCmdData(byte[] cmdData, String cmdUUID, boolean isDfu, int delayValue, OBKProtocolBase protocolClass);
    /**
     * 解析数据
     */
    void analyticalBaseData(Object model, int type, OBKProtocolBase protocolClass);
    /**
     * 同步状态
     */
    void synchronizationStatus(OBKBleDeviceStatus deviceState, OBKProtocolBase protocolClass);
    /**
     * MTU
     */
    void setMaxMtu(int maxMtuValue, OBKProtocolBase protocolClass);

    /**
     * log
     */
    void protocolDevelopLog(String totalLogStr, int mark, OBKProtocolBase protocolClass);
}
