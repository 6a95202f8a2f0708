/*
 * Android notification listener service that forwards every posted and removed status-bar
 * notification to the OBKNotifyHelper singleton, the helper that OBKNotifyMsg hands its listener
 * to.
 */
package com.belnolix.oneblekit.MsgNotify;

import android.content.ComponentName;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

public class OBKNotifyService  extends NotificationListenerService {
    private static final  String TAG = "OBKNotifyService";

    /**
     * 通知监听服务已连接
     */
    @Override
    public void onListenerConnected() {
        Log.e(TAG,"onListenerConnected");
    }

    @Override
    public void onListenerDisconnected() {
        // When the listener is disconnected, it asks the system to rebind this same service
        // component.
        Log.e(TAG,"onListenerConnected");
        // 通知侦听器断开连接 - 请求重新绑定
        requestRebind(new ComponentName(this, OBKNotifyService.class));
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        OBKNotifyHelper.getInstance().onReceive(sbn);
    }


    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        OBKNotifyHelper.getInstance().onRemove(sbn);
    }
}
