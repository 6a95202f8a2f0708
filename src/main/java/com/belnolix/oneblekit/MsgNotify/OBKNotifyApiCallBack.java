/*
 * Callback that hands one FitcareBle.IncomingMsgInfo record to its implementer.
 */
package com.belnolix.oneblekit.MsgNotify;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;

public interface OBKNotifyApiCallBack {

    void onReceiveDeviceNotify(FitcareBle.IncomingMsgInfo msgInfo);
}
