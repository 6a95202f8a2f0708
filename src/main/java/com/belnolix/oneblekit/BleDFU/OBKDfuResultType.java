package com.belnolix.oneblekit.BleDFU;

/**
 * DFU result ids. They are above 999 because OBKApiBase.baseResultData and the protocols treat
 * ids up to 999 as their own, and clear of the Sweat oids (1, 10000-10022).
 */
public enum OBKDfuResultType {
    OBKDfuResultMtu(3001),
    OBKDfuResultVersion(3002),
    OBKDfuResultInMode(3003),
    OBKDfuResultSendInfo(3004),
    OBKDfuResultFileStatus(3005),
    OBKDfuResultSending(3006),
    OBKDfuResultOver(3007),
    OBKDfuResultSendstop(3008),
    OBKDfuResultCmd(3009),
    OBKDfuResultCmdFile(3010);

    private final int value;

    OBKDfuResultType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
