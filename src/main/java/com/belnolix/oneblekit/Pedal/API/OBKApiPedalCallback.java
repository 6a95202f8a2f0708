package com.belnolix.oneblekit.Pedal.API;

import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
import com.belnolix.oneblekit.Common.API.OBKApiBaseCallBack;

/**
 * Adds the streamed power heartbeat, which bypasses the pending-request queue.
 */
public interface OBKApiPedalCallback extends OBKApiBaseCallBack {


    /**
     * 实时功率心跳 实功率、理论功率、当前踏频
     * @param info  数据
     * @param apiPedal  蓝牙代理
     */
    void realPedalPower(OBKChainPowerInfo info, OBKApiPedal apiPedal);

}
