/*
 * Pairs a file name with a progress count and a total, all three set by the constructor and read
 * as public fields.
 */
package com.belnolix.oneblekit.Fit24.Event;

public class TransFileProgress {//运动数据进度返回
    public long progress;
    public long total;
    public String fileName;

    public TransFileProgress(String fileName, long progress, long total){
        super();
        this.fileName = fileName;
        this.progress = progress;
        this.total = total;
    }

}
