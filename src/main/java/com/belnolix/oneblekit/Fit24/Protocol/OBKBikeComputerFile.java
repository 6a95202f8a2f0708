/*
 * A mutable holder for one binary file: its name, its bytes, a size, a CRC value, a start byte and
 * a large-file flag. Each is reached through a plain getter and setter, with no validation and no
 * checks between fields.
 */
package com.belnolix.oneblekit.Fit24.Protocol;

/**
 *  二进制文件模型
 */

public class OBKBikeComputerFile {

    private boolean isBigFile;//是否是大文件
    /**
     * Only stored here; nothing in this class computes it from fileData.
     */
    private int crcNumber;
    /**
     * Set independently of fileData, so it need not equal fileData.length.
     */
    private int size;
    /**
     * The only field with an explicit default, so it stays 0 until setStartByte is called.
     */
    private int startByte = 0;
    private String fileName;
    private byte[] fileData;

    public boolean isBigFile() {
        return isBigFile;
    }

    public void setBigFile(boolean bigFile) {
        isBigFile = bigFile;
    }

    public int getCrcNumber() {
        return crcNumber;
    }

    public void setCrcNumber(int crcNumber) {
        this.crcNumber = crcNumber;
    }

    /**
     * Returns the stored array itself, so changes made by the caller alter this object's data.
     */
    public byte[] getFileData() {
        return fileData;
    }

    public void setFileData(byte[] fileData) {
        this.fileData = fileData;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStartByte() {
        return startByte;
    }

    public void setStartByte(int startByte) {
        this.startByte = startByte;
    }

}
