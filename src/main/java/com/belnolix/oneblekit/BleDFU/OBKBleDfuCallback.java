package com.belnolix.oneblekit.BleDFU;

/** Results of OBKBleDfuProtocol; type is an OBKDfuResultType value. */
public interface OBKBleDfuCallback {
    void dfuResult(Object result, int type, OBKBleDfuProtocol protocolClass);
}
