package com.belnolix.oneblekit.Fit24;

/**
 * Object ids of the watch's Fitcare frames. Ids it shares with the bike computer keep that
 * family's values (OBKBikeComputerCmd); the watch's own ones start at 0x50.
 */
public enum Fit24Oid {
    GET_DEVICE_INFO(0x01),
    POST_UTC_INFO(0x02),
    POST_RESET(0x03),
    GET_FUNCTION(0x04),
    GET_FILE(0x29),
    POST_DELETE_FILE(0x2A),
    POST_FILE_INFO(0x2B),
    TRANS_FILE(0x2C),
    POST_STOP_FILE(0x2D),
    GET_FAST_FILE_OVER(0x2E),
    POST_FAST_FILE_RESULT(0x2F),
    GET_TRANS_STATUS(0x32),
    POST_START_DFU(0x37),
    GET_ACTIVE_DATA(0x50),
    POST_SET_MODE(0x51),
    POST_SPO2_TEST(0x52),
    PUSH_SPO2_VAL(0x53),
    POST_HRV_TEST(0x54),
    PUSH_HRV_VAL(0x55),
    POST_CACHA_HISTORY(0x56),
    /** The watch has written its history file list (filelist.txt) and can send it. */
    PUSH_CACHA_HISTORY_RSP(0x57);

    private final int value;

    Fit24Oid(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The id with this value, or null for one the watch does not use. */
    public static Fit24Oid fromValue(int value) {
        for (Fit24Oid oid : values()) {
            if (oid.value == value) {
                return oid;
            }
        }
        return null;
    }
}
