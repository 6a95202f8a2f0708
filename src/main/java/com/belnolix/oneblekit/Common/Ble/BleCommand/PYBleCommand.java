package com.belnolix.oneblekit.Common.Ble.BleCommand;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;

/**
 * One GATT request queued in OBKBleController: a write, read, notification switch or MTU request.
 * The value is a byte[] for writes, a Boolean for notifications and an Integer for MTU.
 */
public class PYBleCommand {
    /**
     * How long the controller waits for the completion callback before it drops the command. Each
     * GATT request completes in tens of milliseconds, so 2 s only ever ends a lost request.
     */
    public static final int DEFAULT_DELAY_TIME = 2000;

    private String serviceUuid = "";
    private String charUuid = "";
    private Object cmdValue;
    private OBKBleCmdType cmdType;
    private boolean response = true;
    private long sendTime = 0;
    private int sendNo = 0;
    private int delayTime = DEFAULT_DELAY_TIME;

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getCharUuid() {
        return charUuid;
    }

    public void setCharUuid(String charUuid) {
        this.charUuid = charUuid;
    }

    public Object getCmdValue() {
        return cmdValue;
    }

    public void setCmdValue(Object cmdValue) {
        this.cmdValue = cmdValue;
    }

    public OBKBleCmdType getCmdType() {
        return cmdType;
    }

    public void setCmdType(OBKBleCmdType cmdType) {
        this.cmdType = cmdType;
    }

    public boolean isResponse() {
        return response;
    }

    public void setResponse(boolean response) {
        this.response = response;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getSendNo() {
        return sendNo;
    }

    public void setSendNo(int sendNo) {
        this.sendNo = sendNo;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /** Copies every field into target, so the copy can be sent while this one keeps counting. */
    public void copyBleCommand(PYBleCommand target) {
        target.serviceUuid = serviceUuid;
        target.charUuid = charUuid;
        target.cmdValue = cmdValue;
        target.cmdType = cmdType;
        target.response = response;
        target.sendTime = sendTime;
        target.sendNo = sendNo;
        target.delayTime = delayTime;
    }
}
