/*
 * Describes one network entry: name, password, BSSID, authentication and encryption as both text
 * and integer codes, sort order, connection status and signal strength. Instances are serializable
 * holders whose strings start empty rather than null.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import java.io.Serializable;

public class OBKCycWifiInfo implements Serializable {

    //名称
    public String wifiName;
    //密码
    public String wifiPassword;
    //bssid
    public String wifiBssid;
    //认证
    public String wifiAuthString;
    //加密
    public String wifiEncryString;
    //排序
    public int wifiSort;
    //认证类型
    public int wifiAuth;
    //加密类型
    public int wifiEncry;
    //连接状态
    public int wifiConnectStatus;
    //信号强度
    public int wifiRssi;

    /**
     * wifiRssi alone starts at 1000 rather than 0; every string field starts as "", so callers can
     * concatenate or compare without null checks.
     */
    public OBKCycWifiInfo() {
        wifiName = "";
        wifiPassword = "";
        wifiBssid = "";
        wifiAuthString = "";
        wifiEncryString = "";
        wifiSort = 0;
        wifiAuth = 0;
        wifiEncry = 0;
        wifiConnectStatus = 0;
        wifiRssi = 1000;
    }

    @Override
    public String toString() {
        // Every field, wifiPassword included, is written into the string exactly as stored.
        return "OBKCycWifiInfo{" +
                "wifiName='" + wifiName + '\'' +
                ", wifiPassword='" + wifiPassword + '\'' +
                ", wifiBssid='" + wifiBssid + '\'' +
                ", wifiAuthString='" + wifiAuthString + '\'' +
                ", wifiEncryString='" + wifiEncryString + '\'' +
                ", wifiSort=" + wifiSort +
                ", wifiAuth=" + wifiAuth +
                ", wifiEncry=" + wifiEncry +
                ", wifiConnectStatus=" + wifiConnectStatus +
                ", wifiRssi=" + wifiRssi +
                '}';
    }
}
