/*
 * Holds a file name and an integer progress value, both set by the constructor and read as public
 * fields.
 */
package com.belnolix.oneblekit.Fit24.Event;

public class PushFileEvent {//通知上位机的历史动文件列表
    public int progress;
    public String fileName;

    public PushFileEvent(String fileName,int progress){
        super();
        this.fileName = fileName;
        this.progress = progress;
    }

}
