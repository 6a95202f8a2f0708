/*
 * Tracks progress across a batch of files being downloaded and turns it into one overall
 * percentage. Callers fill fileArray and call getAllFileSize to set totalSize. For the current
 * file they update nowFileSize and nowOverRate, and they call setFileOk when a file finishes so
 * that overSize grows. clearProgress resets every field for the next batch.
 */
package com.belnolix.oneblekit.TL610.API;

import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;

import java.util.ArrayList;
import java.util.List;

/** 将要下载的文件用这个类存储. */
public class OBKMoreFileProgress {

    public boolean isLastFile; //是否最后下载文件
    public long startTimestamp; //开始下载时间截
    public int totalSize; //所有文件总大小
    public int overSize; //下载完成文件大小

    public int nowFileSize; //当前下载文件大小
    public int nowOverRate; //当前下载文件进度
    public List<OBKBikeComputerFile> fileArray;

    public OBKMoreFileProgress() {
        super();
        fileArray = new ArrayList<>();
    }

    public void  clearProgress() {
        this.isLastFile = false;
        this.startTimestamp = 0;
        this.totalSize = 0;
        this.overSize = 0;
        this.nowFileSize = 0;
        this.nowOverRate = 0;
        this.fileArray.clear();
    }

    public void  getAllFileSize() {
        this.totalSize = 0;
        for (int i = 0; i < this.fileArray.size(); i++) {
            OBKBikeComputerFile fileObj = this.fileArray.get(i);
            this.totalSize += fileObj.getSize();
        }
    }

    public int getRealProgress() {
        int realPregress = 0;
        if (this.totalSize != 0) {
            // Adds the finished bytes to the done share of the current file. For example, overSize
            // 1000, nowFileSize 500 and nowOverRate 40 give 1200, and with totalSize 2000 the
            // result is 60.
            double alive_prog = this.overSize +  this.nowFileSize * this.nowOverRate / 100.0;
            realPregress = (int)Math.round(alive_prog * 100 / this.totalSize);
        }
        return realPregress;
    }

    public void setFileOk(OBKBikeComputerFile fileObj) {
        this.overSize += fileObj.getSize();
        for (int i = 0; i < this.fileArray.size(); i++) {
            OBKBikeComputerFile obj = this.fileArray.get(i);
            if (obj.getFileName().equals(fileObj.getFileName())) {
                obj.setBigFile(true);
                break;
            }
        }
    }
}
