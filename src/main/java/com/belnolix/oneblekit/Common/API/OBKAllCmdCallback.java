/*
 * Callback pair for a command's outcome: success carries a result object, failure carries an error
 * object.
 */
package com.belnolix.oneblekit.Common.API;

public interface OBKAllCmdCallback {
    //执行成功后的回调
    void onSuccess(Object obj);
    //执行失败后的回调
    void onError(Object errorMsg);
}
