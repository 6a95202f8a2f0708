package com.belnolix.oneblekit.BleDFU;

/**
 * DFU commands passed through receiveApiCmd. Every API command reaches the DFU protocol, so the
 * values stay clear of the families' command ordinals and the Sweat oids (1, 10000-10022).
 */
public enum OBKDfuCmdType {
    OBKDfuCmdIsTMS(2001),
    OBKDfuCmdInMode(2002),
    OBKDfuCmdMtu(2003),
    OBKDfuCmdVersion(2004),
    OBKDfuCmdSendInfo(2005),
    OBKDfuCmdSending(2006),
    OBKDfuCmdSendStop(2007),
    OBKDfuCmdFileStatus(2008),
    OBKDfuCmdOver(2009);

    private final int value;

    OBKDfuCmdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
