/*
 * Holds one queued BLE command, with its sid, oid, payload frames and optional file-transfer
 * details, and builds four fixed request frames. OBKCmdSender queues these objects and resends the
 * same instance on timeout. On completion it passes a field-by-field copy to its callback. The
 * class does not override equals, so the sender's resend check compares instances by identity.
 */
package com.belnolix.oneblekit.Common.Protocol;

import java.util.List;

/** @hide */
public class OBKCmdValues {
    private String sendUuid;//指令UUID
    private int sidNumber; //sid
    private int oidNumber; //oid

    private int markNumber = 0; //是否要返回命令 0 : 表示不需要返回,sid:需要返回
    private List<byte[]> cmdArray;  //需要传输的指令
    private int time = 0; // 0 默认值，时间 1-60 总时间
    private int progressNo = -1; // 0-100 进度 ,-1:表示默认值不需要显示
    private boolean isFile = false; // 如果为TRUE 为文件传输
    /**
     * Opaque caller data that rides along with the command and is copied into the result object.
     */
    private Object cmdParameter = null;
    private String fileName = null;
    /**
     * Stays zero until set; together with fileName it is copied into the result passed to
     * sendBleCmdResult.
     */
    private long fileLength = 0;

    public String getSendUuid() {
        return sendUuid;
    }

    public void setSendUuid(String sendUuid) {
        this.sendUuid = sendUuid;
    }

    public int getSidNumber() {
        return sidNumber;
    }

    public void setSidNumber(int sidNumber) {
        this.sidNumber = sidNumber;
    }

    public int getOidNumber() {
        return oidNumber;
    }

    public void setOidNumber(int oidNumber) {
        this.oidNumber = oidNumber;
    }

    public int getMarkNumber() {
        return markNumber;
    }

    public void setMarkNumber(int markNumber) {
        this.markNumber = markNumber;
    }

    public List<byte[]> getCmdArray() {
        return cmdArray;
    }

    public void setCmdArray(List<byte[]> cmdArray) {
        this.cmdArray = cmdArray;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getProgressNo() {
        return progressNo;
    }

    public void setProgressNo(int progressNo) {
        this.progressNo = progressNo;
    }

    public boolean isFile() {
        return isFile;
    }

    public void setFile(boolean file) {
        isFile = file;
    }

    public Object getCmdParameter() {
        return cmdParameter;
    }

    public void setCmdParameter(Object cmdParameter) {
        this.cmdParameter = cmdParameter;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    /**
     * Each request method builds a new four-byte array on every call, so a caller may change the
     * returned array without affecting later calls.
     */
    public byte[] enterOTACmd() {
        return new byte[]{-94, 4, 1, -89};
    }

    public byte[] deviceVersionInfoCmd() {
        return new byte[]{-94, 4, -127, 39};
    }

    public byte[] deviceMacAddressCmd() {
        return new byte[]{-94, 4, -128, 38};
    }

    public byte[] customerNameCmd() {
        return new byte[]{-94, 4, -126, 40};
    }
}
