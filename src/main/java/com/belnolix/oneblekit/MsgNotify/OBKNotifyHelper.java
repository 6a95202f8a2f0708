/*
 * Lazily created singleton that forwards posted and removed status-bar notifications to one
 * registered listener, and drops them while no listener is set.
 */
package com.belnolix.oneblekit.MsgNotify;

import android.service.notification.StatusBarNotification;

public class OBKNotifyHelper {

    private static OBKNotifyHelper instance;
    private OBKNotifyListener notifyListener;

    public static OBKNotifyHelper getInstance(){
        if (null == instance) {
            instance = new OBKNotifyHelper();
        }
        return instance;
    }

    /**
     * This class never invokes the listener's call and message callbacks.
     */
    public void onReceive(StatusBarNotification sbn) {
        if (null != notifyListener) {
            notifyListener.onReceiveNotify(sbn);
        }
    }

    public void onRemove(StatusBarNotification sbn) {
        if (null != notifyListener) {
            notifyListener.onRemoveNotify(sbn);
        }
    }

    /**
     * Replaces any previous listener; passing null stops forwarding.
     */
    public void setNotifyListener(OBKNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }
}
