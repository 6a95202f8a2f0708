/*
 * Callback set for a file operation: a success result, an error object, and integer progress
 * updates.
 */
package com.belnolix.oneblekit.Common.API;

public interface OBKAllFileCallBack {
    //成功后的回调
    void onSuccess(Object obj);
    //失败后的回调
    void onError(Object errorMsg);
    //进度
    void onProgress(int progress);
}
