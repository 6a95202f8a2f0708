/*
 * Holds the pairing state of one device: a shifter flag, a left-side flag, a pairing code, a name
 * and a connection status. The no-argument constructor gives fixed defaults, and bleName starts as
 * an empty string, so toString never prints null for a freshly built instance.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import java.io.Serializable;

public class OBKCycPairingInfo implements Serializable {

    //是否是变速
    public boolean isShifter;
    //设备是否是电机左侧
    public boolean isLeft;
    //配对码
    public long pairingCode;
    //蓝牙名称
    public String bleName;
    //连接状态
    public int connectStatus;

    public OBKCycPairingInfo() {
        isShifter = false;
        isLeft = false;
        pairingCode = 0;
        bleName = "";
        connectStatus = 0;
    }

    @Override
    public String toString() {
        return "OBKCycPairingInfo{" +
                "isShifter=" + isShifter +
                ", isLeft=" + isLeft +
                ", pairingCode=" + pairingCode +
                ", bleName='" + bleName + '\'' +
                ", connectStatus=" + connectStatus +
                '}';
    }
}
