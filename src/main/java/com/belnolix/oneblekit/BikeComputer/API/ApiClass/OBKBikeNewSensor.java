/*
 * Drives the polling of the sensor-management mode from one java.util.Timer that ticks every
 * second and compares the current epoch second with stored stamps. The caller sets the stamps and
 * switches through the setters, then calls startCountTimer; each tick, count fires the callbacks
 * whose period has passed or whose deadline is over. Because timeOutSeconds starts at 0, starting
 * the timer without setting it ends the mode on the first tick. The stamps are volatile because
 * count runs on the timer's thread while the setters are called from others.
 */
package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

import java.util.Timer;
import java.util.TimerTask;

/**
 * State of the new sensor-management mode: which periodic job runs (list, scan, bind, calibrate),
 * when each last ran and when it times out, all in whole seconds since the epoch. While counting,
 * a timer checks every second and tells the callback what is due.
 */
public class OBKBikeNewSensor {
    /** Seconds between polls: permission, bound list, scan list, bind and calibration status. */
    static final int PERMISSION_PERIOD = 10, LIST_PERIOD = 5, SCAN_PERIOD = 2, STATUS_PERIOD = 2;
    /** Seconds without any edit after which the mode is left. */
    static final int EDIT_TIMEOUT = 180;

    private final OBKNewSensorCallBack callBack;
    private Timer countTimer;
    private boolean checkPermission, getPermission;
    private volatile boolean getSensorSwitch, scanSensorSwitch, bindSensorSwitch, calibrateSensorSwitch;
    private volatile long timeOutSeconds, permissionSeconds, getSensorSeconds, scanSensorSeconds, scanTimeOutSeconds;
    private volatile long bindSensorSeconds, bindTimeOutSeconds, calibrateSensorSeconds, calibrateTimeOutSeconds;

    public OBKBikeNewSensor(OBKNewSensorCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Any earlier timer is cancelled first, so at most one timer runs per instance; the first tick
     * comes one second after the call.
     */
    public synchronized void startCountTimer() {
        stopCountTimer();
        countTimer = new Timer();
        countTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The integer division truncates milliseconds down to whole seconds.
                count(System.currentTimeMillis() / 1000);
            }
        }, 1000, 1000);
    }

    public synchronized void stopCountTimer() {
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
    }

    /**
     * The edit timeout is checked first and returns early, so no poll fires on the tick that ends
     * the mode. With timeOutSeconds 1000, the tick at 1180 goes on and the tick at 1181 ends the
     * mode.
     */
    private void count(long now) {
        if (now - timeOutSeconds > EDIT_TIMEOUT) {
            stopCountTimer();
            callBack.newSensorEditTimeOut(this);
            return;
        }
        // The permission poll has no switch and runs every 10 s for as long as the timer lives.
        if (now - permissionSeconds >= PERMISSION_PERIOD) {
            permissionSeconds = now;
            callBack.timeToCheckPermission(this);
        }
        if (getSensorSwitch && now - getSensorSeconds >= LIST_PERIOD) {
            getSensorSeconds = now;
            callBack.timeToGetSensorList(this);
        }
        if (scanSensorSwitch) {
            // Nothing here clears the switch, so scanTimeOut is called again every second until
            // the switch is turned off. A tick exactly at the deadline still polls, because the
            // test is strictly greater.
            if (now > scanTimeOutSeconds) {
                callBack.scanTimeOut(this);
            } else if (now - scanSensorSeconds >= SCAN_PERIOD) {
                scanSensorSeconds = now;
                callBack.timeToScanSensorList(this);
            }
        }
        if (bindSensorSwitch) {
            if (now > bindTimeOutSeconds) {
                callBack.bindTimeOut(this);
            } else if (now - bindSensorSeconds >= STATUS_PERIOD) {
                bindSensorSeconds = now;
                callBack.timeToCheckBindStatus(this);
            }
        }
        if (calibrateSensorSwitch) {
            if (now > calibrateTimeOutSeconds) {
                callBack.calibrateTimeOut(this);
            } else if (now - calibrateSensorSeconds >= STATUS_PERIOD) {
                calibrateSensorSeconds = now;
                callBack.timeToCalibrateStatus(this);
            }
        }
    }

    /** Leaves the mode: timer stopped, every switch and flag cleared. */
    public void clearProperty() {
        // The stamps and deadlines keep their old values, so they must be set again before the
        // next startCountTimer.
        stopCountTimer();
        checkPermission = getPermission = false;
        getSensorSwitch = scanSensorSwitch = bindSensorSwitch = calibrateSensorSwitch = false;
    }

    public boolean isCheckPermission() {
        return checkPermission;
    }

    public void setCheckPermission(boolean checkPermission) {
        this.checkPermission = checkPermission;
    }

    public boolean isGetPermission() {
        return getPermission;
    }

    public void setGetPermission(boolean getPermission) {
        this.getPermission = getPermission;
    }

    public void setGetSensorSwitch(boolean on) {
        getSensorSwitch = on;
    }

    public void setScanSensorSwitch(boolean on) {
        scanSensorSwitch = on;
    }

    public void setBindSensorSwitch(boolean on) {
        bindSensorSwitch = on;
    }

    public void setCalibrateSensorSwitch(boolean on) {
        calibrateSensorSwitch = on;
    }

    /**
     * This stamp marks the last edit: setting it to the current second restarts the 180-second
     * window.
     */
    public void setTimeOutSeconds(long seconds) {
        timeOutSeconds = seconds;
    }

    public void setPermissionSeconds(long seconds) {
        permissionSeconds = seconds;
    }

    public void setGetSensorSeconds(long seconds) {
        getSensorSeconds = seconds;
    }

    public void setScanSensorSeconds(long seconds) {
        scanSensorSeconds = seconds;
    }

    public void setScanTimeOutSeconds(long seconds) {
        scanTimeOutSeconds = seconds;
    }

    public void setBindSensorSeconds(long seconds) {
        bindSensorSeconds = seconds;
    }

    public void setBindTimeOutSeconds(long seconds) {
        bindTimeOutSeconds = seconds;
    }

    public void setCalibrateSensorSeconds(long seconds) {
        calibrateSensorSeconds = seconds;
    }

    public void setCalibrateTimeOutSeconds(long seconds) {
        calibrateTimeOutSeconds = seconds;
    }
}
