/*
 * Collects scanned network entries together with a flag telling whether the scan has finished; the
 * list starts empty and non-null.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OBKCycWifiList implements Serializable {

    //wifi是否扫描完成
    public boolean isScanOver;
    //WIFI列表
    public List<OBKCycWifiInfo> wifiArray;

    public OBKCycWifiList() {
        isScanOver = false;
        wifiArray = new ArrayList<>();
    }
}
