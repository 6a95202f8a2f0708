package com.belnolix.oneblekit.Sweat.Protocol.Analytical;

import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;

/**
 * Calls from OBKSweatAnalytical to its protocol for every frame that passes the CRC check.
 */
public interface OBKSweatAnalyticalCallback {

    /**
     * A parsed message (or Boolean.TRUE, or null on a CRC error) with its OBKSweatAnalytical
     * SweatResult* code.
     */
    void analyticalResult(Object result, int subCmd);

    /**
     * The frame to acknowledge, before its oid is looked at.
     */
    void receiveDataAck(OBKAnalyValues analyValues);
}
