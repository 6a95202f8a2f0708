package com.belnolix.oneblekit.BikeComputer.Protocol.Analytical;

import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;

/**
 * Calls from OBKBikeComputerAnalytical to its protocol.
 */
public interface OBKBikeAnalyCallBack {

    /**
     * Every frame that passes the CRC check, to acknowledge and to complete its command.
     */
    void receiveDataAck(OBKAnalyValues analyValues);

    void analyticalResult(Object object, BikeComputerResultId resultId);
}
