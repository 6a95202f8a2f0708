/*
 * Listener for a chainring connection that adds live power readings to the base connection and
 * result events.
 */
package com.belnolix.oneblekit.Chainring.API;

import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
import com.belnolix.oneblekit.Common.API.OBKApiBaseCallBack;

public interface OBKApiChainringCallBack extends OBKApiBaseCallBack {
    //--: 实时数据回调
    void realPowerData(OBKChainPowerInfo cadenceInfo, OBKApiChainring apiChainRing);
}
