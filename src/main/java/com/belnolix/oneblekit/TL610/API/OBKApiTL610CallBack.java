/*
 * Declares the TL610 callbacks, extending the base callback. Through them the caller receives
 * radar threat lists and light data, each paired with the OBKApiTL610 instance that reported it.
 */
package com.belnolix.oneblekit.TL610.API;

import com.belnolix.oneblekit.Common.API.OBKApiBaseCallBack;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultLightInfo;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultThreatInfo;

import java.util.List;

public interface OBKApiTL610CallBack extends OBKApiBaseCallBack {

    /** 雷达数据报警结果 */
    void realRadarInfo(List<OBKTL610ResultThreatInfo> resultThreatInfoList, OBKApiTL610 obkApiTL610);

    /** 灯管数据回调结果 */
    void realLightData(OBKTL610ResultLightInfo resultLightInfo, OBKApiTL610 obkApiTL610);
}
