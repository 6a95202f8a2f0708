/*
 * Carries no fields, so an instance signals only through its type.
 */
package com.belnolix.oneblekit.Fit24.Event;

public class GetHistoryFileListEvent {//获取历史运动文件消息
    public GetHistoryFileListEvent(){
        super();
    }

}
