/*
 * Names six file states, each paired with an int code from 0 to 5.
 */
package com.belnolix.oneblekit.Fit24.Protocol;

public  enum OBKFit24FileStatus {
    PROGRESS(0), NOT_EXIST(1), EXIST(2), ERROR(3), OVER(4),LOSS_FILE(5);

    private int value;

    OBKFit24FileStatus(int value) {
        this.value = value;
    }
}
