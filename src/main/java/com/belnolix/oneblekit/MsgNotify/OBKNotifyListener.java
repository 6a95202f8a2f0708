/*
 * Receives notification posting and removal events, plus incoming call states and messages keyed
 * by phone number.
 */
package com.belnolix.oneblekit.MsgNotify;

import android.service.notification.StatusBarNotification;

public interface OBKNotifyListener {

    void onReceiveNotify(StatusBarNotification sbn);

    void onRemoveNotify(StatusBarNotification sbn);

    void onReceiveCall(String phone,int state);

    void onReceiveMsg(String phone, String msgBody);
}
