/*
 * Holds the progress of one fast-path file download: name, sizes, packet counters, the time of the
 * last packet, a loss flag and the assembled bytes. The code that receives packets fills it
 * through setters and through the two lists, which it changes in place by way of their getters.
 */
package com.belnolix.oneblekit.BikeComputer.Protocol.Analytical;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a file download on the fast path: packets by index (null for one not yet received)
 * and the indexes still missing.
 */
public class OBKBCFastFile {
    private String fileName;
    private int fileSize;
    private int receiveSize;
    private int totalIndex;
    private int nowIndex;
    private long timeStamp; // seconds, of the last packet; 0 before the first
    private boolean lossData;
    /**
     * This starts as an empty array rather than null, so its length can be read before anything is
     * assembled.
     */
    private byte[] fileData = new byte[0];
    /**
     * Both lists are final and have no setter, so an instance that is reused keeps its old entries
     * unless the caller clears them.
     */
    private final List<byte[]> fileDataArray = new ArrayList<>();
    /**
     * Packet indexes are boxed Integers, so remove(int) and remove(Object) on this list do
     * different things.
     */
    private final List<Integer> fileLossArray = new ArrayList<>();

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getReceiveSize() {
        return receiveSize;
    }

    public void setReceiveSize(int receiveSize) {
        this.receiveSize = receiveSize;
    }

    public int getTotalIndex() {
        return totalIndex;
    }

    public void setTotalIndex(int totalIndex) {
        this.totalIndex = totalIndex;
    }

    public int getNowIndex() {
        return nowIndex;
    }

    public void setNowIndex(int nowIndex) {
        this.nowIndex = nowIndex;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isLossData() {
        return lossData;
    }

    public void setLossData(boolean lossData) {
        this.lossData = lossData;
    }

    public byte[] getFileData() {
        return fileData;
    }

    public void setFileData(byte[] fileData) {
        this.fileData = fileData;
    }

    /**
     * The live list is returned, not a copy, so changes made by callers stay in this state.
     */
    public List<byte[]> getFileDataArray() {
        return fileDataArray;
    }

    public List<Integer> getFileLossArray() {
        return fileLossArray;
    }
}
