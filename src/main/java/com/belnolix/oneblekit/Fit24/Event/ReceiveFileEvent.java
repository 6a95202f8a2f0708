/*
 * Bundles a file's name, its bytes and a size as public fields set once by the constructor.
 */
package com.belnolix.oneblekit.Fit24.Event;

public class ReceiveFileEvent {//详细运动数据事件
    public byte[] fileData;
    public long fileSize;
    public String fileName;

    public ReceiveFileEvent(String fileName, byte[] fileData, long fileSize){
        super();
        this.fileName = fileName;
        // The array reference is kept rather than copied, so later changes to the caller's array
        // show here.
        this.fileData = fileData;
        this.fileSize = fileSize;
    }

}
